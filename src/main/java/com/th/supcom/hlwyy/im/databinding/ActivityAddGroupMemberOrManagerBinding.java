/*
 * Declares typed references to the eight views of the add-member-or-manager layout, plus the
 * static ways to obtain them: inflating the layout, optionally into a parent, or binding a view
 * that already holds it. Every inflate and bind path ends in the data binding library, which
 * creates the concrete subclass and passes the found views into the protected constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.widget.RightIndexBar;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class ActivityAddGroupMemberOrManagerBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundButton rbSubmit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RightIndexBar rightIndexBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvOverlay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views already found in the layout; the component, root
   * and local field count are passed to ViewDataBinding unchanged.
   */
  protected ActivityAddGroupMemberOrManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, AppCompatImageView ivBack, RoundButton rbSubmit,
      RecyclerView recyclerview, RightIndexBar rightIndexBar, RelativeLayout rlTitle,
      TextView tvOverlay, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rbSubmit = rbSubmit;
    this.recyclerview = recyclerview;
    this.rightIndexBar = rightIndexBar;
    this.rlTitle = rlTitle;
    this.tvOverlay = tvOverlay;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component; with attachToRoot true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityAddGroupMemberOrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths that take a component name the same layout resource, so changing the layout
   * id here must be matched in the other variant.
   */
  @Deprecated
  @NonNull
  public static ActivityAddGroupMemberOrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupMemberOrManagerBinding>inflateInternal(inflater, R.layout.activity_add_group_member_or_manager, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAddGroupMemberOrManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddGroupMemberOrManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupMemberOrManagerBinding>inflateInternal(inflater, R.layout.activity_add_group_member_or_manager, null, false, component);
  }

  /**
   * Binds to a view that already contains this layout instead of inflating a new one.
   */
  public static ActivityAddGroupMemberOrManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddGroupMemberOrManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this
    // abstract type.
    return (ActivityAddGroupMemberOrManagerBinding)bind(component, view, R.layout.activity_add_group_member_or_manager);
  }
}
