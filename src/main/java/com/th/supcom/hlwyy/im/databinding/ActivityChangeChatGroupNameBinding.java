/*
 * Exposes the text input, back image and RoundButton of activity_change_chat_group_name as final
 * fields. It also offers factories that either inflate the layout or bind a root view that already
 * exists. The overloads without a component pull the default one from DataBindingUtil and hand off
 * to the deprecated versions. Those call ViewDataBinding with this layout's id, and the concrete
 * binding built there fills the fields through the protected constructor.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.im.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public abstract class ActivityChangeChatGroupNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText clearEditText;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundButton rbSubmit;

  /**
   * The parameter order matches the order in which the subclass casts its binding array slots.
   */
  protected ActivityChangeChatGroupNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText clearEditText,
      ImageView ivBack,
      RoundButton rbSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearEditText = clearEditText;
    this.ivBack = ivBack;
    this.rbSubmit = rbSubmit;
  }

  /**
   * root provides layout parameters and, if attachToRoot is true, receives the inflated layout as
   * a child.
   */
  @NonNull
  public static ActivityChangeChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation paths end here, keyed by R.layout.activity_change_chat_group_name.
    return ViewDataBinding.<ActivityChangeChatGroupNameBinding>inflateInternal(inflater, R.layout.activity_change_chat_group_name, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityChangeChatGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangeChatGroupNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attach false returns the view tree unattached.
    return ViewDataBinding.<ActivityChangeChatGroupNameBinding>inflateInternal(inflater, R.layout.activity_change_chat_group_name, null, false, component);
  }

  /**
   * Expects the root view of an activity_change_chat_group_name layout that is already inflated.
   */
  public static ActivityChangeChatGroupNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangeChatGroupNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding to this layout's binding type.
    return (ActivityChangeChatGroupNameBinding)bind(component, view, R.layout.activity_change_chat_group_name);
  }
}
