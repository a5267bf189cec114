/*
 * Wraps a view inflated from the item_invited_dept layout, whose root is a LinearLayoutCompat, and
 * exposes its text view as a field. Both inflate overloads build the tree and pass it to bind,
 * which looks the child up by id and constructs the binding. bind also works on a view that was
 * inflated elsewhere.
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

public final class ItemInvitedDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvInvitedDept;

  private ItemInvitedDeptBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvInvitedDept) {
    this.rootView = rootView;
    this.tvInvitedDept = tvInvitedDept;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitedDeptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitedDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, passing parent only so the root picks up layout params from it.
    // Attachment happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invited_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitedDeptBinding bind(@NonNull View rootView) {
    // Breaks out of the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_invited_dept;
      AppCompatTextView tvInvitedDept = rootView.findViewById(id);
      if (tvInvitedDept == null) {
        break missingId;
      }

      return new ItemInvitedDeptBinding((LinearLayoutCompat) rootView, tvInvitedDept);
    }
    // Turns the id of the missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
