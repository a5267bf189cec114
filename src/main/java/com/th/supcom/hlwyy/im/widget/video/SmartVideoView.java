package com.th.supcom.hlwyy.im.widget.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.Map;

/**
 * <pre>
 *      desc   : 记住暂停位置的VideoView
 * </pre>
 * VideoView.resume() reopens the video from the start (the player is released while the page is in
 * the background). This view remembers where pause() stopped and seeks back there on resume().
 */
public class SmartVideoView extends VideoView {

    /**
     * 暂停时的播放位置（毫秒）
     */
    private int pausedPosition;

    public SmartVideoView(Context context) {
        super(context);
    }

    public SmartVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setVideoURI(Uri uri, Map<String, String> headers) {
        // A new video starts from the beginning. setVideoPath and setVideoURI(Uri) come through here.
        pausedPosition = 0;
        super.setVideoURI(uri, headers);
    }

    @Override
    public void pause() {
        int position = getCurrentPosition();
        if (position > 0) {
            pausedPosition = position;
        }
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
        // Before the reopened video is prepared, seekTo is stored and applied once it is.
        if (pausedPosition > 0) {
            seekTo(pausedPosition);
        }
    }

    @Override
    public void stopPlayback() {
        pausedPosition = 0;
        super.stopPlayback();
    }
}
