/*
 * Binds the searchable_list_dialog layout to typed fields for its list and its search box. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * the list first and the search view second. It returns a binding only when both exist, and
 * otherwise throws with the name of the first absent id.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class SearchableListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listItems;

    @NonNull
    public final SearchView search;

    private SearchableListDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listItems, @NonNull SearchView search) {
        this.rootView = rootView;
        this.listItems = listItems;
        this.search = search;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the view it received; this is the view a
        // caller attaches or displays.
        return rootView;
    }

    @NonNull
    public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchableListDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.searchable_list_dialog, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when parent is null, so attachToParent must be false
            // when there is no parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchableListDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out here with id set to that view's resource id. If listItems is
        // missing, search is never looked up.
        missingId: {
            id = R.id.listItems;
            ListView listItems = ViewBindings.findChildViewById(rootView, id);
            if (listItems == null) {
                break missingId;
            }

            id = R.id.search;
            SearchView search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout's root is some
            // other type.
            return new SearchableListDialogBinding((LinearLayout) rootView, listItems, search);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
