/*
 * Binds the item_contacts_organization layout, whose only looked-up view is tv_content, under a
 * LinearLayoutCompat root. inflate creates the tree and bind checks that one id, either returning
 * the binding or throwing with the id's resource name.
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

public final class ItemContactsOrganizationBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView tvContent;

    private ItemContactsOrganizationBinding(@NonNull LinearLayoutCompat rootView,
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
    public static ItemContactsOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContactsOrganizationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind receives the row root. When attachToParent is true, the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_contacts_organization, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only tv_content is required. A layout that lacks it fails at once, and the root cast fails
     * if the root is not a LinearLayoutCompat.
     */
    @NonNull
    public static ItemContactsOrganizationBinding bind(@NonNull View rootView) {
        // Any missing view breaks out of the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.tv_content;
            AppCompatTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // Reached only when tv_content was found, so the field is never null.
            return new ItemContactsOrganizationBinding((LinearLayoutCompat) rootView, tvContent);
        }
        // The single lookup id is converted to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
