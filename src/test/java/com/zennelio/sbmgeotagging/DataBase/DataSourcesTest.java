/*
 * Robolectric round-trip tests for DataSources. Each test gets a freshly opened instance from the
 * @Before method, and the @After method closes it.
 */
package com.zennelio.sbmgeotagging.DataBase;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The merged DataSources against Robolectric's SQLite, as the screens use it. */
@RunWith(RobolectricTestRunner.class)
public class DataSourcesTest {
    private DataSources dataSources;

    @Before
    public void open() {
        dataSources = new DataSources(RuntimeEnvironment.getApplication());
        dataSources.open();
    }

    @After
    public void close() {
        dataSources.close();
    }

    @Test
    public void loggedInUserIsStoredAndReadBackAsSplashAndLoginReadIt() {
        User user = new User();
        user.setUser_LoginName("9000000007");
        user.setPanchayat_Id("301");
        user.setPost_Id("7");
        user.setPassword("1234");
        // Rows are cleared first so that getSA05Details reads back the user just inserted rather
        // than an earlier row.
        dataSources.deletetbl_SA05_UserDetails();
        dataSources.insertUserDetailsIntbl_SA05_UserDetails(user);

        User stored = dataSources.getSA05Details();
        assertEquals("9000000007", stored.getUser_LoginName());
        assertEquals("301", stored.getPanchayat_Id());
        assertEquals("7", stored.getPost_Id());
        assertEquals("1234", stored.getPassword());
    }

    @Test
    public void toiletSurveyWithAnswersAndPhotosIsSavedAndReadBack() {
        T01_ToiletSurvey survey = new T01_ToiletSurvey();
        survey.setToiletSurvey_ID("0");
        survey.setToiletSurvey_BeneficiaryName("Ramesh");
        survey.setEntryType("O");
        survey.setIsSync("false");
        // The id returned for the survey links it to its answers and photos, and is passed to them
        // as a String.
        long commonId = dataSources.insertT01_ToiletSurvey(survey);

        T05_ToiletAnswer answer = new T05_ToiletAnswer();
        answer.setToiletAnswer_ToiletSurveyID(String.valueOf(commonId));
        answer.setToiletAnswer_IndicatorID("11");
        answer.setToiletAnswer_OptionID("21");
        answer.setIsSync("false");
        dataSources.insertT05_ToiletAnswer(answer);
        for (String name : new String[]{"a.jpg", "b.jpg"}) {
            T06_ToiletPhoto photo = new T06_ToiletPhoto();
            photo.setToiletPhoto_FileName(name);
            photo.setIs_Sync("false");
            // The photo's survey link is given as a separate argument instead of being set on the
            // photo.
            dataSources.insertT06_ToiletPhoto(photo, String.valueOf(commonId));
        }

        List<T01_ToiletSurvey> surveys = dataSources.getT01_ToiletSurveyListEntryType("O");
        // Exactly one "O" survey is expected, as this test inserts only one.
        assertEquals(1, surveys.size());
        assertEquals("Ramesh", surveys.get(0).getToiletSurvey_BeneficiaryName());
        // The survey read back carries the returned id as its CommonID.
        assertEquals(String.valueOf(commonId), surveys.get(0).getCommonID());
        List<T05_ToiletAnswer> answers = dataSources.getT05_ToiletAnswer(String.valueOf(commonId));
        assertEquals(1, answers.size());
        assertEquals("21", answers.get(0).getToiletAnswer_OptionID());
        List<T06_ToiletPhoto> photos = dataSources.getT06_ToiletPhotoList(String.valueOf(commonId));
        assertEquals(2, photos.size());
        // Photos are read back in the order they were inserted, so the second one is "b.jpg".
        assertEquals("b.jpg", photos.get(1).getToiletPhoto_FileName());
    }
}
