/*
 * Holds typed references to eight views of the fragment_session layout. These are the contacts and
 * search entries, a label list, a content list inside a pull-to-refresh container, and an empty
 * state made of a group, an image and a text. The inflate overloads without a component argument
 * supply DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.fragment_session to ViewDataBinding, which builds the concrete binding. bind wraps a
 * view already inflated from that layout. The protected constructor only stores the views it is
 * given.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.supcom.hlwyy.im.R;

public abstract class FragmentSessionBinding extends ViewDataBinding {
  /**
   * A constraint Group, so changing its visibility shows or hides all the views it references
   * together.
   */
  @NonNull
  public final Group groupEmpty;

  @NonNull
  public final AppCompatImageView ivContacts;

  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SmartRefreshLayout sfRefresh;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvSearch;

  /**
   * Parameters come in the same order as the fields, and each is stored unchanged in the matching
   * final field.
   */
  protected FragmentSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEmpty,
      AppCompatImageView ivContacts,
      AppCompatImageView ivEmpty,
      RecyclerView rvContent,
      RecyclerView rvLabel,
      SmartRefreshLayout sfRefresh,
      AppCompatTextView tvEmpty,
      AppCompatTextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEmpty = groupEmpty;
    this.ivContacts = ivContacts;
    this.ivEmpty = ivEmpty;
    this.rvContent = rvContent;
    this.rvLabel = rvLabel;
    this.sfRefresh = sfRefresh;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches only if attachToRoot is true; this overload is deprecated
    // in favour of the one without a component.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached tree that the caller must add itself.
    return ViewDataBinding.<FragmentSessionBinding>inflateInternal(inflater, R.layout.fragment_session, null, false, component);
  }

  public static FragmentSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id makes the runtime pick this layout's binding class.
    return (FragmentSessionBinding)bind(component, view, R.layout.fragment_session);
  }
}
