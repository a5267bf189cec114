/*
 * Binds the four views of the activity_im layout by id lookup, with no data binding and no rebind
 * cycle. inflate always inflates detached and then calls bind on the new root. bind checks each
 * required view in turn and throws with the resource name of the first one that is missing.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.audio.RecordButton;

/**
 * Holds its root privately and exposes it only through getRoot.
 */
public final class ActivityImBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final TextView tvAudio;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvVideo;

  private ActivityImBinding(@NonNull ConstraintLayout rootView, @NonNull RecordButton btnAudio,
      @NonNull TextView tvAudio, @NonNull TextView tvResult, @NonNull TextView tvVideo) {
    this.rootView = rootView;
    this.btnAudio = btnAudio;
    this.tvAudio = tvAudio;
    this.tvResult = tvResult;
    this.tvVideo = tvVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards. Inflating with attach true
    // would return the parent instead of the new root that bind needs.
    View root = inflater.inflate(R.layout.activity_im, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of the block leaves id naming the first view that
    // was not found.
    missingId: {
      id = R.id.btnAudio;
      RecordButton btnAudio = rootView.findViewById(id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.tvAudio;
      TextView tvAudio = rootView.findViewById(id);
      if (tvAudio == null) {
        break missingId;
      }

      id = R.id.tvResult;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvVideo;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityImBinding((ConstraintLayout) rootView, btnAudio, tvAudio, tvResult,
          tvVideo);
    }
    // getResourceName turns the int id into a name such as <package>:id/tvAudio for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
