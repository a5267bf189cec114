/*
 * Holds typed handles to the speech screen's record button, text input, back icon and title, and
 * provides the static ways to obtain them. Every inflate overload ends in inflateInternal with
 * R.layout.activity_speech. The bind methods instead attach to a view already inflated from that
 * layout. The four public final fields are set once, in the protected constructor, which a
 * concrete subclass calls after it has located the views.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.th.supcom.hlwyy.ydcf.phone.R;

public abstract class ActivitySpeechBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRecord;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The view arguments
   * must arrive in the same order as the parameters, because each one is assigned to the field of
   * the same name.
   */
  protected ActivitySpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRecord,
      AppCompatEditText etContent,
      AppCompatImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRecord = btnRecord;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Takes the component from DataBindingUtil.getDefaultComponent, so this overload differs from
   * the deprecated one below only in who chooses the component.
   */
  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeechBinding>inflateInternal(inflater, R.layout.activity_speech, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false. The returned root gets no container layout
   * params until the caller adds it to a parent.
   */
  @NonNull
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeechBinding>inflateInternal(inflater, R.layout.activity_speech, null, false, component);
  }

  /**
   * The view must come from R.layout.activity_speech, because the overload below casts whatever
   * binding it finds for that layout to this type.
   */
  public static ActivitySpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeechBinding bind(@NonNull View view, @Nullable Object component) {
    // A view from another layout would make the cast fail with ClassCastException.
    return (ActivitySpeechBinding)bind(component, view, R.layout.activity_speech);
  }
}
