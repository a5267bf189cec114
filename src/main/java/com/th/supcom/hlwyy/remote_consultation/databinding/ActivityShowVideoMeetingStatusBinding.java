/*
 * Declares the typed handle for the meeting-status screen: eleven public view fields covering a
 * title bar with a back icon and title, three LinearLayouts with their matching TextViews, and
 * refresh and back texts. The constructor only stores the views it is given, so a subclass must
 * resolve them from the inflated layout first. Every inflate overload ends in inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms fill in
 * the default binding component from DataBindingUtil.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.remote_consultation.R;

public abstract class ActivityShowVideoMeetingStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llMeetingEnd;

  @NonNull
  public final LinearLayout llMeetingNotCreate;

  @NonNull
  public final LinearLayout llMeetingNotStart;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNoCreate;

  @NonNull
  public final TextView tvNotStart;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvTitle;

  protected ActivityShowVideoMeetingStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout llMeetingEnd,
      LinearLayout llMeetingNotCreate, LinearLayout llMeetingNotStart, RelativeLayout rlTitle,
      TextView tvBack, TextView tvEnd, TextView tvNoCreate, TextView tvNotStart, TextView tvRefresh,
      TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track. The implementing
    // subclass shown passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llMeetingEnd = llMeetingEnd;
    this.llMeetingNotCreate = llMeetingNotCreate;
    this.llMeetingNotStart = llMeetingNotStart;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvEnd = tvEnd;
    this.tvNoCreate = tvNoCreate;
    this.tvNotStart = tvNotStart;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityShowVideoMeetingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters for the inflated view. The view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoMeetingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is the deprecated way to pass a custom binding component.
    // Non-deprecated callers reach this through the three-argument overload.
    return ViewDataBinding.<ActivityShowVideoMeetingStatusBinding>inflateInternal(inflater, R.layout.activity_show_video_meeting_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowVideoMeetingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view receives no layout parameters
    // from a parent until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowVideoMeetingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShowVideoMeetingStatusBinding>inflateInternal(inflater, R.layout.activity_show_video_meeting_status, null, false, component);
  }

  public static ActivityShowVideoMeetingStatusBinding bind(@NonNull View view) {
    // Use on a view already inflated from activity_show_video_meeting_status, such as an
    // activity's content view. The default component is supplied here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowVideoMeetingStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding created for this layout id, so the view must come from that
    // layout.
    return (ActivityShowVideoMeetingStatusBinding)bind(component, view, R.layout.activity_show_video_meeting_status);
  }
}
