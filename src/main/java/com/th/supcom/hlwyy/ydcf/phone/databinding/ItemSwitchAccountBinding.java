/*
 * Binds the item_switch_account layout, whose root is a FrameLayout, to three child views. inflate
 * builds the tree and calls bind. bind checks ivPortrait, tvAccount and tvRecentLogin in that
 * order and throws on the first one it cannot find.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Every field is final and non-null once bind has returned.
 */
public final class ItemSwitchAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView ivPortrait;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvRecentLogin;

  /**
   * Only bind calls this, after its checks pass.
   */
  private ItemSwitchAccountBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView ivPortrait, @NonNull TextView tvAccount,
      @NonNull TextView tvRecentLogin) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvAccount = tvAccount;
    this.tvRecentLogin = tvRecentLogin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; adding the root to the
    // parent happens just after, and only when asked.
    View root = inflater.inflate(R.layout.item_switch_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout holding all three ids; a different root type fails the cast at
   * construction.
   */
  @NonNull
  public static ItemSwitchAccountBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if iv_portrait is found but tv_account is not, id is left at R.id.tv_account and
    // tv_recent_login is never searched.
    missingId: {
      id = R.id.iv_portrait;
      ShapeableImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = rootView.findViewById(id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_recent_login;
      TextView tvRecentLogin = rootView.findViewById(id);
      if (tvRecentLogin == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view.
      return new ItemSwitchAccountBinding((FrameLayout) rootView, ivPortrait, tvAccount,
          tvRecentLogin);
    }
    // Reports the resource name of the first missing view through a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
