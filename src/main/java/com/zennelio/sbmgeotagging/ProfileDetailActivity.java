/*
 * Shows the logged-in user's stored profile. The values are read once from the local database in
 * onCreate and written into a header label and a set of text fields, with "N/A" for most values
 * that are missing. The header is a collapsing toolbar whose title and up button appear only when
 * it is fully collapsed, driven by the offset listener registered in
 * hideAndShowToolbarResponsible. The back key and the up arrow both restart DashboardActivity as
 * the root of a new task.
 */
package com.zennelio.sbmgeotagging;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;

public class ProfileDetailActivity extends AppCompatActivity {
    TextView tv_ProfilePersonName;
    EditText ed_district, ed_block, ed_Grampanchyat, et_PersonName, ed_designation, ed_mobileNo;
    ImageView imageView;
    User Sa05details;
    AppBarLayout app_bar;

    CollapsingToolbarLayout toolBarLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_detail);
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        FindViewByIds();
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.clear_profile));
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        // Wrapped so that a layout lacking these views only loses the collapse behaviour instead
        // of stopping onCreate.
        try {
            toolBarLayout = (CollapsingToolbarLayout) findViewById(R.id.toolbar_layout);
            toolBarLayout.setTitle(getResources().getString(R.string.clear_profile));
            toolBarLayout.setExpandedTitleTextAppearance(R.style.toolbarTextStyleHide);
            app_bar = (AppBarLayout) findViewById(R.id.app_bar);
            hideAndShowToolbarResponsible();
        } catch (Exception e) {
            e.printStackTrace();

        }

        // Every value is read before the database is closed; the view updates below use only these
        // local copies.
        final DataSources dataSources = new DataSources(getApplicationContext());
        dataSources.open();
        Sa05details = dataSources.getSA05Details();
        String name = dataSources.UserPersonName();
        String desigName=dataSources.UserPersonDesigName();
        String district=Sa05details != null ? Sa05details.getDistrict_Name() : null;
        dataSources.close();

        // The name counts as missing when null or empty. District and designation fall back to
        // "N/A" only when null.
        if (name != null && !name.equalsIgnoreCase("")) {
            tv_ProfilePersonName.setText("PA : " + name);
            et_PersonName.setText(name);
        } else {
            tv_ProfilePersonName.setText("N/A");
            et_PersonName.setText("N/A");
        }
        if (district != null) {
            ed_district.setText(district);
        } else
            ed_district.setText("N/A");
        if (desigName != null) {
            ed_designation.setText(desigName);
        } else
            ed_designation.setText("N/A");
        // With no profile row, the block, panchayat and mobile fields keep whatever the layout
        // sets.
        if (Sa05details != null) {
            if (Sa05details.getBlock_Name() != null) {
                ed_block.setText(Sa05details.getBlock_Name());
            } else
                ed_block.setText("N/A");
            if (Sa05details.getPanchayat_Name() != null) {
                ed_Grampanchyat.setText(Sa05details.getPanchayat_Name());
            } else
                ed_Grampanchyat.setText("N/A");
            if (Sa05details.getUser_LoginName() != null) {
                // The mobile number field is filled from the login name.
                ed_mobileNo.setText(Sa05details.getUser_LoginName());
            } else
                ed_mobileNo.setText("N/A");
        }

    }

    private void FindViewByIds() {
        tv_ProfilePersonName = (TextView) findViewById(R.id.tv_ProfilePersonName);
        imageView = (ImageView) findViewById(R.id.imageView);
        ed_district = (EditText) findViewById(R.id.ed_district);
        ed_block = (EditText) findViewById(R.id.ed_block);
        ed_Grampanchyat = (EditText) findViewById(R.id.ed_Grampanchyat);
        et_PersonName = (EditText) findViewById(R.id.et_PersonName);
        ed_designation = (EditText) findViewById(R.id.ed_designation);
        ed_mobileNo = (EditText) findViewById(R.id.ed_mobileNo);
    }

    private void hideAndShowToolbarResponsible() {

        app_bar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Remembers whether the title and up button are currently shown, so the hide branch
            // runs once per departure from the collapsed state rather than on every offset event.
            boolean isShow = true;
            int scrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The range is read on the first callback, with -1 marking it unknown.
                // verticalOffset runs from 0 when expanded to minus the range when collapsed, so
                // with a range of 300 an offset of -300 gives 300 + -300 = 0.
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.getTotalScrollRange();
                }
                // fully collapsed: show the title and the up button
                if (scrollRange + verticalOffset == 0) {
                    toolBarLayout.setTitle(getResources().getString(R.string.clear_profile));
                    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                    isShow = true;
                } else if (isShow) {
                    // Any offset short of full collapse hides both once, until the bar collapses
                    // fully again.
                    getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    toolBarLayout.setTitle(" ");
                    isShow = false;
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Finishes this screen, then starts the dashboard as the root of a fresh task, so back
        // from the dashboard does not return here.
        super.onBackPressed();
        Intent intent = new Intent(this, DashboardActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
