/*
 * Binds the toast_view_with_image layout to typed fields: a CardView root holding an image, an
 * inner LinearLayout and a title. inflate inflates the layout and passes the root to bind. bind
 * checks iv_toastImage, then ll_toast, takes the root as toastCard, and finally checks
 * toast_title. The first absent child stops binding with a NullPointerException that names its id;
 * otherwise all four views reach the private constructor.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ToastViewWithImageBinding implements ViewBinding {
    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    /**
     * Found under iv_toastImage. It is set once in the constructor and is non-null after bind
     * returns.
     */
    @NonNull
    public final ImageView ivToastImage;

    @NonNull
    public final LinearLayout llToast;

    /**
     * References the same CardView as rootView, so it never differs from getRoot().
     */
    @NonNull
    public final androidx.cardview.widget.CardView toastCard;

    @NonNull
    public final TextView toastTitle;

    private ToastViewWithImageBinding(@NonNull androidx.cardview.widget.CardView rootView,
            @NonNull ImageView ivToastImage, @NonNull LinearLayout llToast,
            @NonNull androidx.cardview.widget.CardView toastCard, @NonNull TextView toastTitle) {
        this.rootView = rootView;
        this.ivToastImage = ivToastImage;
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
    public static ToastViewWithImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the card is not attached to a parent and gets no
        // layout params from one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastViewWithImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching happens below, so inflation never
        // attaches the view by itself.
        View root = inflater.inflate(R.layout.toast_view_with_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastViewWithImageBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A break leaves this block with id naming the failed lookup. If both iv_toastImage and
        // toast_title are missing, the error names iv_toastImage because it is checked first.
        missingId: {
            id = R.id.iv_toastImage;
            ImageView ivToastImage = ViewBindings.findChildViewById(rootView, id);
            if (ivToastImage == null) {
                break missingId;
            }

            id = R.id.ll_toast;
            LinearLayout llToast = ViewBindings.findChildViewById(rootView, id);
            if (llToast == null) {
                break missingId;
            }

            // The root view itself is the toast card.
            androidx.cardview.widget.CardView toastCard = (androidx.cardview.widget.CardView) rootView;

            id = R.id.toast_title;
            TextView toastTitle = ViewBindings.findChildViewById(rootView, id);
            if (toastTitle == null) {
                break missingId;
            }

            // This casts the same rootView that was already cast for toastCard, so it cannot fail
            // here once that earlier cast has succeeded.
            return new ToastViewWithImageBinding((androidx.cardview.widget.CardView) rootView,
                    ivToastImage, llToast, toastCard, toastTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins the fixed prefix with the name from getResourceName, which has the
        // form package:id/entry, for example ending in id/toast_title.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
