/*
 * Binds the recording popup: a ConstraintLayout container, a GifImageView from the
 * pl.droidsonroids.gif package and five text views. inflate loads R.layout.popup_recording and
 * routes the root through bind. bind finds the seven views in field order and fails on the first
 * one that is absent. Callers then drive the popup through the public fields; the binding holds no
 * other state.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 录音
 */
public final class PopupRecordingBinding implements ViewBinding {
    private final LinearLayoutCompat rootView;

    /**
     * Looked up first, so a layout missing this container reports cl_recording even when other
     * views are also absent.
     */
    public final ConstraintLayout clRecording;

    /**
     * Typed as the library's GifImageView, so the pl.droidsonroids.gif package must be on the
     * classpath for this class to load.
     */
    public final GifImageView givRecording;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvComplete;

    public final AppCompatTextView tvStart;

    public final AppCompatTextView tvTime;

    public final AppCompatTextView tvTitle;

    private PopupRecordingBinding(LinearLayoutCompat rootView, ConstraintLayout clRecording,
            GifImageView givRecording, AppCompatTextView tvCancel, AppCompatTextView tvComplete,
            AppCompatTextView tvStart, AppCompatTextView tvTime, AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clRecording = clRecording;
        this.givRecording = givRecording;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
        this.tvStart = tvStart;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static PopupRecordingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupRecordingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent but not attached, so its layout parameters come from
        // parent while the explicit addView below decides attachment.
        View root = inflater.inflate(R.layout.popup_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupRecordingBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.cl_recording;
            ConstraintLayout clRecording = rootView.findViewById(id);
            if (clRecording == null) {
                break missingId;
            }

            id = R.id.giv_recording;
            GifImageView givRecording = rootView.findViewById(id);
            if (givRecording == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            AppCompatTextView tvComplete = rootView.findViewById(id);
            if (tvComplete == null) {
                break missingId;
            }

            id = R.id.tv_start;
            AppCompatTextView tvStart = rootView.findViewById(id);
            if (tvStart == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Construction happens only after all seven lookups succeed, so no field of a returned
            // binding is null.
            return new PopupRecordingBinding((LinearLayoutCompat) rootView, clRecording, givRecording,
                    tvCancel, tvComplete, tvStart, tvTime, tvTitle);
        }
        // getResourceName resolves the last assigned id; an id unknown to the resources makes it
        // throw Resources.NotFoundException instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
