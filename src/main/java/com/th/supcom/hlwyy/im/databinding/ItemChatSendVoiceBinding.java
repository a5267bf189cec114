/*
 * Binds the views of the item_chat_send_voice layout to typed final fields, for code that fills in
 * a voice-message row. inflate creates the tree from that layout and hands its root to bind, which
 * resolves each required id in a fixed order and assembles the binding through the private
 * constructor. The first id that cannot be found ends binding with an exception carrying that id's
 * resource name. The root doubles as llTextSend and must therefore be a LinearLayout. ivVoice is a
 * GifImageView from the android-gif-drawable library, so that class must be on the classpath for
 * the layout to inflate.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 聊天列表表 -发送语音
 */
public final class ItemChatSendVoiceBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot, and llTextSend points at the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView chatItemFail;

    @NonNull
    public final ProgressBar chatItemProgress;

    @NonNull
    public final FrameLayout flDefaultPortrait;

    @NonNull
    public final FrameLayout flPortrait;

    @NonNull
    public final ShapeableImageView ivPortrait;

    /**
     * Typed as GifImageView, so the view declared with iv_voice must be that class or a subclass.
     * Otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final GifImageView ivVoice;

    @NonNull
    public final LinearLayout llTextSend;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final AppCompatTextView tvReadStatus;

    @NonNull
    public final AppCompatTextView tvRealName;

    @NonNull
    public final AppCompatTextView tvReceipt;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final AppCompatTextView tvVoiceLength;

    /**
     * Unlike the matching field in the video item binding, this is a LinearLayoutCompat, and the
     * layout's view_content must match that type.
     */
    @NonNull
    public final LinearLayoutCompat viewContent;

    /**
     * Only bind calls this, and only once all lookups have succeeded, so no argument is ever null.
     */
    private ItemChatSendVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
            @NonNull ProgressBar chatItemProgress, @NonNull FrameLayout flDefaultPortrait,
            @NonNull FrameLayout flPortrait, @NonNull ShapeableImageView ivPortrait,
            @NonNull GifImageView ivVoice, @NonNull LinearLayout llTextSend,
            @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvReadStatus,
            @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
            @NonNull TextView tvTime, @NonNull AppCompatTextView tvVoiceLength,
            @NonNull LinearLayoutCompat viewContent) {
        this.rootView = rootView;
        this.chatItemFail = chatItemFail;
        this.chatItemProgress = chatItemProgress;
        this.flDefaultPortrait = flDefaultPortrait;
        this.flPortrait = flPortrait;
        this.ivPortrait = ivPortrait;
        this.ivVoice = ivVoice;
        this.llTextSend = llTextSend;
        this.rlContent = rlContent;
        this.tvReadStatus = tvReadStatus;
        this.tvRealName = tvRealName;
        this.tvReceipt = tvReceipt;
        this.tvTime = tvTime;
        this.tvVoiceLength = tvVoiceLength;
        this.viewContent = viewContent;
    }

    /**
     * Gives back the same LinearLayout instance bind was given; repeated calls never create a new
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating without a parent: the returned root carries no parent layout params.
     */
    @NonNull
    public static ItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The item is always inflated unattached, so the returned view is the item root that bind
        // expects rather than the parent. Passing the parent still lets the inflater build
        // matching layout params.
        View root = inflater.inflate(R.layout.item_chat_send_voice, parent, false);
        // Passing true with a null parent throws NullPointerException here, because the parent is
        // used without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout. Lookups run top to bottom, so when several views
     * are absent, only the first one checked is reported.
     */
    @NonNull
    public static ItemChatSendVoiceBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // The labelled block lets every failed lookup share the single error path after it;
        // falling out of the block only happens through break.
        missingId: {
            id = R.id.chat_item_fail;
            ImageView chatItemFail = rootView.findViewById(id);
            if (chatItemFail == null) {
                break missingId;
            }

            id = R.id.chat_item_progress;
            ProgressBar chatItemProgress = rootView.findViewById(id);
            if (chatItemProgress == null) {
                break missingId;
            }

            id = R.id.fl_default_portrait;
            FrameLayout flDefaultPortrait = rootView.findViewById(id);
            if (flDefaultPortrait == null) {
                break missingId;
            }

            id = R.id.fl_portrait;
            FrameLayout flPortrait = rootView.findViewById(id);
            if (flPortrait == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ShapeableImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.iv_voice;
            // findViewById is generic, so the cast to GifImageView happens at this assignment.
            GifImageView ivVoice = rootView.findViewById(id);
            if (ivVoice == null) {
                break missingId;
            }

            // The root is reused directly; no id is looked up, and a non-LinearLayout root fails
            // here with ClassCastException.
            LinearLayout llTextSend = (LinearLayout) rootView;

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.tv_read_status;
            AppCompatTextView tvReadStatus = rootView.findViewById(id);
            if (tvReadStatus == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            AppCompatTextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_receipt;
            AppCompatTextView tvReceipt = rootView.findViewById(id);
            if (tvReceipt == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_voice_length;
            AppCompatTextView tvVoiceLength = rootView.findViewById(id);
            if (tvVoiceLength == null) {
                break missingId;
            }

            id = R.id.view_content;
            LinearLayoutCompat viewContent = rootView.findViewById(id);
            if (viewContent == null) {
                break missingId;
            }

            // All fourteen public view fields are resolved by this point, and the root is cast
            // once more to fill rootView.
            return new ItemChatSendVoiceBinding((LinearLayout) rootView, chatItemFail,
                    chatItemProgress, flDefaultPortrait, flPortrait, ivPortrait, ivVoice, llTextSend,
                    rlContent, tvReadStatus, tvRealName, tvReceipt, tvTime, tvVoiceLength,
                    viewContent);
        }
        // id still holds the value set just before the failed lookup, and getResourceName converts
        // it to the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised instead of returning a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
