/*
 * Looks up the eight child views of activity_dbtest by id once and keeps them, with the root, in
 * final fields. There is no dirty state or rebinding. inflate always inflates without attaching,
 * optionally adds the root to the parent, and then calls bind. bind checks each lookup in turn and
 * throws with the missing view's resource name as soon as one comes back null, so a returned
 * binding always has every field set.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ActivityDbtestBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it with the narrower
   * LinearLayoutCompat type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnAllDelete;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final AppCompatTextView tvContent;

  private ActivityDbtestBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnAdd,
      @NonNull Button btnAllDelete, @NonNull Button btnDelete, @NonNull Button btnQuery,
      @NonNull Button btnUpdate, @NonNull EditText etId, @NonNull EditText etSex,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnAllDelete = btnAllDelete;
    this.btnDelete = btnDelete;
    this.btnQuery = btnQuery;
    this.btnUpdate = btnUpdate;
    this.etId = etId;
    this.etSex = etSex;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDbtestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDbtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root rather than the parent,
    // which is the view bind needs. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_dbtest, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDbtestBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so that after a break it names the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the throw below; the return is reached only
    // when all eight views were found.
    missingId: {
      id = R.id.btn_add;
      // findViewById searches rootView and its descendants.
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_all_delete;
      Button btnAllDelete = (Button) rootView.findViewById(id);
      if (btnAllDelete == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = (Button) rootView.findViewById(id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_update;
      Button btnUpdate = (Button) rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = (EditText) rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditText etSex = (EditText) rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = (AppCompatTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayoutCompat. Any other root
      // type fails here with a ClassCastException.
      return new ActivityDbtestBinding((LinearLayoutCompat) rootView, btnAdd, btnAllDelete,
          btnDelete, btnQuery, btnUpdate, etId, etSex, tvContent);
    }
    // getResourceName gives the id's full resource name. If et_sex were absent, for example, the
    // message would end with id/et_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
