package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the view fields for the data collection screen, plus helpers that
 * hide rows when two entries match, load village names into a spinner, and
 * bind view IDs.
 */
public class SBMDataCollectionForPSActivity extends AppCompatActivity {
    LinearLayout ll_userDetails, ll_SP_villageView, ll_SP_BlockView,
            ll_TV_blockView, ll_SP_PanchayatView,
            ll_TV_GPView,
            ll_MainContainer,
            ll_for_Button;
    Spinner spn_VillageName, spn_BlockName, spn_PanchayatName
            ;
    TextView tv_PanchayatName, tv_userNameSurvey,
            tv_userDesignationSurvey, tv_userDistrictSurvey, tv_userBlockSurvey;

    AppCompatButton btn_prev, btn_next, btn_save;
    List<String> mVillagearrayList = new ArrayList<String>();
    HashMap<String, String> hashMapForVillage = new HashMap<>();

    // Hides rows 3 to 6 of the form when the two entered values match
    private void VisibilityWork() {
        // This walks the layout by child position, so reordering the form's XML breaks it: a
        // missing index gives null and a different view type fails the cast.
        ScrollView scrollView = (ScrollView) ll_MainContainer.getChildAt(0);
        LinearLayout ll_container = (LinearLayout) scrollView.getChildAt(0);
        LinearLayout ll_container_1 = (LinearLayout) ll_container.getChildAt(0);
        LinearLayout ll_container_4 = (LinearLayout) ll_container_1.getChildAt(1);
        LinearLayout ll_container_vill_1 = (LinearLayout) ll_container_4.getChildAt(1);
        EditText tv_village = (EditText) ll_container_vill_1.getChildAt(0);

        LinearLayout ll_container_8 = (LinearLayout) ll_container_1.getChildAt(2);
        LinearLayout ll_container_panch_1 = (LinearLayout) ll_container_8.getChildAt(1);
        EditText tv_panchayat = (EditText) ll_container_panch_1.getChildAt(0);

        // The comparison ignores case, and two empty fields count as a match, so blank village and
        // panchayat entries also hide the four rows.
        if (tv_village.getText().toString().equalsIgnoreCase(tv_panchayat.getText().toString())) {
            LinearLayout ll_container_Block = (LinearLayout) ll_container_1.getChildAt(3);
            ll_container_Block.setVisibility(View.GONE);
            LinearLayout LL_container_Block = (LinearLayout) ll_container_1.getChildAt(4);
            LL_container_Block.setVisibility(View.GONE);

            LinearLayout ll_Village = (LinearLayout) ll_container_1.getChildAt(5);
            ll_Village.setVisibility(View.GONE);
            LinearLayout ll_Panchayat = (LinearLayout) ll_container_1.getChildAt(6);
            ll_Panchayat.setVisibility(View.GONE);
        }
    }

    /**
     * The list is not cleared here, so each call appends to what it already holds. The map is
     * cleared first, so it reflects only the latest query.
     */
    private void BindVillageData() {
        if (hashMapForVillage != null)
            hashMapForVillage.clear();
        DataSources source = new DataSources(SBMDataCollectionForPSActivity.this);
        source.open();
        List<Village> listVillage = source.getListvillageDetailsForToiletSurvey();
        // On a null or empty result no adapter is set and the spinner keeps whatever it showed
        // before. The source is still closed below.
        if (listVillage != null && listVillage.size() > 0) {

            // The fixed first entry sits at position 0, so village names start at spinner position
            // 1.
            mVillagearrayList.add("--\u0917\u093e\u0901\u0935 \u0915\u093e \u0928\u093e\u092e \u091a\u0941\u0928\u0947\u0902--");
            for (int i = 0; i < listVillage.size(); i++) {
                mVillagearrayList.add(listVillage.get(i).getVillageName());
                // A repeated village name keeps only the last panchayat ID in the map, while the
                // spinner lists the name twice.
                hashMapForVillage.put(listVillage.get(i).getVillageName(), listVillage.get(i).getPanchayat_ID());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(SBMDataCollectionForPSActivity.this, R.layout.layout_for_spinner_color_change, mVillagearrayList);
            spn_VillageName.setAdapter(adapter);
        }
        source.close();
    }

    /**
     * This must run before VisibilityWork and BindVillageData, which read ll_MainContainer and
     * spn_VillageName.
     */
    private void FindViewBYIds() {
        spn_VillageName = (Spinner) findViewById(R.id.spn_VillageName);
        ll_MainContainer = (LinearLayout) findViewById(R.id.ll_MainContainer);
        btn_prev = (AppCompatButton) findViewById(R.id.btn_prev);
        btn_next = (AppCompatButton) findViewById(R.id.btn_next);
        btn_save = (AppCompatButton) findViewById(R.id.btn_save);
        tv_userNameSurvey = (TextView) findViewById(R.id.tv_userNameSurvey);
        tv_userDesignationSurvey = (TextView) findViewById(R.id.tv_userDesignationSurvey);
        tv_userDistrictSurvey = (TextView) findViewById(R.id.tv_userDistrictSurvey);
        tv_userBlockSurvey = (TextView) findViewById(R.id.tv_userBlockSurvey);
        tv_PanchayatName = (TextView) findViewById(R.id.tv_PanchayatName);

        ll_for_Button = (LinearLayout) findViewById(R.id.ll_for_Button);
        ll_SP_villageView = (LinearLayout) findViewById(R.id.ll_SP_villageView);
        ll_SP_BlockView = (LinearLayout) findViewById(R.id.ll_SP_BlockView);
        ll_SP_PanchayatView = (LinearLayout) findViewById(R.id.ll_SP_PanchayatView);
        ll_TV_blockView = (LinearLayout) findViewById(R.id.ll_TV_blockView);
        ll_TV_GPView = (LinearLayout) findViewById(R.id.ll_TV_GPView);
        spn_BlockName = (Spinner) findViewById(R.id.spn_BlockName);
        spn_PanchayatName = (Spinner) findViewById(R.id.spn_PanchayatName);
        ll_userDetails = (LinearLayout) findViewById(R.id.ll_userDetails);
    }
}
