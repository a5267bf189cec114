/*
 * Inflates the item_group_chat_system_text layout and binds its root LinearLayout plus two text
 * views. Both inflate overloads pass the new view to bind. bind returns the holder or throws an
 * exception naming the first id that was not found.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemGroupChatSystemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTextSend;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only through bind; rootView and llTextSend are the same object.
   */
  private ItemGroupChatSystemTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTextSend, @NonNull AppCompatTextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llTextSend = llTextSend;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupChatSystemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from its XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupChatSystemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches below, so bind always receives the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_group_chat_system_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupChatSystemTextBinding bind(@NonNull View rootView) {
    // Resolves each required child view; the first missing id is reported by name.
    int id;
    missingId: {
      // The root itself is llTextSend, so nothing is looked up; a root of another type throws
      // ClassCastException.
      LinearLayout llTextSend = (LinearLayout) rootView;

      // This is the first write to id, and id is written before each null test, so any break below
      // leaves id naming the missing view.
      id = R.id.tv_text;
      AppCompatTextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupChatSystemTextBinding((LinearLayout) rootView, llTextSend, tvText,
          tvTime);
    }
    // Only the tv_text or tv_time lookups can reach this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
