/*
 * Layout for the room's floating window, inflated from its own XML, which hands all touch events
 * to one external listener.
 */
package com.tencent.cloud.tuikit.roomkit.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.tencent.cloud.tuikit.roomkit.R;

public class RoomFloatView extends FrameLayout {
    private OnTouchListener mTouchListener;

    public RoomFloatView(@NonNull Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.tuiroomkit_room_float_layout, this);
    }

    public void setTouchListener(OnTouchListener touchListener) {
        mTouchListener = touchListener;
    }

    /**
     * Every event goes to the listener and true is returned regardless, so children never receive
     * touches and the listener's own return value is ignored; with no listener set, touches are
     * simply swallowed.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (mTouchListener != null) {
            mTouchListener.onTouch(this, event);
        }
        return true;
    }
}
