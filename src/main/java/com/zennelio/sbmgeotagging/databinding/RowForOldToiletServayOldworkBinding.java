/*
 * Holds typed references to the views of the row_for_old_toilet_servay_oldwork layout so callers
 * can fill one list row without repeated id lookups. Callers get an instance from inflate, which
 * inflates the layout and hands the root to bind, or from bind directly on a view that is already
 * inflated. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names that id. When every child is found, it passes all the
 * views to the private constructor. An instance keeps no state beyond these final view references.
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

public final class RowForOldToiletServayOldworkBinding implements ViewBinding {
    /**
     * Root of the inflated row. bind casts the view it receives to LinearLayout, so a root of any
     * other type fails with ClassCastException and is never stored.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The container found under cv_mainforToilet. Like every public view field here, it is set
     * once in the constructor and is non-null after bind succeeds.
     */
    @NonNull
    public final LinearLayout cvMainforToilet;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llForImageView;

    @NonNull
    public final LinearLayout llForToiletIsUsed;

    @NonNull
    public final TextView tvBenificiaryid;

    @NonNull
    public final TextView tvBlockName;

    @NonNull
    public final TextView tvDistrictName;

    @NonNull
    public final TextView tvDivisionName;

    @NonNull
    public final TextView tvEdit;

    @NonNull
    public final TextView tvGramPanchayatName;

    @NonNull
    public final TextView tvHusbandName;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvReceiverName;

    @NonNull
    public final TextView tvToiletIsInUsed;

    @NonNull
    public final TextView tvVillageName;

    /**
     * Private, so instances only come from bind, which has already checked that each argument is
     * non-null.
     */
    private RowForOldToiletServayOldworkBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout cvMainforToilet, @NonNull ImageView ivImage,
            @NonNull LinearLayout llForImageView, @NonNull LinearLayout llForToiletIsUsed,
            @NonNull TextView tvBenificiaryid, @NonNull TextView tvBlockName,
            @NonNull TextView tvDistrictName, @NonNull TextView tvDivisionName,
            @NonNull TextView tvEdit, @NonNull TextView tvGramPanchayatName,
            @NonNull TextView tvHusbandName, @NonNull TextView tvIndex,
            @NonNull TextView tvReceiverName, @NonNull TextView tvToiletIsInUsed,
            @NonNull TextView tvVillageName) {
        this.rootView = rootView;
        this.cvMainforToilet = cvMainforToilet;
        this.ivImage = ivImage;
        this.llForImageView = llForImageView;
        this.llForToiletIsUsed = llForToiletIsUsed;
        this.tvBenificiaryid = tvBenificiaryid;
        this.tvBlockName = tvBlockName;
        this.tvDistrictName = tvDistrictName;
        this.tvDivisionName = tvDivisionName;
        this.tvEdit = tvEdit;
        this.tvGramPanchayatName = tvGramPanchayatName;
        this.tvHusbandName = tvHusbandName;
        this.tvIndex = tvIndex;
        this.tvReceiverName = tvReceiverName;
        this.tvToiletIsInUsed = tvToiletIsInUsed;
        this.tvVillageName = tvVillageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, so an adapter or container can attach
        // the whole row as one view.
        return rootView;
    }

    @NonNull
    public static RowForOldToiletServayOldworkBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so layout params declared on the root are not applied. Use
        // the three-argument form when the row's layout params matter.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowForOldToiletServayOldworkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here and adding the view afterwards lets the parent supply layout params
        // during inflation, while attachToParent alone decides whether the view is attached.
        View root = inflater.inflate(R.layout.row_for_old_toilet_servay_oldwork, parent, false);
        if (attachToParent) {
            // When attachToParent is true and parent is null, this call throws
            // NullPointerException. A null parent is only valid with attachToParent false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowForOldToiletServayOldworkBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any break out of this labeled block skips the return, leaving id holding the resource id
        // of the view that was not found.
        missingId: {
            id = R.id.cv_mainforToilet;
            // findChildViewById searches the descendants of rootView. For example, a null result
            // here exits the block with id still equal to R.id.cv_mainforToilet.
            LinearLayout cvMainforToilet = ViewBindings.findChildViewById(rootView, id);
            if (cvMainforToilet == null) {
                break missingId;
            }

            id = R.id.iv_Image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ll_forImageView;
            LinearLayout llForImageView = ViewBindings.findChildViewById(rootView, id);
            if (llForImageView == null) {
                break missingId;
            }

            id = R.id.ll_forToiletIsUsed;
            LinearLayout llForToiletIsUsed = ViewBindings.findChildViewById(rootView, id);
            if (llForToiletIsUsed == null) {
                break missingId;
            }

            id = R.id.tv_benificiaryid;
            TextView tvBenificiaryid = ViewBindings.findChildViewById(rootView, id);
            if (tvBenificiaryid == null) {
                break missingId;
            }

            id = R.id.tv_Block_Name;
            TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockName == null) {
                break missingId;
            }

            id = R.id.tv_District_Name;
            TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrictName == null) {
                break missingId;
            }

            id = R.id.tv_Division_Name;
            TextView tvDivisionName = ViewBindings.findChildViewById(rootView, id);
            if (tvDivisionName == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_Gram_PanchayatName;
            TextView tvGramPanchayatName = ViewBindings.findChildViewById(rootView, id);
            if (tvGramPanchayatName == null) {
                break missingId;
            }

            id = R.id.tv_HusbandName;
            TextView tvHusbandName = ViewBindings.findChildViewById(rootView, id);
            if (tvHusbandName == null) {
                break missingId;
            }

            id = R.id.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = R.id.tv_ReceiverName;
            TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiverName == null) {
                break missingId;
            }

            id = R.id.tv_toilet_isInUsed;
            TextView tvToiletIsInUsed = ViewBindings.findChildViewById(rootView, id);
            if (tvToiletIsInUsed == null) {
                break missingId;
            }

            id = R.id.tv_VillageName;
            TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
            if (tvVillageName == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The root cast happens last, so a
            // missing child is reported before a wrong root type would be.
            return new RowForOldToiletServayOldworkBinding((LinearLayout) rootView, cvMainforToilet,
                    ivImage, llForImageView, llForToiletIsUsed, tvBenificiaryid, tvBlockName,
                    tvDistrictName, tvDivisionName, tvEdit, tvGramPanchayatName, tvHusbandName,
                    tvIndex, tvReceiverName, tvToiletIsInUsed, tvVillageName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        // If these resources do not know the id, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. If tv_edit and tv_index are both absent, the
        // message names tv_edit because it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
