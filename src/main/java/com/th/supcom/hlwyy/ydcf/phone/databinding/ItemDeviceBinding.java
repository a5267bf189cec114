/*
 * Wraps the item_device layout in an object holding typed references to its root ConstraintLayout
 * and ten child views, so callers read fields instead of calling findViewById. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by id in a fixed
 * order and stops at the first one absent, reporting its resource name. Fields are final, so a
 * binding keeps pointing at the views it was built with.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemDeviceBinding implements ViewBinding {

  /**
   * Root of the inflated layout and the same object bind received; callers reach it through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView textCurrentDevice;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textLoginRegion;

  @NonNull
  public final TextView textLoginRegionTitle;

  @NonNull
  public final TextView textLoginTime;

  @NonNull
  public final TextView textLoginTimeTitle;

  @NonNull
  public final TextView textLoginWay;

  @NonNull
  public final TextView textLoginWayTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private ItemDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivDelete,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView textCurrentDevice,
      @NonNull TextView textDeviceName, @NonNull TextView textLoginRegion,
      @NonNull TextView textLoginRegionTitle, @NonNull TextView textLoginTime,
      @NonNull TextView textLoginTimeTitle, @NonNull TextView textLoginWay,
      @NonNull TextView textLoginWayTitle) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.textCurrentDevice = textCurrentDevice;
    this.textDeviceName = textDeviceName;
    this.textLoginRegion = textLoginRegion;
    this.textLoginRegionTitle = textLoginRegionTitle;
    this.textLoginTime = textLoginTime;
    this.textLoginTimeTitle = textLoginTimeTitle;
    this.textLoginWay = textLoginWay;
    this.textLoginWayTitle = textLoginWayTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root stays detached and the inflater gives it no layout params from a
   * container.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params;
    // attaching, if asked, happens afterward through addView.
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout missing a required id throws after its root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // iv_delete is checked first, so when several ids are absent the message names the earliest
      // in this order; if text_login_time and text_login_way are both missing, id still holds
      // text_login_time when the block is left.
      id = R.id.iv_delete;
      AppCompatImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.text_current_device;
      TextView textCurrentDevice = rootView.findViewById(id);
      if (textCurrentDevice == null) {
        break missingId;
      }

      id = R.id.text_device_name;
      TextView textDeviceName = rootView.findViewById(id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.text_login_region;
      TextView textLoginRegion = rootView.findViewById(id);
      if (textLoginRegion == null) {
        break missingId;
      }

      id = R.id.text_login_region_title;
      TextView textLoginRegionTitle = rootView.findViewById(id);
      if (textLoginRegionTitle == null) {
        break missingId;
      }

      id = R.id.text_login_time;
      TextView textLoginTime = rootView.findViewById(id);
      if (textLoginTime == null) {
        break missingId;
      }

      id = R.id.text_login_time_title;
      TextView textLoginTimeTitle = rootView.findViewById(id);
      if (textLoginTimeTitle == null) {
        break missingId;
      }

      id = R.id.text_login_way;
      TextView textLoginWay = rootView.findViewById(id);
      if (textLoginWay == null) {
        break missingId;
      }

      id = R.id.text_login_way_title;
      TextView textLoginWayTitle = rootView.findViewById(id);
      if (textLoginWayTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemDeviceBinding((ConstraintLayout) rootView, ivDelete, ivIcon,
          textCurrentDevice, textDeviceName, textLoginRegion, textLoginRegionTitle, textLoginTime,
          textLoginTimeTitle, textLoginWay, textLoginWayTitle);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending in id/iv_icon
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
