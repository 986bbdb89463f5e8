/*
 * Binds the activity_pre_geo_tagging layout, rooted at a LinearLayoutCompat, to eight typed
 * fields: a save button, a ConstraintLayout, an ImageView, a LinearLayout and four TextViews.
 * Every inflate call ends in bind. bind resolves each view by id in a fixed order and either
 * returns a complete binding or throws naming the first id it could not find. The fields are final
 * and assigned only through the private constructor.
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

public final class ActivityPreGeoTaggingBinding implements ViewBinding {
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
     * Called only from bind once every view is present; it stores each reference without further
     * checks.
     */
    private ActivityPreGeoTaggingBinding(@NonNull LinearLayoutCompat rootView,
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
        // The root comes back typed as LinearLayoutCompat, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityPreGeoTaggingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreGeoTaggingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from returning the parent, so bind receives this
        // layout's root. The parent, if any, only supplies layout parameters here.
        View root = inflater.inflate(R.layout.activity_pre_geo_tagging, parent, false);
        if (attachToParent) {
            // Attaching is done manually, so a null parent together with attachToParent true
            // throws at this line.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreGeoTaggingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Before each lookup, id is set to the id being sought, so a break leaves the failing
            // id in place for the error path below.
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

            // Found views are assigned straight to their declared types. A view with the right id
            // but a different class fails with ClassCastException, not with the missing-id
            // message.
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

            // Reached only when all eight views exist. A root that is not a LinearLayoutCompat
            // fails on this cast.
            return new ActivityPreGeoTaggingBinding((LinearLayoutCompat) rootView, btnSavePreGeoTag,
                    clForAddImg, imgFab, llForImgContainer, tvBenificiaryName, tvForAccuracy,
                    tvForLattitude, tvForLongitude);
        }
        // Only a break leads here. Example: if img_fab is absent, the two earlier lookups pass, id
        // equals R.id.img_fab, and the message ends with package:id/img_fab.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
