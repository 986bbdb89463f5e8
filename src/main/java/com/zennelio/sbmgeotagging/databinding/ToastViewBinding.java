/*
 * Binds the toast_view layout, whose root is a CardView, to typed fields for the toast's inner
 * LinearLayout and its title text. inflate inflates the layout and sends the root to bind. bind
 * checks ll_toast, takes the root itself as toastCard, then checks toast_title. Any absent child
 * ends binding with a NullPointerException that names its id.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ToastViewBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final LinearLayout llToast;

    /**
     * The same object as rootView and getRoot(), so changes made through either reference affect
     * one view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView toastCard;

    @NonNull
    public final TextView toastTitle;

    private ToastViewBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull LinearLayout llToast, @NonNull androidx.cardview.widget.CardView toastCard,
            @NonNull TextView toastTitle) {
        this.rootView = rootView;
        this.llToast = llToast;
        this.toastCard = toastCard;
        this.toastTitle = toastTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout params declared on the card root are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toast_view, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_toast;
            LinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
            if (llToast == null) {
                break missingId;
            }

            // The root view itself is the toast card.
            androidx.cardview.widget.CardView toastCard = (androidx.cardview.widget.CardView) rootView;

            // toast_title is checked after the root cast, so a root that is not a CardView fails
            // with ClassCastException before the title is looked up.
            id = R.id.toast_title;
            TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
            if (toastTitle == null) {
                break missingId;
            }

            return new ToastViewBinding((androidx.cardview.widget.CardView) rootView, llToast,
                    toastCard, toastTitle);
        }
        // Reached only from a break, when id holds ll_toast or toast_title. toastCard needs no
        // check because it is the root itself.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
