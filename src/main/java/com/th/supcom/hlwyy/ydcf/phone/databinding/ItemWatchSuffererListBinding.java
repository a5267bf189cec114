/*
 * Gives typed access to the views of the item_watch_sufferer_list layout: a ConstraintLayout root
 * with two image views, a LinearLayoutCompat, seven text views and two plain Views. Construction
 * always goes through bind, reached either directly on an existing view or from the inflate
 * overloads; bind resolves the children in a fixed order and stops at the first one it cannot
 * find. The root is exposed twice, as getRoot() and as clItem, which hold the same object.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class ItemWatchSuffererListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changes made through clItem
   * and through getRoot() affect the same layout.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvCostType;

  @NonNull
  public final AppCompatTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvSuffererInfo;

  @NonNull
  public final AppCompatTextView tvSymptom;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final View vBox;

  @NonNull
  public final View vWatchZone;

  /**
   * Takes the root twice, once as rootView and once as clItem; bind passes the same reference for
   * both.
   */
  private ItemWatchSuffererListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull AppCompatImageView ivNote,
      @NonNull AppCompatImageView ivPortrait, @NonNull LinearLayoutCompat llLabel,
      @NonNull AppCompatTextView tvBedNumber, @NonNull AppCompatTextView tvCaseType,
      @NonNull AppCompatTextView tvCostType, @NonNull AppCompatTextView tvFollow,
      @NonNull AppCompatTextView tvSuffererInfo, @NonNull AppCompatTextView tvSymptom,
      @NonNull AppCompatTextView tvTime, @NonNull View vBox, @NonNull View vWatchZone) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivNote = ivNote;
    this.ivPortrait = ivPortrait;
    this.llLabel = llLabel;
    this.tvBedNumber = tvBedNumber;
    this.tvCaseType = tvCaseType;
    this.tvCostType = tvCostType;
    this.tvFollow = tvFollow;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSymptom = tvSymptom;
    this.tvTime = tvTime;
    this.vBox = vBox;
    this.vWatchZone = vWatchZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchSuffererListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchSuffererListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is handed to the inflater for layout parameters only; attaching is
    // decided by the flag below, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watch_sufferer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchSuffererListBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById so that the exception path can report which child was
    // missing.
    int id;
    missingId: {
      // Cast taken first and outside any null check: it succeeds only when the root is a
      // ConstraintLayout and throws ClassCastException otherwise, before any child is looked up.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // findViewById searches the whole subtree, so these children may sit at any depth under the
      // root, not only as direct children.
      id = R.id.iv_note;
      AppCompatImageView ivNote = rootView.findViewById(id);
      if (ivNote == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      AppCompatImageView ivPortrait = rootView.findViewById(id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayoutCompat llLabel = rootView.findViewById(id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_bed_number;
      AppCompatTextView tvBedNumber = rootView.findViewById(id);
      if (tvBedNumber == null) {
        break missingId;
      }

      id = R.id.tv_case_type;
      AppCompatTextView tvCaseType = rootView.findViewById(id);
      if (tvCaseType == null) {
        break missingId;
      }

      id = R.id.tv_cost_type;
      AppCompatTextView tvCostType = rootView.findViewById(id);
      if (tvCostType == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      AppCompatTextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_sufferer_info;
      AppCompatTextView tvSuffererInfo = rootView.findViewById(id);
      if (tvSuffererInfo == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      AppCompatTextView tvSymptom = rootView.findViewById(id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_box;
      View vBox = rootView.findViewById(id);
      if (vBox == null) {
        break missingId;
      }

      id = R.id.v_watch_zone;
      View vWatchZone = rootView.findViewById(id);
      if (vWatchZone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views; rootView and clItem are the
      // same object here.
      return new ItemWatchSuffererListBinding((ConstraintLayout) rootView, clItem, ivNote,
              ivPortrait, llLabel, tvBedNumber, tvCaseType, tvCostType, tvFollow, tvSuffererInfo,
              tvSymptom, tvTime, vBox, vWatchZone);
    }

    // Turns the numeric ID left in id into its resource name; e.g. a missing tv_follow stops the
    // chain at the seventh lookup and the message names tv_follow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }
}
