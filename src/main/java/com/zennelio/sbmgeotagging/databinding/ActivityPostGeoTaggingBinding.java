/*
 * Binds the activity_post_geo_tagging layout, rooted at a LinearLayoutCompat, to eight typed
 * fields: a button, an image container, an image, a layout and four text views. Inflation always
 * goes through bind, which finds each view by id in a fixed order. If any view is missing, bind
 * stops and throws instead of building a partial binding. Fields are final and set only by the
 * private constructor, so a binding never changes which views it points to.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;

public final class ActivityPostGeoTaggingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatButton btnSavePreGeoTag;

    @NonNull
    public final ConstraintLayout clForAddImg;

    @NonNull
    public final ImageView imgFab;

    @NonNull
    public final LinearLayout llForImgContainer;

    @NonNull
    public final TextView tvBenificiaryName;

    @NonNull
    public final TextView tvForAccuracy;

    @NonNull
    public final TextView tvForLattitude;

    @NonNull
    public final TextView tvForLongitude;

    /**
     * Private, so bind is the only place an instance is made, and only once all eight views are
     * found.
     */
    private ActivityPostGeoTaggingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatButton btnSavePreGeoTag, @NonNull ConstraintLayout clForAddImg,
            @NonNull ImageView imgFab, @NonNull LinearLayout llForImgContainer,
            @NonNull TextView tvBenificiaryName, @NonNull TextView tvForAccuracy,
            @NonNull TextView tvForLattitude, @NonNull TextView tvForLongitude) {
        this.rootView = rootView;
        this.btnSavePreGeoTag = btnSavePreGeoTag;
        this.clForAddImg = clForAddImg;
        this.imgFab = imgFab;
        this.llForImgContainer = llForImgContainer;
        this.tvBenificiaryName = tvBenificiaryName;
        this.tvForAccuracy = tvForAccuracy;
        this.tvForLattitude = tvForLattitude;
        this.tvForLongitude = tvForLongitude;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root as LinearLayoutCompat, the type bind casts it to.
        return rootView;
    }

    @NonNull
    public static ActivityPostGeoTaggingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached with no parent; the caller must place the returned root
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostGeoTaggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns this layout's root, which bind
        // needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_post_geo_tagging, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since it is dereferenced
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostGeoTaggingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookup result is assigned to the declared type, so a view with this id but of
            // another class causes a ClassCastException rather than the missing-id error.
            id = R.id.btn_SavePreGeoTag;
            AppCompatButton btnSavePreGeoTag = ViewBindings.findChildViewById(rootView, id);
            if (btnSavePreGeoTag == null) {
                break missingId;
            }

            id = R.id.cl_forAddImg;
            ConstraintLayout clForAddImg = ViewBindings.findChildViewById(rootView, id);
            if (clForAddImg == null) {
                break missingId;
            }

            // Each block sets id first and breaks on null, so the checks form one chain. The first
            // absent view ends the chain, and later ids are never looked up.
            id = R.id.img_fab;
            ImageView imgFab = ViewBindings.findChildViewById(rootView, id);
            if (imgFab == null) {
                break missingId;
            }

            id = R.id.ll_ForImgContainer;
            LinearLayout llForImgContainer = ViewBindings.findChildViewById(rootView, id);
            if (llForImgContainer == null) {
                break missingId;
            }

            id = R.id.tv_benificiaryName;
            TextView tvBenificiaryName = ViewBindings.findChildViewById(rootView, id);
            if (tvBenificiaryName == null) {
                break missingId;
            }

            id = R.id.tv_forAccuracy;
            TextView tvForAccuracy = ViewBindings.findChildViewById(rootView, id);
            if (tvForAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_forLattitude;
            TextView tvForLattitude = ViewBindings.findChildViewById(rootView, id);
            if (tvForLattitude == null) {
                break missingId;
            }

            id = R.id.tv_forLongitude;
            TextView tvForLongitude = ViewBindings.findChildViewById(rootView, id);
            if (tvForLongitude == null) {
                break missingId;
            }

            // All eight lookups succeeded. The root must itself be a LinearLayoutCompat or this
            // cast throws.
            return new ActivityPostGeoTaggingBinding((LinearLayoutCompat) rootView, btnSavePreGeoTag,
                    clForAddImg, imgFab, llForImgContainer, tvBenificiaryName, tvForAccuracy,
                    tvForLattitude, tvForLongitude);
        }
        // id still holds the failed lookup. For example, if tv_forLattitude is missing, the first
        // six lookups pass and the message names R.id.tv_forLattitude as
        // package:id/tv_forLattitude.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
