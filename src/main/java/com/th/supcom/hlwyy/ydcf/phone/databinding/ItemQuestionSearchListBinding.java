/*
 * Binds a question-search row: a LinearLayoutCompat root holding two text views, tvContent and
 * tvGroupName, kept as final fields. Callers then reach the views without repeated lookups.
 * inflate creates the row from its layout, attaches it to a parent when asked, and hands it to
 * bind. bind resolves both ids in a fixed order and builds the binding from them, or throws a
 * NullPointerException naming the first id it failed to find.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemQuestionSearchListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGroupName;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemQuestionSearchListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvGroupName) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attach false and added by hand so that root is always the row
    // itself, never parent; bind depends on that. attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_question_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSearchListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_content;
      AppCompatTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // id is overwritten before each lookup, so after a break it still holds the id that returned
      // null. For example, if tv_content resolves but tv_group_name does not, the message names
      // tv_group_name.
      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new ItemQuestionSearchListBinding((LinearLayoutCompat) rootView, tvContent,
          tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
