/*
 * Gives typed, final view references for the activity_consultation_chat_settings layout as a data
 * binding class. The static factories either inflate that layout or wrap a view that already
 * exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the one
 * that takes it, and all of them end in a ViewDataBinding helper keyed on
 * R.layout.activity_consultation_chat_settings. ActivityConsultationChatSettingsBindingImpl looks
 * up the views in the inflated tree and supplies them through the protected constructor.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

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

import com.th.supcom.hlwyy.remote_consultation.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public abstract class ActivityConsultationChatSettingsBinding extends ViewDataBinding {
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
   * Stores each looked-up view in its field once. The parameter order must match the casts in the
   * subclass's super call, or views land in the wrong fields; the subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityConsultationChatSettingsBinding(Object _bindingComponent, View _root,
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
   * Inflates a new tree with the default component. root, if given, provides layout parameters for
   * the top view, and attachToRoot decides whether that view is also added to root.
   */
  @NonNull
  public static ActivityConsultationChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form: the component is passed as given to inflateInternal, which inflates
   * the layout resource and returns its binding cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationChatSettingsBinding>inflateInternal(inflater, R.layout.activity_consultation_chat_settings, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent, so the caller must add the returned root view itself.
   */
  @NonNull
  public static ActivityConsultationChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with root null and attachToRoot false, passing the given component through.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConsultationChatSettingsBinding>inflateInternal(inflater, R.layout.activity_consultation_chat_settings, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityConsultationChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed to ViewDataBinding.bind selects the binding class built for view, and the
   * result is cast to this type.
   */
  @Deprecated
  @NonNull
  public static ActivityConsultationChatSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityConsultationChatSettingsBinding)bind(component, view, R.layout.activity_consultation_chat_settings);
  }
}
