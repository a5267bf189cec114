/*
 * Binds the space_view_on_long_click layout, a LinearLayout root containing one TextView with ID
 * tvPaste. Inflation goes through bind, which confirms that the TextView exists before the binding
 * is built. As a result, tvPaste is non-null on every instance.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public final class SpaceViewOnLongClickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the camel-case ID tvPaste, so renaming that ID in the layout also requires
   * changing the lookup in bind.
   */
  @NonNull
  public final TextView tvPaste;

  private SpaceViewOnLongClickBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPaste) {
    this.rootView = rootView;
    this.tvPaste = tvPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpaceViewOnLongClickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpaceViewOnLongClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.space_view_on_long_click, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpaceViewOnLongClickBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tvPaste;
      TextView tvPaste = rootView.findViewById(id);
      // When the view is absent, control leaves the labeled block, and the message built below
      // names tvPaste through its resource name.
      if (tvPaste == null) {
        break missingId;
      }

      // Uses android.widget.LinearLayout, not LinearLayoutCompat; a root of any other class fails
      // this cast.
      return new SpaceViewOnLongClickBinding((LinearLayout) rootView, tvPaste);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
