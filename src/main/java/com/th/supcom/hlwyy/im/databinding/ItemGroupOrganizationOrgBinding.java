/*
 * Binds the item_group_organization_org layout, whose root is a LinearLayoutCompat, to typed
 * fields so callers need no repeated findViewById calls. Both inflate overloads end in bind, which
 * looks up the single tv_name child and throws if it is absent, so every instance holds non-null
 * views.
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

public final class ItemGroupOrganizationOrgBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * 名字
     */
    @NonNull
    public final AppCompatTextView tvName;

    private ItemGroupOrganizationOrgBinding(@NonNull LinearLayoutCompat rootView,
                                            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupOrganizationOrgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupOrganizationOrgBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so parent only supplies layout
        // parameters here; attaching is done by hand below, and attachToParent true needs a
        // non-null parent because addView is called on it.
        View root = inflater.inflate(R.layout.item_group_organization_org, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupOrganizationOrgBinding bind(@NonNull View rootView) {
        int id;
        // On a failed lookup, break leaves the block with id still holding the absent view's id,
        // and the code after the block turns that id into a resource name for the exception
        // message.
        missingId:
        {
            id = R.id.tv_name;
            AppCompatTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayoutCompat; any other root type
            // throws ClassCastException.
            return new ItemGroupOrganizationOrgBinding((LinearLayoutCompat) rootView, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
