/*
 * Binds a schedule-list row with a LinearLayoutCompat root to two image views and three text
 * views: ivScheduleStatus, ivScheduleType, tvScheduleName, tvScheduleTime and tvScheduleTip.
 * Either inflate overload creates the row from item_schedule_list and funnels it into bind. bind
 * resolves each id inside the root's subtree in a fixed order. If one lookup returns null, it
 * leaves the labelled block and reports that id in a NullPointerException. Otherwise it wraps all
 * five views in a binding whose fields never change afterwards.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemScheduleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivScheduleStatus;

  @NonNull
  public final AppCompatImageView ivScheduleType;

  @NonNull
  public final AppCompatTextView tvScheduleName;

  @NonNull
  public final AppCompatTextView tvScheduleTime;

  @NonNull
  public final AppCompatTextView tvScheduleTip;

  /**
   * Private constructor; bind is the only caller, and every argument has passed a null check.
   */
  private ItemScheduleListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivScheduleStatus,
      @NonNull AppCompatImageView ivScheduleType,
      @NonNull AppCompatTextView tvScheduleName,
      @NonNull AppCompatTextView tvScheduleTime,
      @NonNull AppCompatTextView tvScheduleTip) {
    this.rootView = rootView;
    this.ivScheduleStatus = ivScheduleStatus;
    this.ivScheduleType = ivScheduleType;
    this.tvScheduleName = tvScheduleName;
    this.tvScheduleTime = tvScheduleTime;
    this.tvScheduleTip = tvScheduleTip;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row is created detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that root is always the inflated row, which bind needs. Attaching is
    // done afterwards by addView, which requires parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so each id may sit at any depth of the
      // row's layout.
      id = R.id.iv_schedule_status;
      AppCompatImageView ivScheduleStatus = rootView.findViewById(id);
      if (ivScheduleStatus == null) {
        break missingId;
      }

      id = R.id.iv_schedule_type;
      AppCompatImageView ivScheduleType = rootView.findViewById(id);
      if (ivScheduleType == null) {
        break missingId;
      }

      id = R.id.tv_schedule_name;
      AppCompatTextView tvScheduleName = rootView.findViewById(id);
      if (tvScheduleName == null) {
        break missingId;
      }

      id = R.id.tv_schedule_time;
      AppCompatTextView tvScheduleTime = rootView.findViewById(id);
      if (tvScheduleTime == null) {
        break missingId;
      }

      id = R.id.tv_schedule_tip;
      AppCompatTextView tvScheduleTip = rootView.findViewById(id);
      if (tvScheduleTip == null) {
        break missingId;
      }

      // ClassCastException results if the layout's root is not a LinearLayoutCompat, even when
      // every child view was found.
      return new ItemScheduleListBinding((LinearLayoutCompat) rootView, ivScheduleStatus,
          ivScheduleType, tvScheduleName, tvScheduleTime, tvScheduleTip);
    }
    // id still holds the value from the lookup that broke out. For instance, a layout lacking only
    // tv_schedule_time gets a message naming tv_schedule_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
