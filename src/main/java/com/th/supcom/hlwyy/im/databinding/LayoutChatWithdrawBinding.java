/*
 * Binds the layout_chat_withdraw layout, a LinearLayout root containing the tvRedrawMsg text view,
 * and keeps that text view as a public field for callers.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class LayoutChatWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRedrawMsg;

  private LayoutChatWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvRedrawMsg) {
    this.rootView = rootView;
    this.tvRedrawMsg = tvRedrawMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout parameters are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; addView does so only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_chat_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This id is written in camel case, unlike snake case ids such as tv_name, and the lookup
      // must match the XML id name exactly.
      id = R.id.tvRedrawMsg;
      TextView tvRedrawMsg = rootView.findViewById(id);
      if (tvRedrawMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LayoutChatWithdrawBinding((LinearLayout) rootView, tvRedrawMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
