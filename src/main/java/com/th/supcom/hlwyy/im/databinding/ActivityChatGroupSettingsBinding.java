/*
 * Holds typed references to the views of the activity_chat_group_settings layout, so callers reach
 * them without looking each one up by id. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Every bind overload hands an existing view
 * to ViewDataBinding.bind. In both cases the concrete subclass that comes back fills the fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the real work. The
 * fields are final and set once, so the references stay fixed for the life of the binding.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public abstract class ActivityChatGroupSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llAllMember;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SuperTextView stvClose;

  @NonNull
  public final SuperTextView stvExit;

  @NonNull
  public final SuperTextView stvForBiden;

  @NonNull
  public final SuperTextView stvGroupName;

  @NonNull
  public final SuperTextView stvManager;

  @NonNull
  public final SuperTextView stvTransferOwner;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final AppCompatTextView tvBigConsultation;

  @NonNull
  public final AppCompatTextView tvLabelAll;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvNormalConsultation;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in exactly this parameter order. Six parameters share the
   * SuperTextView type, so swapping two of them still compiles but wires the wrong rows.
   * _localFieldCount is the number of observable fields the subclass tracks for change
   * notifications.
   */
  protected ActivityChatGroupSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iv, AppCompatImageView ivBack, LinearLayout llAllMember,
      LinearLayoutCompat llLabel, RecyclerView recyclerView, RelativeLayout rlTitle,
      SuperTextView stvClose, SuperTextView stvExit, SuperTextView stvForBiden,
      SuperTextView stvGroupName, SuperTextView stvManager, SuperTextView stvTransferOwner,
      TableLayout table, AppCompatTextView tvBigConsultation, AppCompatTextView tvLabelAll,
      TextView tvMemberNum, TextView tvName, AppCompatTextView tvNormalConsultation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivBack = ivBack;
    this.llAllMember = llAllMember;
    this.llLabel = llLabel;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.stvClose = stvClose;
    this.stvExit = stvExit;
    this.stvForBiden = stvForBiden;
    this.stvGroupName = stvGroupName;
    this.stvManager = stvManager;
    this.stvTransferOwner = stvTransferOwner;
    this.table = table;
    this.tvBigConsultation = tvBigConsultation;
    this.tvLabelAll = tvLabelAll;
    this.tvMemberNum = tvMemberNum;
    this.tvName = tvName;
    this.tvNormalConsultation = tvNormalConsultation;
    this.tvTitle = tvTitle;
  }

  /**
   * When root is given, it supplies layout params for the inflated view, and attachToRoot decides
   * whether the view is also added to root. The default binding component is filled in here.
   */
  @NonNull
  public static ActivityChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null. The layout id fixes which layout
    // is inflated, so the returned object is always this binding type.
    return ViewDataBinding.<ActivityChatGroupSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_group_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false, so the returned root carries no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatGroupSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_group_settings, null, false, component);
  }

  /**
   * The view must come from activity_chat_group_settings. Otherwise the lookup in the overload
   * below cannot yield this type.
   */
  public static ActivityChatGroupSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatGroupSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind builds or fetches the binding registered for the given layout id; the
    // cast narrows it to this class.
    return (ActivityChatGroupSettingsBinding)bind(component, view, R.layout.activity_chat_group_settings);
  }
}
