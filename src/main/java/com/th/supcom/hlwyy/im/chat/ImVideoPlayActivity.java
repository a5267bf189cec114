/*
 * Plays a chat video passed in the "CHAT_VIDEO_INFO" extra and ties playback to the activity
 * lifecycle. Playback is paused in onPause and resumed in onResume. In onDestroy it is stopped and
 * the cache listener is unregistered.
 */
package com.th.supcom.hlwyy.im.chat;

import android.os.Bundle;

import com.th.supcom.hlwyy.im.data.bean.ChatMsgVideoBean;
import com.th.supcom.hlwyy.im.databinding.ActivityImVideoPlayBinding;
import com.th.supcom.hlwyy.lib.base.BaseActivity;

public class ImVideoPlayActivity extends BaseActivity {

    private ActivityImVideoPlayBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityImVideoPlayBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        initViews();
        addListener();
        initData();
    }

    private void initViews() {
        // Without the extra the activity finishes at once. The empty addListener and initData
        // still run afterwards.
        ChatMsgVideoBean videoBean = (ChatMsgVideoBean) getIntent().getSerializableExtra("CHAT_VIDEO_INFO");
        if (videoBean == null) {
            finish();
            return;
        }
        mBinding.vvContent.start(videoBean);

    }

    private void addListener() {

    }

    private void initData() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.vvContent.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume acts on the inner VideoView, while pause is called on the wrapper.
        mBinding.vvContent.getVideoView().resume();
    }

    @Override
    protected void onDestroy() {
        // Playback stops and the cache listener is unregistered before super.onDestroy.
        mBinding.vvContent.getVideoView().stopPlayback();
        mBinding.vvContent.unRegisterCacheListener();
        super.onDestroy();
    }
}
