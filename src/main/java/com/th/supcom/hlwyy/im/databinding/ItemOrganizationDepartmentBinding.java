/*
 * Binds the item_organization_department layout, whose root is a LinearLayoutCompat, to typed
 * fields. Both inflate overloads inflate without attaching, optionally add the root to the parent,
 * and pass it to bind. bind requires the tv_content child and otherwise throws
 * NullPointerException naming the id.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.th.supcom.hlwyy.im.R;

public final class ItemOrganizationDepartmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private ItemOrganizationDepartmentBinding(@NonNull LinearLayoutCompat rootView,
                                              @NonNull AppCompatTextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters here; attachToParent true needs a non-null
        // parent, because addView is called on it below.
        View root = inflater.inflate(R.layout.item_organization_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrganizationDepartmentBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break leaves the block with id still holding the absent view's id,
        // which the lines after the block turn into a resource name for the exception.
        missingId:
        {
            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new ItemOrganizationDepartmentBinding((LinearLayoutCompat) rootView, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
