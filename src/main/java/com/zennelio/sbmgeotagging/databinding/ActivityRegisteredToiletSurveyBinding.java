/*
 * Binds the activity_registered_toilet_survey layout, rooted at a LinearLayoutCompat, to eighteen
 * typed child views. These include a radio group and two radio buttons, two buttons, search
 * inputs, two SearchableSpinner instances, a LinearLayout and several text views. bind looks up
 * every view by id in a fixed order. It either returns a binding holding all eighteen or throws
 * naming the first id it could not find. The fields are final and assigned only by the private
 * constructor, so a binding's references never change after bind returns.
 */
package com.zennelio.sbmgeotagging.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;

public final class ActivityRegisteredToiletSurveyBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * The group and both radio buttons are looked up on their own, so each of the three ids must
     * exist for bind to succeed.
     */
    @NonNull
    public final RadioGroup RGForToiletIsAvailable;

    @NonNull
    public final AppCompatButton btnSaveToiletSurvey;

    @NonNull
    public final AppCompatButton btnUpdateToiletSurvey;

    /**
     * Typed as TextView, so only TextView methods are available through this field, whatever its
     * name suggests.
     */
    @NonNull
    public final TextView etSbmId;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    /**
     * The root is only found and stored here; bind adds nothing to it.
     */
    @NonNull
    public final LinearLayout llBindDynamivView;

    @NonNull
    public final RadioButton rbtnToiletAvailableNo;

    @NonNull
    public final RadioButton rbtnToiletAvailableYes;

    /**
     * This is android.widget.SearchView, the framework class, so the view in the layout must be
     * that class or the lookup assignment fails.
     */
    @NonNull
    public final SearchView searchView;

    /**
     * Both spinners use the app's SearchableSpinner type. The layout must declare that class for
     * these ids, or bind throws ClassCastException.
     */
    @NonNull
    public final SearchableSpinner spnBenificiaryName;

    @NonNull
    public final SearchableSpinner spnVillageName;

    @NonNull
    public final TextView tvBlockName;

    @NonNull
    public final TextView tvDistrictName;

    @NonNull
    public final TextView tvGramPanchayatName;

    @NonNull
    public final TextView tvToiletIsInuse;

    @NonNull
    public final TextView tvTotalFamily;

    @NonNull
    public final TextView tvTotalSurveyDoneFamily;

    /**
     * Takes the root plus eighteen views in the same order bind finds them. It is private, so a
     * half-filled binding cannot be built from outside.
     */
    private ActivityRegisteredToiletSurveyBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull RadioGroup RGForToiletIsAvailable, @NonNull AppCompatButton btnSaveToiletSurvey,
            @NonNull AppCompatButton btnUpdateToiletSurvey, @NonNull TextView etSbmId,
            @NonNull EditText etSearch, @NonNull ImageView ivSearch,
            @NonNull LinearLayout llBindDynamivView, @NonNull RadioButton rbtnToiletAvailableNo,
            @NonNull RadioButton rbtnToiletAvailableYes, @NonNull SearchView searchView,
            @NonNull SearchableSpinner spnBenificiaryName, @NonNull SearchableSpinner spnVillageName,
            @NonNull TextView tvBlockName, @NonNull TextView tvDistrictName,
            @NonNull TextView tvGramPanchayatName, @NonNull TextView tvToiletIsInuse,
            @NonNull TextView tvTotalFamily, @NonNull TextView tvTotalSurveyDoneFamily) {
        this.rootView = rootView;
        this.RGForToiletIsAvailable = RGForToiletIsAvailable;
        this.btnSaveToiletSurvey = btnSaveToiletSurvey;
        this.btnUpdateToiletSurvey = btnUpdateToiletSurvey;
        this.etSbmId = etSbmId;
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.llBindDynamivView = llBindDynamivView;
        this.rbtnToiletAvailableNo = rbtnToiletAvailableNo;
        this.rbtnToiletAvailableYes = rbtnToiletAvailableYes;
        this.searchView = searchView;
        this.spnBenificiaryName = spnBenificiaryName;
        this.spnVillageName = spnVillageName;
        this.tvBlockName = tvBlockName;
        this.tvDistrictName = tvDistrictName;
        this.tvGramPanchayatName = tvGramPanchayatName;
        this.tvToiletIsInuse = tvToiletIsInuse;
        this.tvTotalFamily = tvTotalFamily;
        this.tvTotalSurveyDoneFamily = tvTotalSurveyDoneFamily;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the root as LinearLayoutCompat, matching the cast in bind.
        return rootView;
    }

    @NonNull
    public static ActivityRegisteredToiletSurveyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisteredToiletSurveyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns this layout's root, which bind
        // needs. When given, the parent only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_registered_toilet_survey, parent, false);
        if (attachToParent) {
            // Attaching is done here, so attachToParent true with a null parent throws at this
            // call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisteredToiletSurveyBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each step first stores the id it is about to look up, so after any break id still
            // identifies the missing view. The checks run top to bottom and stop at the first
            // null.
            id = R.id.RG_forToiletIsAvailable;
            RadioGroup RGForToiletIsAvailable = ViewBindings.findChildViewById(rootView, id);
            if (RGForToiletIsAvailable == null) {
                break missingId;
            }

            id = R.id.btn_saveToiletSurvey;
            AppCompatButton btnSaveToiletSurvey = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveToiletSurvey == null) {
                break missingId;
            }

            id = R.id.btn_UpdateToiletSurvey;
            AppCompatButton btnUpdateToiletSurvey = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdateToiletSurvey == null) {
                break missingId;
            }

            id = R.id.et_sbm_id;
            // The result is assigned to the declared type. A view with this id but of an unrelated
            // class throws ClassCastException rather than reaching the missing-id path.
            TextView etSbmId = ViewBindings.findChildViewById(rootView, id);
            if (etSbmId == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.ll_bindDynamivView;
            LinearLayout llBindDynamivView = ViewBindings.findChildViewById(rootView, id);
            if (llBindDynamivView == null) {
                break missingId;
            }

            id = R.id.rbtn_ToiletAvailableNo;
            RadioButton rbtnToiletAvailableNo = ViewBindings.findChildViewById(rootView, id);
            if (rbtnToiletAvailableNo == null) {
                break missingId;
            }

            id = R.id.rbtn_ToiletAvailableYes;
            RadioButton rbtnToiletAvailableYes = ViewBindings.findChildViewById(rootView, id);
            if (rbtnToiletAvailableYes == null) {
                break missingId;
            }

            id = R.id.search_view;
            // A view with this id that is not an android.widget.SearchView fails the assignment
            // rather than the null check.
            SearchView searchView = ViewBindings.findChildViewById(rootView, id);
            if (searchView == null) {
                break missingId;
            }

            id = R.id.spn_benificiary_name;
            // The SearchableSpinner lookups work like the others; only the expected class differs.
            SearchableSpinner spnBenificiaryName = ViewBindings.findChildViewById(rootView, id);
            if (spnBenificiaryName == null) {
                break missingId;
            }

            id = R.id.spn_village_name;
            SearchableSpinner spnVillageName = ViewBindings.findChildViewById(rootView, id);
            if (spnVillageName == null) {
                break missingId;
            }

            id = R.id.tv_block_name;
            TextView tvBlockName = ViewBindings.findChildViewById(rootView, id);
            if (tvBlockName == null) {
                break missingId;
            }

            id = R.id.tv_district_name;
            TextView tvDistrictName = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrictName == null) {
                break missingId;
            }

            id = R.id.tv_gram_panchayat_name;
            TextView tvGramPanchayatName = ViewBindings.findChildViewById(rootView, id);
            if (tvGramPanchayatName == null) {
                break missingId;
            }

            id = R.id.tv_toiletIsInuse;
            TextView tvToiletIsInuse = ViewBindings.findChildViewById(rootView, id);
            if (tvToiletIsInuse == null) {
                break missingId;
            }

            id = R.id.tv_total_family;
            TextView tvTotalFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalFamily == null) {
                break missingId;
            }

            id = R.id.tv_total_survey_done_family;
            // The last of eighteen checks. A view that is missing here is reported only after all
            // seventeen before it were found.
            TextView tvTotalSurveyDoneFamily = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalSurveyDoneFamily == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. Argument order must match the
            // constructor's parameter list, and a root that is not a LinearLayoutCompat fails on
            // the cast.
            return new ActivityRegisteredToiletSurveyBinding((LinearLayoutCompat) rootView,
                    RGForToiletIsAvailable, btnSaveToiletSurvey, btnUpdateToiletSurvey, etSbmId,
                    etSearch, ivSearch, llBindDynamivView, rbtnToiletAvailableNo,
                    rbtnToiletAvailableYes, searchView, spnBenificiaryName, spnVillageName,
                    tvBlockName, tvDistrictName, tvGramPanchayatName, tvToiletIsInuse,
                    tvTotalFamily, tvTotalSurveyDoneFamily);
        }
        // Only a break leads here. For example, if rbtn_ToiletAvailableYes is missing, the first
        // eight lookups pass and id equals R.id.rbtn_ToiletAvailableYes. The message then ends
        // with a name of the form package:id/rbtn_ToiletAvailableYes.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is thrown explicitly with the id name, even though nothing null was
        // dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
