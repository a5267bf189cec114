/*
 * Binds the views of the item_chat_send_video layout to typed final fields, so callers can use
 * them without doing their own lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up each required id in turn and throws, naming
 * the id, at the first one that is absent. The root must be a LinearLayout, because bind casts it
 * once for getRoot and once for llTextSend, so both refer to the same view object. Once built, a
 * binding never changes: the private constructor sets each field exactly once.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.im.R;

/**
 * 聊天列表表 -发送视频
 */
public final class ItemChatSendVideoBinding implements ViewBinding {
    /**
     * Held privately and handed out only through getRoot; it is the same object as llTextSend.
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
    public final ShapeableImageView ivCover;

    @NonNull
    public final ShapeableImageView ivPortrait;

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
    public final AppCompatTextView tvVideoLength;

    @NonNull
    public final FrameLayout viewContent;

    /**
     * Reached only from bind, after every lookup has returned non-null, which is what lets each
     * parameter and field carry NonNull.
     */
    private ItemChatSendVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatItemFail,
            @NonNull ProgressBar chatItemProgress, @NonNull FrameLayout flDefaultPortrait,
            @NonNull FrameLayout flPortrait, @NonNull ShapeableImageView ivCover,
            @NonNull ShapeableImageView ivPortrait, @NonNull LinearLayout llTextSend,
            @NonNull RelativeLayout rlContent, @NonNull AppCompatTextView tvReadStatus,
            @NonNull AppCompatTextView tvRealName, @NonNull AppCompatTextView tvReceipt,
            @NonNull TextView tvTime, @NonNull AppCompatTextView tvVideoLength,
            @NonNull FrameLayout viewContent) {
        this.rootView = rootView;
        this.chatItemFail = chatItemFail;
        this.chatItemProgress = chatItemProgress;
        this.flDefaultPortrait = flDefaultPortrait;
        this.flPortrait = flPortrait;
        this.ivCover = ivCover;
        this.ivPortrait = ivPortrait;
        this.llTextSend = llTextSend;
        this.rlContent = rlContent;
        this.tvReadStatus = tvReadStatus;
        this.tvRealName = tvRealName;
        this.tvReceipt = tvReceipt;
        this.tvTime = tvTime;
        this.tvVideoLength = tvVideoLength;
        this.viewContent = viewContent;
    }

    /**
     * Returns the view bind received, already typed as LinearLayout, so callers can use it as the
     * item view without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container until one adds it.
     */
    @NonNull
    public static ItemChatSendVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChatSendVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here, because with true LayoutInflater would return the
        // parent instead of the item root, and bind would then search the wrong tree. The parent
        // is still passed so the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.item_chat_send_video, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, such as a reused item view. Each findViewById
     * searches the root and its descendants, and the lookups run in a fixed order, so the error
     * names the first missing id.
     */
    @NonNull
    public static ItemChatSendVideoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        // Control leaves this block early only through break, so reaching the code after it means
        // a lookup failed and id still holds the failing id.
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

            id = R.id.iv_cover;
            ShapeableImageView ivCover = rootView.findViewById(id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            ShapeableImageView ivPortrait = rootView.findViewById(id);
            if (ivPortrait == null) {
                break missingId;
            }

            // No lookup here: the root itself serves as llTextSend. If the root is some other
            // type, this cast throws ClassCastException rather than the missing-view error.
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

            id = R.id.tv_video_length;
            AppCompatTextView tvVideoLength = rootView.findViewById(id);
            if (tvVideoLength == null) {
                break missingId;
            }

            id = R.id.view_content;
            FrameLayout viewContent = rootView.findViewById(id);
            if (viewContent == null) {
                break missingId;
            }

            // The root is cast again for rootView; a successful return guarantees that all
            // fourteen public view fields are non-null.
            return new ItemChatSendVideoBinding((LinearLayout) rootView, chatItemFail,
                    chatItemProgress, flDefaultPortrait, flPortrait, ivCover, ivPortrait,
                    llTextSend, rlContent, tvReadStatus, tvRealName, tvReceipt, tvTime,
                    tvVideoLength, viewContent);
        }
        // getResourceName turns the numeric id into its full resource name. For example, a layout
        // without tv_time fails with a message naming tv_time rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown with that name appended, so a partly bound object is
        // never returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
