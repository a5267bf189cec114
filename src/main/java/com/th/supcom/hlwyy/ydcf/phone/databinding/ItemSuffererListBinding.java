/*
 * Holds typed references to the views of the item_sufferer_list layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up each required child by id in a fixed order and calls the private constructor only
 * after all of them are found. The first child that is not found stops the lookup and is reported
 * as a NullPointerException naming that id. The root ConstraintLayout is exposed both through
 * getRoot and as clItem, so both refer to the same view.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

/**
 * Instances cannot change once built: every field is final and is set once by the constructor,
 * which only bind calls.
 */
public final class ItemSuffererListBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind stores the same object here and in
   * clItem.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id, because bind casts the root itself, so this is always the same view as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final FrameLayout flFollow;

  @NonNull
  public final AppCompatImageView ivCareLevel;

  @NonNull
  public final AppCompatImageView ivCollaboration;

  @NonNull
  public final AppCompatImageView ivNote;

  @NonNull
  public final AppCompatImageView ivPortrait;

  @NonNull
  public final LinearLayoutCompat llLabel;

  @NonNull
  public final LinearLayoutCompat llPath;

  @NonNull
  public final AppCompatTextView tvBedNumber;

  @NonNull
  public final AppCompatTextView tvCaseType;

  @NonNull
  public final AppCompatTextView tvCostType;

  @NonNull
  public final AppCompatTextView tvFollowText;

  @NonNull
  public final AppCompatTextView tvPathStatus;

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
   * Private so that an instance can only come from bind, after every view has been found non-null.
   */
  private ItemSuffererListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull FrameLayout flFollow,
      @NonNull AppCompatImageView ivCareLevel, @NonNull AppCompatImageView ivCollaboration,
      @NonNull AppCompatImageView ivNote, @NonNull AppCompatImageView ivPortrait,
      @NonNull LinearLayoutCompat llLabel, @NonNull LinearLayoutCompat llPath,
      @NonNull AppCompatTextView tvBedNumber, @NonNull AppCompatTextView tvCaseType,
      @NonNull AppCompatTextView tvCostType, @NonNull AppCompatTextView tvFollowText,
      @NonNull AppCompatTextView tvPathStatus, @NonNull AppCompatTextView tvSuffererInfo,
      @NonNull AppCompatTextView tvSymptom, @NonNull AppCompatTextView tvTime, @NonNull View vBox,
      @NonNull View vWatchZone) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.flFollow = flFollow;
    this.ivCareLevel = ivCareLevel;
    this.ivCollaboration = ivCollaboration;
    this.ivNote = ivNote;
    this.ivPortrait = ivPortrait;
    this.llLabel = llLabel;
    this.llPath = llPath;
    this.tvBedNumber = tvBedNumber;
    this.tvCaseType = tvCaseType;
    this.tvCostType = tvCostType;
    this.tvFollowText = tvFollowText;
    this.tvPathStatus = tvPathStatus;
    this.tvSuffererInfo = tvSuffererInfo;
    this.tvSymptom = tvSymptom;
    this.tvTime = tvTime;
    this.vBox = vBox;
    this.vWatchZone = vWatchZone;
  }

  /**
   * Returns the layout's own root view, the one to add to a container or hand back as an item
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemSuffererListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static ItemSuffererListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent is passed only so that the root's layout params are created for that
    // container type.
    View root = inflater.inflate(R.layout.item_sufferer_list, parent, false);
    // Adding the view by hand afterwards keeps root pointing at the layout's own view, which is
    // what bind expects to receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one from inflate. rootView must
   * itself be a ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ItemSuffererListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // Example: if fl_follow and iv_care_level are present but iv_collaboration is absent, the
    // third check breaks out with id equal to R.id.iv_collaboration, and the remaining lookups are
    // skipped.
    missingId: {
      // No search is done for the root, so this step can never be the missing view and never
      // breaks out.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.fl_follow;
      FrameLayout flFollow = rootView.findViewById(id);
      if (flFollow == null) {
        break missingId;
      }

      id = R.id.iv_care_level;
      AppCompatImageView ivCareLevel = rootView.findViewById(id);
      if (ivCareLevel == null) {
        break missingId;
      }

      id = R.id.iv_collaboration;
      AppCompatImageView ivCollaboration = rootView.findViewById(id);
      if (ivCollaboration == null) {
        break missingId;
      }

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

      id = R.id.ll_path;
      LinearLayoutCompat llPath = rootView.findViewById(id);
      if (llPath == null) {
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

      id = R.id.tv_follow_text;
      AppCompatTextView tvFollowText = rootView.findViewById(id);
      if (tvFollowText == null) {
        break missingId;
      }

      id = R.id.tv_path_status;
      AppCompatTextView tvPathStatus = rootView.findViewById(id);
      if (tvPathStatus == null) {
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

      // Reached only when all seventeen lookups above returned a view.
      return new ItemSuffererListBinding((ConstraintLayout) rootView, clItem, flFollow,
          ivCareLevel, ivCollaboration, ivNote, ivPortrait, llLabel, llPath, tvBedNumber, tvCaseType,
          tvCostType, tvFollowText, tvPathStatus, tvSuffererInfo, tvSymptom, tvTime, vBox,
          vWatchZone);
    }
    // Turns the integer id into its resource name, so the message names the missing entry, such as
    // iv_collaboration, instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partial binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
