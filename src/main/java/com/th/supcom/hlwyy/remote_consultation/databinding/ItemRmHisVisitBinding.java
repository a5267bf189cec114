/*
 * Gives typed access to the item_rm_his_visit layout: a RelativeLayout root, a DashedLineView, a
 * description TextView, and two AppCompatTextViews held as patient info and title. inflate always
 * inflates detached and attaches the view by hand if asked, then passes it to bind. bind looks up
 * the four views by id in a fixed order and throws on the first one missing, so a returned holder
 * has every field set.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.remote_consultation.R;
import com.th.supcom.hlwyy.ydcf.lib_base.view.DashedLineView;

public final class ItemRmHisVisitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DashedLineView line;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final AppCompatTextView tvPatientInfo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemRmHisVisitBinding(@NonNull RelativeLayout rootView, @NonNull DashedLineView line,
      @NonNull TextView tvDesc, @NonNull AppCompatTextView tvPatientInfo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.tvDesc = tvDesc;
    this.tvPatientInfo = tvPatientInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRmHisVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout parameters are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRmHisVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the parent's layout parameters on the root. The view
    // is attached by addView only when requested, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_rm_his_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRmHisVisitBinding bind(@NonNull View rootView) {
    int id;
    // The block breaks out at the first absent view, with id still holding that view's id. For
    // example, if line and tvDesc exist but tvPatientInfo does not, the message names
    // tvPatientInfo.
    missingId: {
      id = R.id.line;
      // findViewById's result is cast to DashedLineView here, so a different view type under this
      // id fails with ClassCastException rather than being reported as missing.
      DashedLineView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvPatientInfo;
      AppCompatTextView tvPatientInfo = rootView.findViewById(id);
      if (tvPatientInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemRmHisVisitBinding((RelativeLayout) rootView, line, tvDesc, tvPatientInfo,
          tvTitle);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
