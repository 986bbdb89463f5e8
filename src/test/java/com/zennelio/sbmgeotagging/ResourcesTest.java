/*
 * Checks under Robolectric that the app theme, a data-binding layout and a string all resolve from
 * the compiled resources.
 */
package com.zennelio.sbmgeotagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;

import org.robolectric.RuntimeEnvironment;

import com.zennelio.sbmgeotagging.databinding.ActivityToiletSurveyDashboardBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources that aapt compiled carry the ids of the given R.java, and a layout binds through them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void layoutInflatesWithTheIdsOfTheGivenRJava() {
        Context context = RuntimeEnvironment.getApplication();
        // The theme is set before inflating, because layout attributes that refer to theme values
        // resolve only against a theme.
        context.setTheme(R.style.AppTheme);
        // getResourceName returns "package:type/name", so splitting on the colon keeps only
        // "type/name" for the comparison.
        assertEquals("layout/activity_toilet_survey_dashboard", context.getResources().getResourceName(0x7f0c0043).split(":")[1]);
        // The generated binding looks up each bound view by its R id while binding and fails if
        // one is absent from the inflated layout.
        ActivityToiletSurveyDashboardBinding binding = ActivityToiletSurveyDashboardBinding.inflate(LayoutInflater.from(context));
        assertNotNull(binding.getRoot());
        assertEquals("SBM GeoTagging", context.getString(R.string.app_name));
    }
}
