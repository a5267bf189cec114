/*
 * Shows a group's message history read-only. It pages older messages from the server through
 * IMController.getGroupMsgList each time the user pulls to refresh, and prepends them to a
 * GroupChatAdapter. onCreate inflates the binding, takes the MediaRecordManager from the record
 * button, wires the listeners, then initData reads the group id and the login identity and asks
 * for a first page with no seq bounds. Row clicks open a profile, a photo browser, a video player,
 * a file (downloaded on an io thread if needed) or voice playback. recordPlayPosition tracks the
 * playing voice row and is shifted whenever rows are inserted above it.
 */
package com.th.supcom.hlwyy.im.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.MediaRecordManager;
import com.th.supcom.hlwyy.im.audio.RecordButton;
import com.th.supcom.hlwyy.im.chat.adapter.GroupChatAdapter;
import com.th.supcom.hlwyy.im.contacts.PersonInfoActivity;
import com.th.supcom.hlwyy.im.controller.IMController;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.databinding.ActivityGroupChatHistoryBinding;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.utils.DownloadFileUtil;
import com.th.supcom.hlwyy.lib.base.BaseActivity;
import com.th.supcom.hlwyy.lib.base.Controllers;
import com.th.supcom.hlwyy.lib.http.FileDownloader;
import com.th.supcom.hlwyy.lib.ui.ToastUtils;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.SPUtils;
import com.xuexiang.xutil.net.NetworkUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class GroupChatHistoryActivity extends BaseActivity {

    private ActivityGroupChatHistoryBinding mBinding;
    private IMController imController = Controllers.get(IMController.class);
    private GroupChatAdapter chatAdapter;
    private String groupId;
    private String userName;
    private String realName;
    private String userAvatar;
    /**
     * Buffer reused for every response: it is cleared and refilled with the page's non-receipt
     * messages, and its size drives both the insert range and the shift of recordPlayPosition.
     */
    private List<SingleChatEntity> filterData = new ArrayList<>();
    /**
     * Stays true until a page is actually inserted or the server reports no more rows, so only the
     * first shown page scrolls to the bottom.
     */
    private boolean isFirstCome = true;
    private ArrayList<String> photoDataList = new ArrayList<>();
    private MediaRecordManager mediaRecordManager;
    /**
     * Adapter index of the voice row last started, or -1 before any playback; it must track row
     * moves because new pages are inserted at index 0.
     */
    private int recordPlayPosition = -1;
    private MiniLoadingDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order inside the block matters: initAudio reads the binding, and the listeners read
        // chatAdapter only when they fire, after initData has created it.
        this.restartIfKilled(() -> {
            mBinding = ActivityGroupChatHistoryBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
            initViews();
            initAudio();
            addListener();
            initData();
        });
    }

    private void initAudio() {
        // Playback goes through the record button's manager, so that button's onVoicePlayComplete
        // callback reports the end of playback.
        mediaRecordManager = mBinding.btnAudio.getMediaRecordManager();
    }

    private void initViews() {

    }

    private void addListener() {
        mBinding.ivBack.setOnClickListener(view -> finish());
        // Asks for messages older than the current top row by passing its seq as to_seq; with an
        // empty list seq stays null, which repeats the initial unbounded request.
        mBinding.srlChat.setOnRefreshListener(refreshLayout -> {
            String seq = null;
            if (chatAdapter.getData().size() > 0) {
                seq = chatAdapter.getData().get(0).getSeq();
            }
            getRemoteData(null, seq);
        });

        mBinding.btnAudio.setOnFinishedRecordListener(new RecordButton.OnFinishedRecordListener() {
            @Override
            public void onFinishedRecord(String audioPath, int time) {}
            @Override
            public void onVoicePlayComplete() {
                // Clears the playing flag on the row stored in recordPlayPosition and redraws it
                // so its indicator stops.
                chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                chatAdapter.notifyItemChanged(recordPlayPosition);
            }
        });
    }

    private void initData() {
        groupId = getIntent().getStringExtra("IM_CHAT_GROUP_ID");
        // Without a group id nothing can be loaded, so the screen closes before chatAdapter is
        // created.
        if (TextUtils.isEmpty(groupId)) {
            ToastUtils.warning("未获取到群信息");
            finish();
            return;
        }
        userName = ChatManager.getInstance().getUserName();
        // Both values default to an empty string when no login data was saved; the adapter
        // receives them along with the user name.
        realName = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_REAL_NAME", "");
        userAvatar = SPUtils.getString(SPUtils.getDefaultSharedPreferences(), "LOCAL_ACCOUNT_LOGIN_USE_AVATAR", "");
        chatAdapter = new GroupChatAdapter(userName, realName, userAvatar, onClickItemChildViewListener);
        mBinding.rvChat.setAdapter(chatAdapter);

        getRemoteData(null, null);
    }

    private void getRemoteData(String from_seq, String to_seq) {
        // Offline, the refresh spinner is stopped here because no callback will arrive to stop it.
        if (!NetworkUtils.isHaveInternet()) {
            mBinding.srlChat.finishRefresh();
            ToastUtils.info("连接失败，请检查你的网络后重试");
            return;
        }
        //拉取历史消息
        imController.getGroupMsgList(groupId, from_seq, to_seq,
                (code, message, msgList) -> {
                    mBinding.srlChat.finishRefresh();
                    if (TextUtils.equals(code, "0")) {
                        if (msgList != null && msgList.size() > 0) {
                            // Reversal puts index 0 at the oldest message, which both the
                            // receipt-only branch and the refresh listener rely on when reading
                            // seq from index 0.
                            Collections.reverse(msgList);
                            filterData.clear();
                            for (SingleChatEntity singleChatEntity : msgList) {
                                // Receipts are dropped; each kept message is marked sent (flag 1),
                                // which later makes voice playback use the remote URL.
                                if (!TextUtils.equals(singleChatEntity.getType(), ChatMsgType.RECEIPT.value())) {
                                    singleChatEntity.setSendSucceedFlagLocal(1);
                                    singleChatEntity.updateChatToChatData();
                                    filterData.add(singleChatEntity);
                                }
                            }
                            if (filterData.isEmpty()) {
                                // A page of receipts only: the next page is asked for below its
                                // oldest seq, unless that seq is missing or the one just asked for.
                                String olderSeq = msgList.get(0).getSeq();
                                // Stopping when the seq repeats keeps a page that returns only
                                // receipts from requesting itself forever.
                                if (!TextUtils.isEmpty(olderSeq) && !TextUtils.equals(olderSeq, to_seq)) {
                                    getRemoteData(null, olderSeq);
                                }
                                return;
                            }
                            // Prepends the page: with 20 rows shown and 15 kept, the new rows take
                            // indices 0 to 14 and the old rows move to 15 to 34.
                            chatAdapter.getData().addAll(0, filterData);
                            chatAdapter.notifyItemRangeInserted(0, filterData.size());
                            // Keeps the playing row's index in step with the insert: a row at 3
                            // becomes 18 after 15 rows are added above it.
                            if (recordPlayPosition > -1) {
                                recordPlayPosition += filterData.size();
                            }
                            if (isFirstCome) {
                                // Scrolls to the last row, the newest message; later pages keep
                                // the user's position.
                                mBinding.rvChat.scrollToPosition(chatAdapter.getData().size() - 1);
                            }
                        } else {
                            // An empty or null page means no older history remains, so
                            // pull-to-refresh is turned off.
                            mBinding.srlChat.setEnableRefresh(false);
                        }
                        // A receipt-only page returns before this line, so isFirstCome stays true
                        // and the follow-up page still scrolls to the bottom.
                        isFirstCome = false;
                    } else {
                        ToastUtils.error(message);
                    }
                });
    }

    /**
     * Callbacks given to the adapter; each position is the row's index in chatAdapter's data.
     */
    private GroupChatAdapter.OnClickItemChildViewListener onClickItemChildViewListener = new GroupChatAdapter.OnClickItemChildViewListener() {
        @Override
        public void onClickPortraitListener(int position, SingleChatEntity singleChatEntity) {
            Intent intent = new Intent(GroupChatHistoryActivity.this, PersonInfoActivity.class);
            intent.putExtra("USER_NAME", singleChatEntity.getSender());
            startActivity(intent);
        }

        @Override
        public void onClickPhotoListener(int position, SingleChatEntity singleChatEntity) {
            ArrayList<String> previewDataList = new ArrayList<>();
            // Rebuilds two parallel lists, full images and thumbnails, from every image row in
            // adapter order, so the clicked image's index in photoDataList is the browser's start
            // page.
            photoDataList.clear();
            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                if (ChatMsgType.IMG.value().equals(chatAdapter.getData().get(i).getType())) {

                    photoDataList.add(chatAdapter.getData().get(i).getImg().getImg());
                    previewDataList.add(chatAdapter.getData().get(i).getImg().getThumbnail());
                }
            }
            Intent intent = new Intent(GroupChatHistoryActivity.this, PhotoBrowserActivity.class);
            intent.putExtra("CHAT_PHOTO_BROWSER_DATA", photoDataList);
            intent.putExtra("CHAT_PHOTO_THUMBNAIL_BROWSER_DATA", previewDataList);
            intent.putExtra("CHAT_PHOTO_BROWSER_INDEX", photoDataList.indexOf(singleChatEntity.getImg().getImg()));
            startActivity(intent);
            overridePendingTransition(R.anim.fade_ini, R.anim.fade_out);
        }

        @Override
        public void onClickFileListener(int position, SingleChatEntity singleChatEntity) {
            showFile(singleChatEntity);
        }

        @Override
        public void onClickVideoPlayListener(int position, SingleChatEntity singleChatEntity) {
            Intent intent = new Intent(GroupChatHistoryActivity.this, ImVideoPlayActivity.class);
            intent.putExtra("CHAT_VIDEO_INFO", singleChatEntity.getVideo());
            startActivity(intent);
        }

        @Override
        public void onClickVoicePlayListener(int position, SingleChatEntity singleChatEntity) {
            // An empty voice URL cannot be played, so only a warning is shown and no state
            // changes.
            if (!TextUtils.isEmpty(singleChatEntity.getVoice().getVoice())) {
                SingleChatEntity audioEntity = chatAdapter.getData().get(position);
                // Each click toggles the row: the first click starts playback, the next click on
                // the same row stops it.
                audioEntity.setPlaying(!audioEntity.isPlaying());
                if (audioEntity.isPlaying()) {
                    // Starting another row stops the previous row's indicator first: playing at 2
                    // and clicking 5 clears row 2, redraws it and sets recordPlayPosition to 5.
                    if (position != recordPlayPosition) {
                        if (recordPlayPosition > -1) {
                            chatAdapter.getData().get(recordPlayPosition).setPlaying(false);
                            chatAdapter.notifyItemChanged(recordPlayPosition);
                        }
                        recordPlayPosition = position;
                    }
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->" + "voice = " + singleChatEntity.getVoice().getVoice());
                    Logger.dTag("IM_LOG_TAG", "-------语音消息播放--------->" + "getVoiceLocalFilePath = " + singleChatEntity.getVoice().getVoiceLocalFilePath());
                    // Every row loaded here has flag 1, so the remote URL is used; the local file
                    // path applies only to rows with another flag.
                    if (singleChatEntity.getSendSucceedFlagLocal() == 1) {
                        mediaRecordManager.playAudioUrl(singleChatEntity.getVoice().getVoice());
                    } else {
                        mediaRecordManager.playAudioUrl(singleChatEntity.getVoice().getVoiceLocalFilePath());
                    }
                } else {
                    mediaRecordManager.stopPlaying();
                }
                // Redraws the clicked row in both branches so its indicator matches the toggled
                // flag.
                chatAdapter.notifyItemChanged(position);
            } else {
                ToastUtils.warning("播放地址异常");
            }
        }

        @Override
        public void onClickReSendListener(int position, SingleChatEntity singleChatEntity) {

        }

        @Override
        public void onClickShareListener(int position, SingleChatEntity singleChatEntity) {

        }

        @Override
        public void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity singleChatEntity) {

        }
    };

    /**
     * Opens the local copy when a path is recorded and the file still exists; otherwise it
     * downloads first.
     */
    private void showFile(SingleChatEntity singleChatEntity) {
        if (TextUtils.isEmpty(singleChatEntity.getFile().getLocalFilePath())) {
            downloadFile(singleChatEntity);
        } else {
            File f = new File(singleChatEntity.getFile().getLocalFilePath());
            if (f.exists()) {
                Logger.dTag("IM_LOG_TAG", "-------聊天历史查看文件(文件存在)---------> " +
                        "singleChatEntity.getFile().getLocalFilePath() = " + singleChatEntity.getFile().getLocalFilePath());
                DownloadFileUtil.openFile(this, f);
            } else {
                downloadFile(singleChatEntity);
            }
        }
    }

    /**
     * 下载文件，打开文件
     *
     * @param singleChatEntity 文件消息
     */
    private void downloadFile(SingleChatEntity singleChatEntity) {
        // Kept in a field so both the success and the error callbacks can dismiss it.
        dialog = new MiniLoadingDialog(this, "加载中...");
        dialog.show();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                // The target folder is computed on the io thread because subscribe runs on
                // Schedulers.io().
                String downloadFilePath = getDownloadFilePath();
                Logger.dTag("IM_LOG_TAG", "-------聊天历史查看文件(文件不存在)，开始下载---------> " +
                        "downloadFilePath = " + downloadFilePath);
                try {
                    String fileName = singleChatEntity.getFile().getFileName();
                    if (fileName != null) {
                        // Canonical paths reject a file name that resolves outside the folder,
                        // such as one starting with "../"; the IOException reaches the error
                        // callback, which shows a toast.
                        String basePath = new File(downloadFilePath).getCanonicalPath() + File.separator;
                        String targetPath = new File(downloadFilePath, fileName).getCanonicalPath();
                        if (!targetPath.startsWith(basePath)) {
                            throw new IOException("Invalid file name: " + fileName);
                        }
                    }
                    FileDownloader.download(singleChatEntity.getFile().getRes(),
                            downloadFilePath,
                            singleChatEntity.getFile().getFileName(),
                            (state, current, total) -> {
                                // Only state 1 emits, carrying the full local path; other progress
                                // states emit nothing.
                                if (state == 1) {
                                    emitter.onNext(downloadFilePath + File.separator + singleChatEntity.getFile().getFileName());
                                }
                            });
                } catch (IOException e) {
                    e.printStackTrace();
                    // tryOnError delivers the error only if the stream has not been disposed.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePath -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    // Searches from the newest row for the same msgId; if no row matches,
                    // updatePosition stays 0.
                    int updatePosition = 0;
                    for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                        //更新列表数据
                        if (singleChatEntity.getMsgId().equals(chatAdapter.getData().get(i).getMsgId())) {
                            updatePosition = i;
                            break;
                        }
                    }
                    Logger.dTag("IM_LOG_TAG", "-------文件下载成功更新列表地址(聊天历史)---------> " +
                            "updatePosition = " + updatePosition);
                    Logger.dTag("IM_LOG_TAG", "-------文件下载成功本地路径(聊天历史)---------> " +
                            "updatePosition = " + filePath);
                    //记录文件地址给文件对象
                    singleChatEntity.getFile().setLocalFilePath(filePath);
                    singleChatEntity.updateChatToChatData();
                    chatAdapter.refresh(updatePosition, singleChatEntity);
                    DownloadFileUtil.openFile(GroupChatHistoryActivity.this, new File(singleChatEntity.getFile().getLocalFilePath()));
                }, e -> {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.error("下载文件失败");
                    Logger.dTag("IM_LOG_TAG", "-------文件下载失败---------> " + "e.getCause() = " + e.getCause());
                });
    }

    private String getDownloadFilePath() {
        // Uses the external cache when storage is mounted or not removable, otherwise the internal
        // cache, each with a history_download_file subfolder.
        boolean mExternalStorageAvailable = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
        boolean externalStorageRemovable = Environment.isExternalStorageRemovable();
        String downPath;
        if (mExternalStorageAvailable || !externalStorageRemovable) {
            downPath = String.format(Locale.getDefault(), "%s/" + "history_download_file", getExternalCacheDir().getPath());
        } else {
            downPath = String.format(Locale.getDefault(), "%s/" + "history_download_file", getCacheDir().getPath());
        }
        return downPath;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because mediaRecordManager is assigned only inside the onCreate setup block.
        if (null != mediaRecordManager) {
            mediaRecordManager.close();
        }
    }

}
