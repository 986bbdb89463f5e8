/*
 * Edits a saved toilet survey handed over in the intent extras. It shows the user's district,
 * block and panchayat, preselects the survey's village and beneficiary, and asks whether the
 * toilet is in use. Choosing No reveals a question form built at runtime from the local indicator,
 * option and sub-option tables, downloaded first when those are empty, and prefilled from the
 * passed answers. Saving writes the survey row and one answer row per indicator through
 * DataSources; when a mobile data connection is found it then posts the survey with its answers
 * and, on a "Success" result, marks the local rows synced. The builders, the validator and the
 * savers share questionList, beneficiaryDetailsList, toiletAnswersList and mToiletIsAvailable, and
 * they find each answer by the child position of the view they expect in ll_bindDynamivView, so
 * getAllView must run first and the village list must be filled before EditSurvey selects from it.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DashboardActivity;
import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T03_ToiletOption;
import com.zennelio.sbmgeotagging.Entity.T04_ToiletOptionOfOption;
import com.zennelio.sbmgeotagging.Entity.T05_ToiletAnswer;
import com.zennelio.sbmgeotagging.Entity.T06_ToiletPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SearchableSpinner.SearchableSpinner;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.utility.SnacbarMessegeView;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditRetrofitingSurvey extends AppCompatActivity {

    ImageView iv_search;
    EditText et_search;
    SearchView search_view;
    LinearLayout ll_bindDynamivView;
    /**
     * et_sbm_id shows the SBN number of the chosen beneficiary. EditSurvey and the beneficiary
     * spinner's listener fill it, and an empty text is saved as a null SBN number.
     */
    TextView et_sbm_id,tv_sbmId;
    TextView tv_district_name;
    TextView tv_block_name;
    TextView tv_gram_panchayat_name;
    /**
     * Both spinners hold a placeholder at position 0, so the beneficiary at spinner position p is
     * entry p - 1 of beneficiaryDetailsList.
     */
    SearchableSpinner spn_village_name,spn_benificiary_name_forEdit;
    TextView tv_total_family;
    TextView tv_total_survey_done_family;
    AppCompatButton btn_UpdateToiletSurvey;
    RadioGroup rb_sbm,RG_forToiletIsAvailable;
    RadioButton rbtn_yes_sbm,rbtn_no_sbm,rbtn_ToiletAvailableYes,rbtn_ToiletAvailableNo;
    TextView tv_beneficiary_name;
    AppCompatButton btn_saveToiletSurvey;
    TextView tv_pita_pati_name,tv_toiletIsInuse;
    User user;
    /**
     * ds is created once in onCreate and is opened and closed around each group of queries.
     * dataSource is recreated by each bind method.
     */
    DataSources ds,dataSource;
    /**
     * Village names for the village spinner, with the placeholder first. EditSurvey searches this
     * list by name to preselect the survey's village.
     */
    List<String> mVillagearrayList=new ArrayList<>();
    /**
     * Village name keyed by panchayat ID, filled alongside mVillagearrayList.
     */
    HashMap<String,String> hashMapForVillage =new HashMap<>();
    /**
     * Beneficiary labels for the second spinner, in beneficiaryDetailsList order behind the
     * placeholder. setBenificiaryDetails rebuilds it.
     */
    List<String> mBenificiaryarrayList=new ArrayList<>();
    /**
     * Maps beneficiary name to beneficiary ID. When two names are equal, the ID of the later entry
     * is kept.
     */
    HashMap<String,String> hashMapForBenificiaryDetails =new HashMap<>();
    /**
     * Maps beneficiary ID to SBN number. The beneficiary spinner listener reads it, and so does
     * EditSurvey when the survey has no SBN number.
     */
    HashMap<String,String> hashMapForSBNNo =new HashMap<>();
    /**
     * Maps SBN number to beneficiary name. EditSurvey uses it to turn the survey's SBN number into
     * a spinner label.
     */
    HashMap<String,String> hashMapForBeneficiaryNameBySBNNo =new HashMap<>();
    /**
     * Indicators (questions) from the local T02 table. Row i of ll_bindDynamivView is built from
     * entry i, and saveToiletSurveyDetails reads the answers back by that position.
     */
    List<T02_ToiletIndicator> questionList =new ArrayList<>();
    String fileName;
    boolean ImageClicked=false;
    String SourcefilePath="";
    String currentPhotopath="";
    int attachmentChoiceTaskTakePhoto=1;
    File fileNew;
    String indicator_Id="";
    String getTAg="";
    List<T06_ToiletPhoto> photoList=new ArrayList<>();
    /**
     * Indicator ID under which the yes/no in-use answer is stored, next to the answers of the real
     * indicators.
     */
    private static String defaultValue="0";
    String strGramPanchayat,strDistrict,strBlock,strVillage;
    LinearLayout ll_forImageContainer;
    String ForOfflineRetofit;
    Bundle bundle;
    String serverDate,systemDate;
    String isSBMID="",isSBMText="",forwhat="";
    /**
     * Survey being edited. Its ToiletSurvey_ID keys every survey and answer insert, update and
     * lookup during a save.
     */
    T01_ToiletSurvey EdittoiletSurvey;
    List<T04_ToiletOptionOfOption> listOptionOfOption=new ArrayList<>();
    List<BeneficiaryDetails> beneficiaryDetailsList=new ArrayList<>();
    /**
     * Answers passed with the survey. They preselect radio buttons, sub-options and free text
     * while the question rows are built.
     */
    List<T05_ToiletAnswer> toiletAnswersList=new ArrayList<>();
    /**
     * Row count from the last local insert or update of the survey. The save methods use it to
     * decide whether to continue and which stored survey to upload; as a field it keeps its value
     * between saves.
     */
    long surveyUpdate=0;
    /**
     * In-use choice as text: "1" for Yes, "0" for No, and "" before any choice. It is saved as the
     * survey's IsInUse and as the option of the indicator "0" answer.
     */
    String mToiletIsAvailable="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_retrofiting_survey);
        // The action bar gets an up arrow, handled in onOptionsItemSelected, plus the
        // register-survey title and a drawable background.
        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final String register_user = getResources().getString(R.string.register_survey);
            getSupportActionBar().setTitle(register_user);
            getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.action_bar_drawable));
        }
        getWindow().setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        // Views are bound first because every bind method below writes into them.
        getAllView();

        // The extras carry the following: "forwhat" selects edit mode, "surveyObject" is the
        // survey, "toiletSurveysAnswerList" holds its answers, and "ForOfflineRetofit" is only
        // stored. With no extras, forwhat stays "" and no prefill happens.
        bundle=getIntent().getExtras();
            if (bundle!=null){
                forwhat=bundle.getString("forwhat");
                EdittoiletSurvey = (T01_ToiletSurvey) bundle.getSerializable("surveyObject");
                toiletAnswersList = (List<T05_ToiletAnswer>) bundle.getSerializable("toiletSurveysAnswerList");
                ForOfflineRetofit = bundle.getString("ForOfflineRetofit");
            }

            ds = new DataSources(EditRetrofitingSurvey.this);
            ds.open();
            // Questions and options are read here, and questionList is reloaded only after the
            // questions are fetched from the server.
            questionList = ds.getT02_ToiletIndicator();
            // optionList is the whole option table. It is handed to every question row so that
            // each row can pick out the HavingOption options belonging to its indicator.
            List<T03_ToiletOption> optionList = ds.getT03_ToiletOption();
            ds.close();
            // User details and villages are bound before EditSurvey runs, because EditSurvey
            // selects the survey's village from mVillagearrayList and then loads that village's
            // beneficiaries.
            bindUserDetials();
            bindVillagesForToiletSurvey();
            // Prefill runs only when forwhat equals "SurveyEdit" (ignoring case) and a survey
            // object was passed.
            if (forwhat!=null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")){
                if (EdittoiletSurvey!=null){
                    EditSurvey(EdittoiletSurvey,forwhat,optionList);
                }
            }

            // The listener is attached after EditSurvey, so the radio buttons EditSurvey checks do
            // not reach it, and EditSurvey builds the rows itself. Yes only hides existing rows,
            // which keeps their answers if the user switches back; No shows existing rows or
            // builds them once.
            RG_forToiletIsAvailable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == R.id.rbtn_ToiletAvailableYes) {
                            mToiletIsAvailable="1";
                            if (ll_bindDynamivView.getChildCount()>0){
                                ll_bindDynamivView.setVisibility(View.GONE);
                            }
                    } else if (checkedId == R.id.rbtn_ToiletAvailableNo) {
                            mToiletIsAvailable="0";
                            if (ll_bindDynamivView.getChildCount()>0){
                                ll_bindDynamivView.setVisibility(View.VISIBLE);
                            }else {
                                if (questionList!=null && questionList.size()>0){
                                    for(int i=0;i<questionList.size();i++){
                                        // Row i gets tag i and the label number i + 1, so the
                                        // first question is shown as " 1 ." followed by its text.
                                        ll_bindDynamivView.addView(bindAllQuestionInOneLayout(i, i+1, questionList.get(i).getToiletIndicator_Text(),
                                                questionList.get(i).getToiletIndicator_ID(), questionList.get(i).getToiletIndicator_AnserMode(), questionList.get(i).getToiletIndicator_PhotoRequired(), optionList,toiletAnswersList));
                                    }
                                }
                                else {
                                    // The fetch refills the local tables, reloads questionList and
                                    // builds the rows.
                                    if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurvey.this)) {
                                        getQuestionForToiletSurvey();
                                    }
                                    else {
                                        Toast.makeText(EditRetrofitingSurvey.this, getResources().getString(R.string.no_internet_connectivity),  Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                    }
                }
            });
            // No requires the full CheckValidation before saveToiletSurveyDetails runs. Yes
            // requires only a village and a beneficiary before saveToiletSurveyDetailsForYes. With
            // neither chosen, the village and beneficiary messages come first, then a toast asking
            // for a choice.
            btn_UpdateToiletSurvey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rbtn_ToiletAvailableNo.isChecked()){
                        if (CheckValidation(view)){
                            saveToiletSurveyDetails();
                        }
                    }else if(rbtn_ToiletAvailableYes.isChecked()){
                        // A spinner counts as unchosen only when it is at position 0 and also
                        // shows the placeholder text.
                        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_villege) + " ");

                        }
                        else if (spn_benificiary_name_forEdit != null && spn_benificiary_name_forEdit.getSelectedItemPosition() == 0 && spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");

                        }else if (!rbtn_ToiletAvailableNo.isChecked() && !rbtn_ToiletAvailableYes.isChecked()) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));

                    } else {
                            saveToiletSurveyDetailsForYes();
                        }
                }else {
                        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_villege) + " ");

                        }else if (spn_benificiary_name_forEdit != null && spn_benificiary_name_forEdit.getSelectedItemPosition() == 0 && spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");

                        } else if (!rbtn_ToiletAvailableNo.isChecked() && !rbtn_ToiletAvailableYes.isChecked()) {
                            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_toiletIsInuse.getText().toString() + " " + getResources().getString(R.string.select_answer));

                    } else {
                            Toast.makeText(EditRetrofitingSurvey.this, "कृपया चुनें", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            });

    }

    /**
     * Saves the Yes answer: it writes the survey row with the current in-use choice plus one
     * indicator "0" answer, leaves any question answers untouched, and uploads when online.
     * Without forwhat "SurveyEdit", surveyUpdate is not set here, and the answer step depends on
     * its earlier value.
     */
    private void saveToiletSurveyDetailsForYes() {
        {
            // serverDate and systemDate are read from the "TrueTime" preferences, and then
            // systemDate is replaced by the device date in "dd/MM/yyyy" form. Splitting that on
            // "/" gives day, month and year, so index 2 becomes the survey year and index 1 the
            // month.
            SharedPreferences sharedPreferences = getSharedPreferences("TrueTime", Context.MODE_PRIVATE);
            serverDate = sharedPreferences.getString("NtpServerTime", "");
            systemDate = sharedPreferences.getString("LocalTime", "");
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            systemDate = dateFormat.format(new Date());
            // ds stays open until the end of this method, and every query below goes through it.
            ds.open();
            // The logged-in user row supplies the district, block and panchayat IDs and the person
            // ID saved as AddedBy.
            User dStrict = ds.getSA05Details();
            String mStrPerson_ID = String.valueOf(dStrict.getPerson_Id());
            T01_ToiletSurvey toiletSurvey = new T01_ToiletSurvey();
            toiletSurvey.setToiletSurvey_ID(EdittoiletSurvey.getToiletSurvey_ID());
            toiletSurvey.setToiletSurvey_DistrictID(dStrict.getDistrict_Id());
            toiletSurvey.setToiletSurvey_BlockID(dStrict.getBlockId());
            toiletSurvey.setToiletSurvey_GPID(dStrict.getPanchayat_Id());
            // An empty or placeholder selection becomes null before DataSources.base64Encode. The
            // survey therefore stores names encoded, and EditSurvey decodes the village of an
            // unsynced survey.
            String villageName = spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") ? spn_village_name.getSelectedItem().toString() : null;
            String mStrVillageName = DataSources.base64Encode(villageName);
            toiletSurvey.setToiletSurvey_RevenueVillage(mStrVillageName);
            villageName = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? spn_benificiary_name_forEdit.getSelectedItem().toString() : null;
            mStrVillageName = DataSources.base64Encode(villageName);
            toiletSurvey.setToiletSurvey_BeneficiaryName(mStrVillageName);
            // The guardian name is the text after the first "/O" in the beneficiary label, up to
            // the next "/O" if there is one. "A S/O B" splits to ["A S", " B"] and stores " B"
            // with its leading space. A label without "/O" (the match is case-sensitive) stores "".
            String guradianName = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? spn_benificiary_name_forEdit.getSelectedItem().toString().split("/O").length > 1 ? spn_benificiary_name_forEdit.getSelectedItem().toString().split("/O")[1] : "" : null;
            mStrVillageName = DataSources.base64Encode(guradianName);
            toiletSurvey.setToiletSurvey_GuradianName(mStrVillageName);
            // The beneficiary number is read by spinner position (after the placeholder), so two
            // beneficiaries with the same name stay apart.
            String benificiary_No = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? beneficiaryDetailsList.get(spn_benificiary_name_forEdit.getSelectedItemPosition() - 1).getBeneficiary_ID() : null;
            toiletSurvey.setToiletSurvey_BeneficiaryNo(benificiary_No);
            toiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
            toiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);
            String currentdate = systemDate;
            toiletSurvey.setToiletSurvey_AddedOn(currentdate);
            toiletSurvey.setToiletSurvey_AddedBy(mStrPerson_ID);
            // IsSync "false" marks the row as not yet sent. EntryType "O" is the value the upload
            // callback checks before it flags the beneficiary as surveyed.
            toiletSurvey.setIsSync("false");
            toiletSurvey.setEntryType("O");
            toiletSurvey.setToiletSurvey_IsActive("1");
            // An empty SBN field is stored as null.
            String sbnNo = et_sbm_id != null && !et_sbm_id.getText().toString().equalsIgnoreCase("") ? et_sbm_id.getText().toString() : null;
            toiletSurvey.setToiletSurvey_SBNNO(sbnNo);
            toiletSurvey.setToiletSurvey_SBNAvailable("1");
            toiletSurvey.setToiletSurvey_IsNewApplication("0");
            toiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);
            // If no stored row has this survey ID (a count of 0, or an empty ID), the survey is
            // inserted with that ID; otherwise the stored row is updated. Either result goes into
            // surveyUpdate.
            if (forwhat!=null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")){
                long AlreadySaveCount = EdittoiletSurvey.getToiletSurvey_ID() != null && !EdittoiletSurvey.getToiletSurvey_ID().equalsIgnoreCase("") ? ds.GetbeneficiaryidCountForToiletSurvey(EdittoiletSurvey.getToiletSurvey_ID()) : 0;
                if (AlreadySaveCount == 0) {
                    surveyUpdate = ds.insertT01_ToiletSurvey(toiletSurvey);
                } else
                    surveyUpdate = ds.update_T01_ToiletSurveyDuringEdit(toiletSurvey, EdittoiletSurvey.getToiletSurvey_ID());
            }
            // Answers and the upload follow only when the insert or update reported at least one
            // row.
            if (surveyUpdate > 0) {
                // The object returned here, not EdittoiletSurvey, is what gets uploaded once the
                // answers are attached.
                T01_ToiletSurvey toiletSurveysObject = ds.getT01_ToiletSurveyObject();

                // The in-use choice is kept as an answer under indicator "0". Its OptionID is "1"
                // or "0", and its OptionText is the base64 form of the same value.
                T05_ToiletAnswer toiletAnswer = new T05_ToiletAnswer();
                toiletAnswer.setToiletAnswer_ID("");
                toiletAnswer.setToiletAnswer_ToiletSurveyID(EdittoiletSurvey.getToiletSurvey_ID());
                toiletAnswer.setToiletAnswer_IsActive("1");
                toiletAnswer.setToiletAnswer_IndicatorID(defaultValue);
                String toiletIsAvailable = mToiletIsAvailable != null && !mToiletIsAvailable.toString().equalsIgnoreCase("") ? mToiletIsAvailable : "";
                toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(toiletIsAvailable));
                toiletAnswer.setToiletAnswer_OptionID(mToiletIsAvailable);
                toiletAnswer.setIsSync("false");
                // Counting by indicator and survey ID keeps a single indicator "0" answer per
                // survey, because a repeated save updates that answer instead of inserting
                // another.
                long checkCount = ds.GetCountAnswerSurvey(toiletAnswer.getToiletAnswer_IndicatorID(), EdittoiletSurvey.getToiletSurvey_ID());
                if (checkCount > 0) {
                    ds.update_tbl_UpdateAnswerTasble(toiletAnswer, EdittoiletSurvey.getToiletSurvey_ID());
                } else
                    ds.insertT05_ToiletAnswer(toiletAnswer);

                // The answers getT05_ToiletAnswer returns for this survey ID are attached. A null
                // or empty result leaves the object's answers as they were loaded.
                List<T05_ToiletAnswer> listobjAnswer = ds.getT05_ToiletAnswer(EdittoiletSurvey.getToiletSurvey_ID());
                if (listobjAnswer != null && listobjAnswer.size() > 0) {
                    toiletSurveysObject.setObjAnswer(listobjAnswer);
                }
                // Online with attached answers, the upload starts and handles navigation; online
                // without answers, the screen stays open. Offline, the data stays local with
                // IsSync "false" and the dashboard opens as a fresh task with the back stack
                // cleared.
                if (AndroidUtils.checkYourMobileDataConnection(EditRetrofitingSurvey.this)) {
                    if (toiletSurveysObject.getObjAnswer() != null && toiletSurveysObject.getObjAnswer().size() > 0) {
                        UpdateRetrofitingDAta(toiletSurveysObject, "");
                    }
                } else {
                    Toast.makeText(EditRetrofitingSurvey.this, "Data save in Local Storage successfully", Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(EditRetrofitingSurvey.this, DashboardActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            ds.close();
        }
    }

    /**
     * Rebuilds the village spinner from the local village list, with the placeholder at position
     * 0. Choosing a village here does not reload the beneficiary spinner; beneficiaries are loaded
     * by setBenificiaryDetails, called from EditSurvey.
     */
    private void bindVillagesForToiletSurvey() {
            if (mVillagearrayList != null) {
                mVillagearrayList.clear();
            }
            if (hashMapForVillage != null) {
                hashMapForVillage.clear();
            }
            List<Village> villageList;
            // Each bind method creates its own DataSources in dataSource, which leaves ds to the
            // question and save code.
            dataSource = new DataSources(EditRetrofitingSurvey.this);
            dataSource.open();
            villageList = dataSource.getListvillageDetailsForToiletSurvey();
            dataSource.close();
                mVillagearrayList.add("--गाँव का नाम चुनें--");
                for (int i = 0; i < villageList.size(); i++) {
                    mVillagearrayList.add(villageList.get(i).getVillageName());
                    hashMapForVillage.put(villageList.get(i).getPanchayat_ID(), villageList.get(i).getVillageName());
                }
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(EditRetrofitingSurvey.this, R.layout.layout_for_spinner_color_change, mVillagearrayList);
                spn_village_name.setAdapter(arrayAdapter);
                spn_village_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if (spn_village_name.getSelectedItem() != null && !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("")) {
                            spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--");
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

    }

    /**
     * This Method is used to bind some values for Editing purpose
     * @param mobj
     */
    private void EditSurvey(T01_ToiletSurvey mobj,String forWhat,List<T03_ToiletOption> option) {

        // Prefills the form in this order: village, that village's beneficiaries, beneficiary, SBN
        // number, and the in-use choice, building the question rows when the choice is No. The
        // order matters because the beneficiary lookup reads the maps that setBenificiaryDetails
        // fills.
        byte[] valueDecoded;
        String getvillageName;
        if (mobj != null && mobj.getToiletSurvey_RevenueVillage() != null) {
            // A survey whose IsSync is not "false" holds its village as plain text, matched after
            // trimming. A survey saved locally (IsSync "false") holds it base64-encoded and is
            // decoded first. If no name matches, the spinner keeps its position, and its current
            // text (the placeholder at first) is what setBenificiaryDetails queries with.
            if (mobj.getIsSync() == null || mobj.getIsSync().equalsIgnoreCase("") || !mobj.getIsSync().equalsIgnoreCase("false")) {
                        for (int i = 0; i < mVillagearrayList.size(); i++) {
                            if (mVillagearrayList.get(i).equalsIgnoreCase(mobj.getToiletSurvey_RevenueVillage().trim())) {
                                spn_village_name.setSelection(i);
                                break;
                            }
                        }
                        String villageName = spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? "" : spn_village_name.getSelectedItem().toString();
                        setBenificiaryDetails(villageName);

                // For a synced survey, IsInUse "1" or "True" (any case) checks Yes, any other
                // non-empty value checks No, and a missing value checks Yes.
                if (mobj.getToiletSurvey_IsInUse()!=null && !mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("1") || mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        rbtn_ToiletAvailableYes.setChecked(true);
                    }
                    else {
                        rbtn_ToiletAvailableNo.setChecked(true);
                    }
                }
                else {
                        rbtn_ToiletAvailableYes.setChecked(true);
                    }
                }
                else {
                    // The stored village is base64-decoded as UTF-8, which reverses the encoding
                    // applied on save.
                    valueDecoded = Base64.decode(mobj.getToiletSurvey_RevenueVillage(), android.util.Base64.DEFAULT);
                    try {
                        getvillageName = new String(valueDecoded, "UTF-8");
                        for (int i = 0; i < mVillagearrayList.size(); i++) {
                            if (mVillagearrayList.get(i).equalsIgnoreCase(getvillageName)) {
                                spn_village_name.setSelection(i);
                                break;
                            }
                        }
                        String villageName = spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? "" : spn_village_name.getSelectedItem().toString();
                        setBenificiaryDetails(villageName);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // For a local survey, only "True" or "1" checks Yes; any other value,
                    // including an empty one, checks No.
                    if (mobj.getToiletSurvey_IsInUse()!=null && !mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("") && (mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("True") || mobj.getToiletSurvey_IsInUse().equalsIgnoreCase("1"))) {
                        rbtn_ToiletAvailableYes.setChecked(true);
                    }else {
                        rbtn_ToiletAvailableNo.setChecked(true);
                    }
            }
        }
        // The beneficiary is found through its SBN number: the number is trimmed and mapped to a
        // name, and the first label equal to that name (ignoring case) is selected. An SBN number
        // missing from the map gives a null name, so nothing is selected.
        if (mobj!=null && mobj.getToiletSurvey_SBNNO() != null) {
            for (int i = 0; i < mBenificiaryarrayList.size(); i++) {
                if (mBenificiaryarrayList!=null && mBenificiaryarrayList.size()>0 && mBenificiaryarrayList.get(i).equalsIgnoreCase(hashMapForBeneficiaryNameBySBNNo.get(mobj.getToiletSurvey_SBNNO().trim()))) {
                    spn_benificiary_name_forEdit.setSelection(i);
                    break;
                }
            }
        }

        // Without a stored SBN number, the number is found through the beneficiary name as stored,
        // then its ID, then the SBN map. A miss sets null, which clears the field.
        if (mobj.getToiletSurvey_SBNNO() != null && !mobj.getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
            et_sbm_id.setText(mobj.getToiletSurvey_SBNNO().toString());
        } else {
            String benificiaryID=hashMapForBenificiaryDetails.get(mobj.getToiletSurvey_BeneficiaryName().trim());
            String sbm_id = hashMapForSBNNo.get(""+benificiaryID);
            et_sbm_id.setText(sbm_id);
        }
            // An indicator "0" answer overrides the IsInUse choice above. Option "0" checks No and
            // builds the rows once; option "1" hides any existing rows and checks Yes. For
            // example, a survey with IsInUse "1" but an indicator "0" answer with option "0" opens
            // on No with its questions shown.
            if (mobj.getObjAnswer()!=null && mobj.getObjAnswer().size()>0){
                for (int i=0;i<mobj.getObjAnswer().size();i++){
                    if (mobj.getObjAnswer().get(i).getToiletAnswer_IndicatorID()!=null && !mobj.getObjAnswer().get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("") && mobj.getObjAnswer().get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase("0")){
                                if (mobj.getObjAnswer().get(i).getToiletAnswer_OptionID()!=null && !mobj.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("")&& mobj.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("0")){
                                    rbtn_ToiletAvailableNo.setChecked(true);
                                    mToiletIsAvailable="0";
                                    if (ll_bindDynamivView.getChildCount()>0){
                                        ll_bindDynamivView.setVisibility(View.VISIBLE);
                                    }else {
                                        if (questionList!=null && questionList.size()>0){
                                            for(int j=0;j<questionList.size();j++){
                                                ll_bindDynamivView.addView(bindAllQuestionInOneLayout(j, j+1, questionList.get(j).getToiletIndicator_Text(),
                                                        questionList.get(j).getToiletIndicator_ID(), questionList.get(j).getToiletIndicator_AnserMode(), questionList.get(j).getToiletIndicator_PhotoRequired(), option,toiletAnswersList));
                                            }
                                        }

                                    }

                                }else if (mobj.getObjAnswer().get(i).getToiletAnswer_OptionID()!=null && !mobj.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("")&& mobj.getObjAnswer().get(i).getToiletAnswer_OptionID().equalsIgnoreCase("1")){
                                    if (ll_bindDynamivView.getChildCount()>0){
                                        ll_bindDynamivView.setVisibility(View.GONE);
                                    }
                                    rbtn_ToiletAvailableYes.setChecked(true);
                                }
                            }

                }
            }
            // Without an indicator "0" answer, mToiletIsAvailable is taken from the radio buttons
            // set above. For No the rows are built here, so the form is complete without a tap.
            if (mToiletIsAvailable.equalsIgnoreCase("") && (rbtn_ToiletAvailableYes.isChecked() || rbtn_ToiletAvailableNo.isChecked())) {
                mToiletIsAvailable = rbtn_ToiletAvailableYes.isChecked() ? "1" : "0";
                if (rbtn_ToiletAvailableNo.isChecked() && ll_bindDynamivView.getChildCount() == 0 && questionList != null) {
                    for (int j = 0; j < questionList.size(); j++) {
                        ll_bindDynamivView.addView(bindAllQuestionInOneLayout(j, j+1, questionList.get(j).getToiletIndicator_Text(),
                                questionList.get(j).getToiletIndicator_ID(), questionList.get(j).getToiletIndicator_AnserMode(), questionList.get(j).getToiletIndicator_PhotoRequired(), option,toiletAnswersList));
                    }
                }
            }
    }

    /**
     * Reloads the beneficiaries of one village into the beneficiary spinner, its three lookup maps
     * and the two counters. Everything is cleared first so that entries of a previously loaded
     * village do not remain.
     */
    private void setBenificiaryDetails(String villageName) {
        if (mBenificiaryarrayList != null) {
            mBenificiaryarrayList.clear();
        }
        if (hashMapForBenificiaryDetails != null) {
            hashMapForBenificiaryDetails.clear();
        }
        if (hashMapForSBNNo!=null){
            hashMapForSBNNo.clear();
        }
        if (hashMapForBeneficiaryNameBySBNNo!=null){
            hashMapForBeneficiaryNameBySBNNo.clear();
        }
        dataSource = new DataSources(EditRetrofitingSurvey.this);
        dataSource.open();
        // An empty village name falls back to the edited survey's village as stored, and the
        // surveyed count then queries "00".
        if (villageName==null || TextUtils.isEmpty(villageName)){
            beneficiaryDetailsList = dataSource.getbeneficiaryDetailsAccToVillageForEditSurvey(EdittoiletSurvey.getToiletSurvey_RevenueVillage());
        }else {
            beneficiaryDetailsList = dataSource.getbeneficiaryDetailsAccToVillageForEditSurvey(villageName != null && !TextUtils.isEmpty(villageName) ? villageName : "00");
        }
        // Total families is the number of beneficiaries loaded. Surveyed families is the count the
        // database returns for the same village name.
        int beneficiaryDetailsList1 = dataSource.GetBenificiaryDetailsWhoseSurveyIsDone(villageName == null || TextUtils.isEmpty(villageName) ? "00" : villageName);
        dataSource.close();
        // The placeholder shifts every beneficiary down one position, so spinner position 3 is
        // entry 2 of beneficiaryDetailsList.
        mBenificiaryarrayList.add("--लाभार्थी का नाम चुनें--");
        for (int i = 0; i < beneficiaryDetailsList.size(); i++) {
            mBenificiaryarrayList.add(beneficiaryDetailsList.get(i).getBeneficiaryName());
            hashMapForBenificiaryDetails.put(beneficiaryDetailsList.get(i).getBeneficiaryName(), beneficiaryDetailsList.get(i).getBeneficiary_ID());
            hashMapForSBNNo.put(beneficiaryDetailsList.get(i).getBeneficiary_ID(), beneficiaryDetailsList.get(i).getSBN_ID());
            hashMapForBeneficiaryNameBySBNNo.put(beneficiaryDetailsList.get(i).getSBN_ID(), beneficiaryDetailsList.get(i).getBeneficiaryName());
        }
        tv_total_family.setText("" + beneficiaryDetailsList.size());
        tv_total_survey_done_family.setText("" + beneficiaryDetailsList1);
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(EditRetrofitingSurvey.this, R.layout.layout_for_spinner_color_change, mBenificiaryarrayList);
        spn_benificiary_name_forEdit.setAdapter(arrayAdapter);
        // Picking a beneficiary copies its SBN number into et_sbm_id, and the placeholder or an
        // empty SBN number clears the field. The ID is found by position, so beneficiaries with
        // equal names each get their own number.
        spn_benificiary_name_forEdit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String beneficiary_id = i > 0 ? beneficiaryDetailsList.get(i - 1).getBeneficiary_ID() : null;
                String sbm_id = hashMapForSBNNo.get(beneficiary_id) !=null && !hashMapForSBNNo.get(beneficiary_id).equalsIgnoreCase("")?hashMapForSBNNo.get(beneficiary_id) : null;
                et_sbm_id.setText(sbm_id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    /**
     * This method is used to bind user details
     */
    public void bindUserDetials() {
        // Shows the logged-in user's district, block and panchayat names, using "N/A" for each one
        // that is null or blank.
        dataSource = new DataSources(EditRetrofitingSurvey.this);
        dataSource.open();
        user = dataSource.getSA05Details();
        strDistrict = user.getDistrict_Name();
        strBlock = user.getBlock_Name();
        strGramPanchayat = user.getPanchayat_Name();
        strVillage = user.getVillageId();
        if (user != null) {
            if (strDistrict != null && !strDistrict.equalsIgnoreCase("")) {
                tv_district_name.setText(strDistrict);
            } else {
                tv_district_name.setText("N/A");
            }
            if (strBlock != null && !strBlock.equalsIgnoreCase("")) {
                tv_block_name.setText(strBlock);
            } else {
                tv_block_name.setText("N/A");
            }
            if (strGramPanchayat != null && !strGramPanchayat.equalsIgnoreCase("")) {
                tv_gram_panchayat_name.setText(strGramPanchayat);
            } else {
                tv_gram_panchayat_name.setText("N/A");
            }
        }
        dataSource.close();
    }

    /**
     * This method is used to initialise the views
     */
    private void getAllView() {
        // Binds layout views to fields. It must run before anything that writes to them.
        iv_search = findViewById(R.id.iv_search);
        et_search = findViewById(R.id.et_search);
        search_view = findViewById(R.id.search_view);
        ll_bindDynamivView = findViewById(R.id.ll_bindDynamivView);
        et_sbm_id = findViewById(R.id.et_sbm_id);
        tv_sbmId = findViewById(R.id.tv_sbmId);
        tv_district_name = findViewById(R.id.tv_district_name);
        tv_block_name = findViewById(R.id.tv_block_name);
        tv_gram_panchayat_name = findViewById(R.id.tv_gram_panchayat_name);
        spn_village_name = findViewById(R.id.spn_village_name);
        tv_total_family = findViewById(R.id.tv_total_family);
        tv_total_survey_done_family = findViewById(R.id.tv_total_survey_done_family);
        btn_UpdateToiletSurvey = findViewById(R.id.btn_UpdateToiletSurvey);
        spn_benificiary_name_forEdit = findViewById(R.id.spn_benificiary_name_forEdit);
        RG_forToiletIsAvailable = findViewById(R.id.RG_forToiletIsAvailable);
        rbtn_ToiletAvailableYes = findViewById(R.id.rbtn_ToiletAvailableYes);
        rbtn_ToiletAvailableNo = findViewById(R.id.rbtn_ToiletAvailableNo);
        tv_toiletIsInuse=findViewById(R.id.tv_toiletIsInuse);
    }

    /**
     * Fetches the toilet survey questions from the server
     * and stores them with their options in the local database
     */
    public void getQuestionForToiletSurvey() {
        SharedPreferences sharedPreferences = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferences2 = this.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        // CallWebApi.url is set from the stored "ApiURL" preference before the Retrofit client is
        // created.
        CallWebApi.url = sharedPreferences2.getString("URL", null);
        DataSources dataSources = new DataSources(EditRetrofitingSurvey.this);
        dataSources.open();
        dataSources.getSA05Details();
        dataSources.close();
        RetrofitInterface apiService =
                ApiClass.getClient().create(RetrofitInterface.class);
        Call<List<T02_ToiletIndicator>> call = apiService.getToiletSurveyQuestions();
        // Retrofit on Android delivers this callback on the main thread, which is what lets the
        // response handler add views directly.
        call.enqueue(new Callback<List<T02_ToiletIndicator>>() {
            @Override
            public void onResponse(Call<List<T02_ToiletIndicator>> call, retrofit2.Response<List<T02_ToiletIndicator>> response) {
                // A null body leaves the local tables as they are. A body replaces all three
                // tables, so an empty list empties them and no rows are built.
                if ((response != null) && (response.body() != null)) {
                    List<T02_ToiletIndicator> questionlist = response.body();
                    DataSources dataSources = new DataSources(EditRetrofitingSurvey.this);
                    dataSources.open();
                    dataSources.delete_tbl_T02_ToiletIndicator();
                    dataSources.delete_tbl_T03_ToiletOption();
                    dataSources.delete_tbl_T04_ToiletOptionOfOption();

                    if (questionlist != null && questionlist.size() > 0) {
                        // Each indicator is stored with its options, and each option with its
                        // sub-options, following the nesting of the response.
                        for (T02_ToiletIndicator toiletIndicator : questionlist) {
                            dataSources.insert_into_Tbl_T02_ToiletIndicator(toiletIndicator);
                            if (toiletIndicator.getObjOption() != null && toiletIndicator.getObjOption().size() > 0) {
                                for (int i = 0; i < toiletIndicator.getObjOption().size(); i++) {
                                    dataSources.insert_into_T03_ToiletOption(toiletIndicator.getObjOption().get(i));
                                            if (toiletIndicator.getObjOption().get(i).getObjOptionofOption()!=null && toiletIndicator.getObjOption().get(i).getObjOptionofOption().size()>0){
                                              for (int j=0;j<toiletIndicator.getObjOption().get(i).getObjOptionofOption().size();j++){
                                                  dataSources.insert_into_Tbl_T04_ToiletOptionOfOption((toiletIndicator.getObjOption().get(i)).getObjOptionofOption().get(j));
                                                          }
                                            }
                                }
                            }
                        }
                    }
                    dataSources.close();
                    // Questions and options are read back from the database rather than taken from
                    // the response. The rows then match what validation and saving later read from
                    // the same tables.
                    ds.open();
                    questionList = ds.getT02_ToiletIndicator();
                    List<T03_ToiletOption> fetchedOptionList = ds.getT03_ToiletOption();
                    ds.close();
                    // Rows are built only if none exist yet, and they are shown only if No is
                    // still checked, since the user may have switched to Yes while the request
                    // ran.
                    if (ll_bindDynamivView.getChildCount() == 0 && questionList != null) {
                        for (int i = 0; i < questionList.size(); i++) {
                            ll_bindDynamivView.addView(bindAllQuestionInOneLayout(i, i+1, questionList.get(i).getToiletIndicator_Text(),
                                    questionList.get(i).getToiletIndicator_ID(), questionList.get(i).getToiletIndicator_AnserMode(), questionList.get(i).getToiletIndicator_PhotoRequired(), fetchedOptionList, toiletAnswersList));
                        }
                        ll_bindDynamivView.setVisibility(rbtn_ToiletAvailableNo.isChecked() ? View.VISIBLE : View.GONE);
                    }
                }
            }

            // A failed request adds no rows; choosing No again with connectivity retries the
            // download.
            @Override
            public void onFailure(Call<List<T02_ToiletIndicator>> call, Throwable t) {
            }
        });

    }

    /**
     * Builds one question row: an outer row tagged with the index, holding a bordered box whose
     * child 0 is the label and child 1 the radio row (answer modes "1" and "2"). Mode "1" adds a
     * hidden sub-option row, tagged with the option ID as a String, for each qualifying option;
     * mode "2" adds the EditText as child 2. Any other mode gets a label only.
     */
    private  LinearLayout bindAllQuestionInOneLayout(int index, int count, String text, String indicatorID, String AnswerMode,String PhotoRequired,List<T03_ToiletOption> option,List<T05_ToiletAnswer> toiletAnswerList) {
        LinearLayout linearLayout = new LinearLayout(EditRetrofitingSurvey.this);
        LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setTag(index);
        linearLayout.setPadding(20, 10, 20, 10);
        linearLayout.setLayoutParams(Param);

        LinearLayout ll_forQuestion=new LinearLayout(EditRetrofitingSurvey.this);
        LinearLayout.LayoutParams ll_forQuestions = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_forQuestion.setOrientation(LinearLayout.VERTICAL);
        ll_forQuestion.setTag(index);
        ll_forQuestion.setPadding(10, 10, 10, 10);
        ll_forQuestion.setBackground(getResources().getDrawable(R.drawable.edittextstyle));
        ll_forQuestion.setLayoutParams(ll_forQuestions);
        TextView tvlabel = new TextView(this);
        tvlabel.setTag(index);
        tvlabel.setText(" "+count + " ." + text);
        tvlabel.setGravity(Gravity.LEFT);
        tvlabel.setTextSize(16);
        tvlabel.setTextColor(Color.BLACK);

        ll_forQuestion.addView(tvlabel);

        if (AnswerMode!=null && !AnswerMode.equalsIgnoreCase("")) {
            if (AnswerMode.equalsIgnoreCase("1")){
                LinearLayout rdbtn=createRadioButtons(index, indicatorID,ll_forQuestion);
                ll_forQuestion.addView(rdbtn);
                // One option-of-option row, tagged with its option ID, is added for every entry of
                // option of this indicator whose HavingOption is "1".
                if (option!=null && option.size()>0){
                    // ds is held open across the loop because one sub-option query runs for each
                    // qualifying option.
                    ds.open();
                    for (int j = 0; j <option.size() ; j++) {
                        if (option.get(j).getToiletOption_HavingOption()!=null && !option.get(j).getToiletOption_HavingOption().equalsIgnoreCase("") &&
                                option.get(j).getToiletOption_HavingOption().equalsIgnoreCase("1") && indicatorID.equals(option.get(j).getToiletOption_IndicatorID())){
                            List<T04_ToiletOptionOfOption> optionOfoptionList=ds.getT04_ToiletOptionOfOption(option.get(j).getToiletOption_ID());
                            LinearLayout ll_linearLayout=createRadioButtonsOptionOfOption(index,optionOfoptionList);
                            ll_linearLayout.setTag(option.get(j).getToiletOption_ID());
                            ll_forQuestion.addView(ll_linearLayout);
                        }
                    }

                    ds.close();
                }
            }
            // A mode "2" question has both radio buttons and a free-text box. The box sits at
            // child 2, where the validator and the indicator "11" branch of the save look for it.
            if (AnswerMode.equalsIgnoreCase("2")){
                LinearLayout rdbtn=createRadioButtons(index, indicatorID,ll_forQuestion);
                ll_forQuestion.addView(rdbtn);
                ll_forQuestion.addView(createEditTect(index,indicatorID));
            }

        }

        linearLayout.addView(ll_forQuestion);
        return linearLayout;
    }

    /**
     * Returns a horizontal row whose child 0 is a radio group of this indicator's options and
     * whose child 1 is an empty container. The save and the validator read the buttons by index,
     * in the order the options query returned them.
     */
    private LinearLayout createRadioButtons(int index, String indicatorID, LinearLayout ll_forQuestion) {
        LinearLayout linearLayout=new LinearLayout(EditRetrofitingSurvey.this);
        LinearLayout.LayoutParams Param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(Param1);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setWeightSum(10f);
        RadioGroup rbdyn = new RadioGroup(this);
        LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Param.setMargins(0, 0, 0, 0);
        rbdyn.setOrientation(RadioGroup.VERTICAL);
        rbdyn.setTag(index + "");
        rbdyn.setGravity(Gravity.LEFT);
        rbdyn.setPadding(30,10,0,10);
        rbdyn.setLayoutParams(Param);

        linearLayout.addView(rbdyn);
        ds.open();
        List<T03_ToiletOption> option = new ArrayList<>();
        option = ds.getT03_ToiletOptionByIndicatorId(indicatorID);
        ds.close();
        for (int i = 0; i < option.size(); i++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rdbtn.setText(option.get(i).getToiletOption_Text());
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark));
            rdbtn.setTextColor(colorStateList);
            rdbtn.setTextSize(14);
            rdbtn.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            // The option ID becomes the view ID, so the prefill below and the sub-option listener
            // can match buttons by option ID. A non-numeric ID throws NumberFormatException.
            rdbtn.setId(Integer.parseInt(option.get(i).getToiletOption_ID()));
            rbdyn.addView(rdbtn);
            // A button is checked when a passed answer has the same indicator ID and this button's
            // option ID.
            if (toiletAnswersList!=null && toiletAnswersList.size()>0){
                for(int j=0;j<toiletAnswersList.size();j++){
                    if (toiletAnswersList.get(j).getToiletAnswer_OptionID()!=null&&
                            !toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase("") &&
                            toiletAnswersList.get(j).getToiletAnswer_IndicatorID().equalsIgnoreCase(option.get(i).getToiletOption_IndicatorID()) &&
                            toiletAnswersList.get(j).getToiletAnswer_OptionID().equalsIgnoreCase(""+rdbtn.getId())){
                        rdbtn.setChecked(true);
                    }
                }
            }
        }
        LinearLayout ll_forImage=new LinearLayout(EditRetrofitingSurvey.this);
        LinearLayout.LayoutParams ll_forImageParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ll_forImage.setLayoutParams(ll_forImageParam);
        ll_forImageParam.setMargins(0,5,0,0);
        linearLayout.addView(ll_forImage);
        // Children from position 2 onward are sub-option rows with String tags. The mode "2"
        // EditText there has an Integer tag and stays visible. Checking option 12 shows the row
        // tagged "12" and hides the other sub-option rows.
        rbdyn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                radioGroup.getId();
                radioGroup.getCheckedRadioButtonId();
                // Shows the sub-option row of the checked option and hides the others.
                for (int k = 2; k < ll_forQuestion.getChildCount(); k++) {
                    if (ll_forQuestion.getChildAt(k).getTag() instanceof String) {
                        ll_forQuestion.getChildAt(k).setVisibility(ll_forQuestion.getChildAt(k).getTag().equals("" + i) ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
        ds.close();
        return linearLayout;
    }

    /**
     * Builds a hidden horizontal row holding a radio group of one option's sub-options; the group
     * takes 8 of a weight sum of 10. The parent option's listener shows the row, and
     * getOptionOfOptionIsChecked skips it while it is hidden. Sub-option IDs become button IDs, so
     * each must parse as an integer.
     */
    private LinearLayout createRadioButtonsOptionOfOption(int index,List<T04_ToiletOptionOfOption> radioButtons) {
        LinearLayout linearLayout1=new LinearLayout(EditRetrofitingSurvey.this);
        LinearLayout.LayoutParams Param1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout1.setLayoutParams(Param1);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setWeightSum(10f);
        linearLayout1.setVisibility(View.GONE);
        RadioGroup rbdyn = new RadioGroup(this);
        LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.WRAP_CONTENT,8f);
        Param.setMargins(0, 0, 0, 0);
        rbdyn.setOrientation(RadioGroup.HORIZONTAL);
        rbdyn.setTag(index + "");
        rbdyn.setGravity(Gravity.LEFT);
        rbdyn.setPadding(30,10,0,10);
        rbdyn.setLayoutParams(Param);
        for (int i = 0; i < radioButtons.size(); i++) {
            RadioButton rdbtn = new RadioButton(this);
            rdbtn.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rdbtn.setText(radioButtons.get(i).getToiletOptionofOption_Text());
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark));
            rdbtn.setTextColor(colorStateList);
            rdbtn.setTag(index + "");
            rdbtn.setTextSize(14);
            rdbtn.setButtonTintList(ColorStateList.valueOf(getResources().getColor(R.color.colorPrimaryDark)));
            rdbtn.setId(Integer.parseInt(radioButtons.get(i).getToiletOptionofOption_ID()));
            rbdyn.addView(rdbtn);
            // A saved answer's sub-option is checked, and its row shown, as the options are
            // checked from the saved OptionID.
            if (toiletAnswersList != null) {
                for (int j = 0; j < toiletAnswersList.size(); j++) {
                    if (radioButtons.get(i).getToiletOptionofOption_OptionID().equals(toiletAnswersList.get(j).getToiletAnswer_OptionID()) &&
                            ("" + rdbtn.getId()).equals(toiletAnswersList.get(j).getToiletAnswer_OptionOfOptionID())) {
                        rdbtn.setChecked(true);
                        linearLayout1.setVisibility(View.VISIBLE);
                    }
                }
            }

        }
        linearLayout1.addView(rbdyn);
        rbdyn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        return linearLayout1;
    }

    /**
     * Free-text box for AnswerMode "2". Its view ID is the indicator ID (which must be numeric)
     * and is matched against answers' indicator IDs for prefill. Only answers with a non-null
     * OptionText are used, and the text is shown as stored.
     */
    private EditText createEditTect(int _index, String indicatorID){
        EditText editText = new EditText(this);
        editText.setGravity(Gravity.LEFT);
        editText.setTextSize(15);
        editText.setTag(_index);
        editText.setId(Integer.parseInt(indicatorID));
        editText.setTextColor(this.getResources().getColor(R.color.black));
        editText.setHintTextColor(this.getResources().getColor(R.color.colorPrimary));
        editText.setHint(this.getResources().getString(R.string.shortnote));
        editText.setBackground(this.getResources().getDrawable(R.drawable.edittextstyle));
        editText.setMaxLines(3);
        editText.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editText.setLayoutParams(layoutParams);
        layoutParams.setMargins(10, 0, 10, 5);
        // Answers with IsSync "false" were saved locally with base64 text and are decoded; other
        // answers are shown as stored. If several answers match, the last one in the list fills
        // the box.
        if (toiletAnswersList!=null && toiletAnswersList.size()>0){
            for (int i=0;i<toiletAnswersList.size();i++){
                if (toiletAnswersList.get(i).getToiletAnswer_OptionText()!=null && toiletAnswersList.get(i).getToiletAnswer_IndicatorID().equalsIgnoreCase(""+editText.getId())){
                    editText.setText(toiletAnswersList.get(i).getIsSync() != null && toiletAnswersList.get(i).getIsSync().equalsIgnoreCase("false") ? DataSources.base64Decode(toiletAnswersList.get(i).getToiletAnswer_OptionText()) : toiletAnswersList.get(i).getToiletAnswer_OptionText());
                }
            }
        }
        return editText;
    }

    /**
     * Saves the No answer: it writes the survey row, the indicator "0" answer and one answer per
     * question read back from the built rows, then uploads when online. CheckValidation has to
     * pass first, because the row walk below casts children by position and expects a checked
     * button in each question with options.
     */
    private void saveToiletSurveyDetails() {
        {
            SharedPreferences sharedPreferences = getSharedPreferences("TrueTime", Context.MODE_PRIVATE);
            serverDate = sharedPreferences.getString("NtpServerTime", "");
            systemDate = sharedPreferences.getString("LocalTime", "");
            @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
            systemDate = dateFormat.format(new Date());
            ds.open();
            List<T05_ToiletAnswer> answerList=new ArrayList<>();
            User dStrict = ds.getSA05Details();
            String mStrPerson_ID = String.valueOf(dStrict.getPerson_Id());
            T01_ToiletSurvey toiletSurvey = new T01_ToiletSurvey();
            toiletSurvey.setToiletSurvey_ID(EdittoiletSurvey.getToiletSurvey_ID());
            toiletSurvey.setToiletSurvey_DistrictID(dStrict.getDistrict_Id());
            toiletSurvey.setToiletSurvey_BlockID(dStrict.getBlockId());
            toiletSurvey.setToiletSurvey_GPID(dStrict.getPanchayat_Id());
            String villageName = spn_village_name.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--") ? spn_village_name.getSelectedItem().toString() : null;
            String mStrVillageName = DataSources.base64Encode(villageName);
            toiletSurvey.setToiletSurvey_RevenueVillage(mStrVillageName);
            villageName = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? spn_benificiary_name_forEdit.getSelectedItem().toString() : null;
            mStrVillageName = DataSources.base64Encode(villageName);
            toiletSurvey.setToiletSurvey_BeneficiaryName(mStrVillageName);
            String guradianName = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? spn_benificiary_name_forEdit.getSelectedItem().toString().split("/O").length > 1 ? spn_benificiary_name_forEdit.getSelectedItem().toString().split("/O")[1] : "" : null;
            mStrVillageName = DataSources.base64Encode(guradianName);
            toiletSurvey.setToiletSurvey_GuradianName(mStrVillageName);
            String benificiary_No = spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("") ? null : !spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--") ? beneficiaryDetailsList.get(spn_benificiary_name_forEdit.getSelectedItemPosition() - 1).getBeneficiary_ID() : null;
            toiletSurvey.setToiletSurvey_BeneficiaryNo(benificiary_No);

            if (systemDate.split("/")[2] != null) {
                toiletSurvey.setToiletSurvey_Year(systemDate.split("/")[2]);
            } else toiletSurvey.setToiletSurvey_Year("" + systemDate);

            if (systemDate.split("/")[1] != null) {
                toiletSurvey.setToiletSurvey_Month(systemDate.split("/")[1]);
            } else toiletSurvey.setToiletSurvey_Month("" + systemDate);

            String currentdate = systemDate;
            toiletSurvey.setToiletSurvey_AddedOn(currentdate);
            toiletSurvey.setToiletSurvey_AddedBy(mStrPerson_ID);
            toiletSurvey.setIsSync("false");
            toiletSurvey.setEntryType("O");
            toiletSurvey.setToiletSurvey_IsActive("1");
            String sbnNo = et_sbm_id != null && !et_sbm_id.getText().toString().equalsIgnoreCase("") ? et_sbm_id.getText().toString() : null;
            toiletSurvey.setToiletSurvey_SBNNO(sbnNo);
            toiletSurvey.setToiletSurvey_SBNAvailable("1");
            toiletSurvey.setToiletSurvey_IsNewApplication("0");
            toiletSurvey.setToiletSurvey_IsInUse(mToiletIsAvailable);
            // Here surveyUpdate is set only by the update branch. After an insert it keeps its
            // earlier value, and the upload further down then loads the survey through
            // getT01_ToiletSurveyObject instead of by ID.
            if (forwhat!=null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")){
                long AlreadySaveCount = EdittoiletSurvey.getToiletSurvey_ID() != null && !EdittoiletSurvey.getToiletSurvey_ID().equalsIgnoreCase("") ? ds.GetbeneficiaryidCountForToiletSurvey(EdittoiletSurvey.getToiletSurvey_ID()) : 0;
                if (AlreadySaveCount == 0) {
                    ds.insertT01_ToiletSurvey(toiletSurvey);
                } else
                    surveyUpdate = ds.update_T01_ToiletSurveyDuringEdit(toiletSurvey, EdittoiletSurvey.getToiletSurvey_ID());
            }

            // One answer object is reused for the in-use answer and for every question; each pass
            // overwrites it and writes it before the next pass. Fields a pass does not set keep
            // the previous pass's values. The sub-option fields are reset every time, but OptionID
            // and OptionText change only when a button is checked or in the indicator "11" branch.
            T05_ToiletAnswer t05_toiletAnswer = new T05_ToiletAnswer();

            // Answers are written only when questions are loaded; with none, only the survey row
            // is saved.
            if (questionList != null && questionList.size() > 0) {
                t05_toiletAnswer.setToiletAnswer_ID("");
                t05_toiletAnswer.setToiletAnswer_ToiletSurveyID(EdittoiletSurvey.getToiletSurvey_ID());
                t05_toiletAnswer.setToiletAnswer_IsActive("1");
                t05_toiletAnswer.setToiletAnswer_IndicatorID(defaultValue);
                String toiletIsAvailable = mToiletIsAvailable != null && !mToiletIsAvailable.toString().equalsIgnoreCase("") ? mToiletIsAvailable : "";
                t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(toiletIsAvailable));
                t05_toiletAnswer.setToiletAnswer_OptionID(mToiletIsAvailable);
                t05_toiletAnswer.setIsSync("false");
                answerList.add(t05_toiletAnswer);

                // Update the answer if it is already saved, otherwise insert it
                long checkCount = ds.GetCountAnswerSurvey(t05_toiletAnswer.getToiletAnswer_IndicatorID(), EdittoiletSurvey.getToiletSurvey_ID());
                if (checkCount > 0) {
                    ds.update_tbl_UpdateAnswerTasble(t05_toiletAnswer, EdittoiletSurvey.getToiletSurvey_ID());
                } else ds.insertT05_ToiletAnswer(t05_toiletAnswer);

                // Question i is read from row i of ll_bindDynamivView. This holds because the rows
                // are built in questionList order from the same table.
                for (int i = 0; i < questionList.size(); i++) {
                    indicator_Id = questionList.get(i).getToiletIndicator_ID();
                    RadioGroup radioGroup = null;
                    RadioButton rdbtn = null;
                    List<T03_ToiletOption> option = new ArrayList<>();
                    option = ds.getT03_ToiletOptionByIndicatorId(questionList.get(i).getToiletIndicator_ID());

                    t05_toiletAnswer.setToiletAnswer_IndicatorID(indicator_Id);
                    // The answer ID is the loop index as text, for example "2" for the third
                    // question.
                    t05_toiletAnswer.setToiletAnswer_ID("" + i);
                    t05_toiletAnswer.setToiletAnswer_ToiletSurveyID(EdittoiletSurvey.getToiletSurvey_ID());
                    t05_toiletAnswer.setToiletAnswer_ID("" + i);
                    t05_toiletAnswer.setToiletAnswer_IsActive("");
                    t05_toiletAnswer.setIsSync("false");
                    t05_toiletAnswer.setToiletAnswer_OptionOfOptionID("");
                    t05_toiletAnswer.setToiletAnswer_OptionOfOptionText("");

                    t05_toiletAnswer.setToiletAnswer_IsActive("1");

                    // Indicator "6" reads its radio buttons like the general case but does not
                    // pass the choice to setCheckedSubOption, so its sub-option fields stay "".
                    if (indicator_Id!=null && indicator_Id.equalsIgnoreCase("6")) {
                        LinearLayout linearLayout = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(0);
                        LinearLayout linearLayout3 = (LinearLayout)linearLayout2.getChildAt(1);
                        radioGroup = (RadioGroup) linearLayout3.getChildAt(0);
                         //get selected radio button from radioGroup
                        radioGroup.getCheckedRadioButtonId();
                        // Button j is taken to be option j, because createRadioButtons added one
                        // button per option from the same query and in the same order.
                        for (int j = 0; j < option.size(); j++) {
                            rdbtn = (RadioButton) radioGroup.getChildAt(j);
                            if (rdbtn.isChecked()) {
                                t05_toiletAnswer.setToiletAnswer_OptionID(option.get(j).getToiletOption_ID());
                                t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(option.get(j).getToiletOption_Text()));

                            }
                        }
                    }else if (indicator_Id!=null && indicator_Id.equalsIgnoreCase("11")) {
                        // Indicator "11" reads the EditText at child 2 of row 10. It must
                        // therefore be the eleventh question and use AnswerMode "2". Empty text
                        // clears the option fields.
                        LinearLayout linearLayout = (LinearLayout) ll_bindDynamivView.getChildAt(10);
                        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(0);
                        EditText editText = (EditText)linearLayout2.getChildAt(2);
                        if (editText!=null && !editText.getText().toString().equalsIgnoreCase("")) {
                            t05_toiletAnswer.setToiletAnswer_OptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(editText.getText().toString()));
                            t05_toiletAnswer.setToiletAnswer_OptionOfOptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionOfOptionText("");
                        } else {
                            t05_toiletAnswer.setToiletAnswer_OptionID("");
                            t05_toiletAnswer.setToiletAnswer_OptionText("");
                        }

                    } else {
                        LinearLayout linearLayout = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        LinearLayout linearLayout2 = (LinearLayout) linearLayout.getChildAt(0);
                        LinearLayout linearLayout3 = (LinearLayout)linearLayout2.getChildAt(1);
                        radioGroup = (RadioGroup) linearLayout3.getChildAt(0);
                        //get selected radio button from radioGroup
                        radioGroup.getCheckedRadioButtonId();
                        for (int j = 0; j < option.size(); j++) {
                            rdbtn = (RadioButton) radioGroup.getChildAt(j);
                            if (rdbtn.isChecked()) {
                                t05_toiletAnswer.setToiletAnswer_OptionID(option.get(j).getToiletOption_ID());
                                t05_toiletAnswer.setToiletAnswer_OptionText(DataSources.base64Encode(option.get(j).getToiletOption_Text()));
                                // The question box, the chosen option ID and the answer go to
                                // RegisteredToiletSurveyActivity.setCheckedSubOption, which fills
                                // the sub-option fields.
                                RegisteredToiletSurveyActivity.setCheckedSubOption(linearLayout2, option.get(j).getToiletOption_ID(), t05_toiletAnswer);
                            }
                        }
                    }
                    // Each question's answer is updated if this survey already has one for the
                    // indicator, and inserted otherwise, so repeated saves keep one row per
                    // indicator.
                    if (t05_toiletAnswer.getToiletAnswer_IndicatorID() != null) {
                        answerList.add(t05_toiletAnswer);
                        long checkOptionCount = ds.GetCountAnswerSurvey(t05_toiletAnswer.getToiletAnswer_IndicatorID(), EdittoiletSurvey.getToiletSurvey_ID());
                        if (checkOptionCount > 0) {
                            ds.update_tbl_UpdateAnswerTasble(t05_toiletAnswer, EdittoiletSurvey.getToiletSurvey_ID());
                        } else ds.insertT05_ToiletAnswer(t05_toiletAnswer);
                    }
                }
            }
            // Online, the survey is reloaded from its ID with
            // getT01_ToiletSurveyObjectAccToBeneficiaryId after an update, and through
            // getT01_ToiletSurveyObject otherwise. The answers from getT05_ToiletAnswerNew are
            // attached, and the upload happens only in edit mode. A reloaded survey without an ID
            // leaves the screen open.
            if (AndroidUtils.checkYourMobileDataConnection(this)){
                List<T05_ToiletAnswer> listobjAnswer;
                T01_ToiletSurvey toiletSurveysObject;
                if (surveyUpdate>0){
                    toiletSurveysObject=ds.getT01_ToiletSurveyObjectAccToBeneficiaryId(EdittoiletSurvey.getToiletSurvey_ID());
                }else{
                    toiletSurveysObject=ds.getT01_ToiletSurveyObject();
                }
                if (toiletSurveysObject!=null && toiletSurveysObject.getToiletSurvey_ID()!=null && !toiletSurveysObject.getToiletSurvey_ID().equalsIgnoreCase("")){
                    listobjAnswer=ds.getT05_ToiletAnswerNew(toiletSurveysObject.getToiletSurvey_ID());
                    if (listobjAnswer!=null && listobjAnswer.size()>0){
                        toiletSurveysObject.setObjAnswer(listobjAnswer);
                    }
                    if (forwhat!=null && !forwhat.equalsIgnoreCase("") && forwhat.equalsIgnoreCase("SurveyEdit")){
                        UpdateRetrofitingDAta(toiletSurveysObject,"EditRetrofitingSurvey");
                    }
                }

            }
            else {
                // Offline, the data stays local with IsSync "false" and the dashboard opens as a
                // fresh task.
                Toast.makeText(this, ""+getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                Toast.makeText(EditRetrofitingSurvey.this, "Data save in Local Storage successfully", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(EditRetrofitingSurvey.this, DashboardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            ds.close();
        }
    }

    /**
     * Posts the survey with its answers. On a "Success" result it marks the local survey,
     * beneficiary and answers as synced before opening ToiletSurveyDashboard. A modal progress
     * dialog that cannot be cancelled covers the screen until a response or a failure arrives.
     */
    private void UpdateRetrofitingDAta(T01_ToiletSurvey mToiletSurveysObject,String fromWhere) {
        final SweetAlertDialog progressDialog=new SweetAlertDialog(this);
        progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText(getResources().getString(R.string.please_wait));
        progressDialog.show();
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);

        SharedPreferences sharedPreferences = this.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        sharedPreferences.getString("DeviceID", "-1");
        sharedPreferences.getString("AccessToken", "0");
        SharedPreferences sharedPreferences2 =this.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
        CallWebApi.url = sharedPreferences2.getString("URL",null);
        RetrofitInterface apiService =
                ApiClass.getClient().create(RetrofitInterface.class);
        Call<T01_ToiletSurvey> call=apiService.UpdateRetrofitingData(mToiletSurveysObject);
        call.enqueue(new Callback<T01_ToiletSurvey>() {
            @Override
            public void onResponse(Call<T01_ToiletSurvey> call, retrofit2.Response<T01_ToiletSurvey> response) {
                // Only HTTP 200 with a body counts as a reply. Any other code, or an empty body,
                // dismisses the dialog and shows "Data not updated".
                if (response.body() != null && response.code() == 200){
                    if (progressDialog!=null){
                        progressDialog.dismiss();
                    }
                    // Any exception in this block, including one from a null ResultString, shows
                    // a failure message. The dialog is already dismissed.
                    try {
                        if (response.toString().equalsIgnoreCase("") || response.toString().equalsIgnoreCase("[]")){
                            Toast.makeText(EditRetrofitingSurvey.this, "Data not save",Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent(EditRetrofitingSurvey.this, ToiletSurveyDashboard.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else {
                            T01_ToiletSurvey t01_toiletSurvey=response.body();
                            // A ResultString other than "Success" leaves the screen open with the
                            // dialog dismissed and no message.
                            if (t01_toiletSurvey!=null && !t01_toiletSurvey.getResultString().equalsIgnoreCase("")) {
                                if (t01_toiletSurvey.getResultString().equalsIgnoreCase("Success")) {
                                    DataSources dataSources = new DataSources(EditRetrofitingSurvey.this);
                                    dataSources.open();
                                    try {
                                    // update_T01_ToiletSurvey receives the server's copy together
                                    // with the CommonID of the object that was sent.
                                    long updateCount = dataSources.update_T01_ToiletSurvey(t01_toiletSurvey,mToiletSurveysObject.getCommonID());
                                    // For EntryType "O", the beneficiary is flagged "1" by SBN and
                                    // beneficiary number. Each answer the server returned is then
                                    // passed to update_Toilet_AnswerAccSurveyId with the survey ID
                                    // and "true".
                                    if (t01_toiletSurvey.getEntryType() != null && !t01_toiletSurvey.getEntryType().equalsIgnoreCase("") && t01_toiletSurvey.getEntryType().equalsIgnoreCase("O")) {
                                        //update beneficiaryTable WHose Survey is Done
                                        dataSources.update_BenificiaryWhoseSurveyIsDone(mToiletSurveysObject.getToiletSurvey_SBNNO(), mToiletSurveysObject.getToiletSurvey_BeneficiaryNo(), "1");
                                        if (t01_toiletSurvey.getObjAnswer() != null && t01_toiletSurvey.getObjAnswer().size() > 0) {
                                            for (T05_ToiletAnswer tblAnswer : t01_toiletSurvey.getObjAnswer()) {
                                                dataSources.update_Toilet_AnswerAccSurveyId(tblAnswer, mToiletSurveysObject.getToiletSurvey_ID(), "true");
                                            }
                                         }
                                    }
                                    // Navigation happens only when the local survey update changed
                                    // a row; otherwise the screen stays open without a message.
                                    if (updateCount > 0) {
                                        Toast.makeText(EditRetrofitingSurvey.this, "Data save successfully", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(EditRetrofitingSurvey.this, ToiletSurveyDashboard.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                   }
                                    } finally {
                                        dataSources.close();
                                    }

                                }
                            }
                        }
                    } catch (Exception e) {
                        e.getMessage();
                        Toast.makeText(EditRetrofitingSurvey.this, "Data not updated ",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    if (progressDialog!=null){
                        progressDialog.dismiss();
                    }
                    Toast.makeText(EditRetrofitingSurvey.this, "Data not updated ",Toast.LENGTH_SHORT).show();
                }
            }
            // On a network failure only the dialog is dismissed, and the local rows keep IsSync
            // "false".
            @Override
            public void onFailure(Call<T01_ToiletSurvey> call, Throwable t) {
                if (progressDialog!=null){
                    progressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Checks, in order, the village, the beneficiary, a visible but empty SBN field, and then each
     * question. The first failure shows a snackbar naming it and returns false. Questions are read
     * again from the database, and question i is looked up at row i of ll_bindDynamivView, so the
     * rows must exist, as they do once No is chosen.
     */
    private boolean CheckValidation(View view) {

        ds.open();
        List<T02_ToiletIndicator> questionList = ds.getT02_ToiletIndicator();
        if (spn_village_name != null && spn_village_name.getSelectedItemPosition() == 0 && spn_village_name.getSelectedItem().toString().equalsIgnoreCase("--गाँव का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_villege) + " ");
            return false;
        } else if (spn_benificiary_name_forEdit != null && spn_benificiary_name_forEdit.getSelectedItemPosition() == 0 && spn_benificiary_name_forEdit.getSelectedItem().toString().equalsIgnoreCase("--लाभार्थी का नाम चुनें--")) {
            SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_beficiary_name) + " ");
            return false;

        }
            else if (et_sbm_id.getVisibility() == View.VISIBLE && et_sbm_id != null && et_sbm_id.getText().toString().equalsIgnoreCase("")) {
                SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_sbmId.getText().toString() + " " + getResources().getString(R.string.select_answer));
                return false;
        }
            else if (questionList != null && questionList.size() > 0) {
            // A question with options needs a checked button, and also a checked sub-option for
            // each HavingOption "1" option whose row is shown. A question without options needs
            // text in the EditText at child 2, so a mode "2" indicator with no stored options
            // fails on an empty box.
            for (int i = 0; i < questionList.size(); i++) {
                List<T03_ToiletOption> optionList = ds.getT03_ToiletOptionByIndicatorId(questionList.get(i).getToiletIndicator_ID());
                if (optionList != null && optionList.size() > 0) {
                    if (!getOptionIsChecked(optionList, i)) {
                        LinearLayout ll = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        LinearLayout ll_forQuestion = (LinearLayout) ll.getChildAt(0);
                        TextView tv_questions = (TextView) ll_forQuestion.getChildAt(0);
                        SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_questions.getText().toString() + " " + getResources().getString(R.string.select_answer));
                        return false;
                    }else {
                        boolean Config_ByOptionioption=false;
                        List<T04_ToiletOptionOfOption> ListofOptionOofOption=new ArrayList<>();
                        for(int j=0;j<optionList.size();j++){
                            // For each option with HavingOption "1", one of that option's own
                            // options must also be chosen while its row is shown (the option is
                            // checked).
                            if (optionList.get(j).getToiletOption_HavingOption()!=null && optionList.get(j).getToiletOption_HavingOption().equalsIgnoreCase("1")){
                                ListofOptionOofOption=ds.getT04_ToiletOptionOfOption(optionList.get(j).getToiletOption_ID());
                                 Config_ByOptionioption = getOptionOfOptionIsChecked(ListofOptionOofOption, i);
                                if (Config_ByOptionioption) {
                                    continue;
                                }else {
                                    LinearLayout ll = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                                    LinearLayout ll_forQuestion = (LinearLayout) ll.getChildAt(0);
                                    TextView tv_questions = (TextView) ll_forQuestion.getChildAt(0);
                                    SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_questions.getText().toString() + " " + getResources().getString(R.string.select_answer));
                                    return false;

                                }
                           }

                        }
                    }
                }
                else {
                    LinearLayout ll = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                    LinearLayout ll_forQuestion = (LinearLayout) ll.getChildAt(0);
                    // Child 2 is the mode "2" EditText; if there is no such child the result is
                    // null and the question passes.
                    EditText editText = (EditText) ll_forQuestion.getChildAt(2);
                    if (editText!=null && editText.getText().toString().equalsIgnoreCase("")){
                        LinearLayout ll1 = (LinearLayout) ll_bindDynamivView.getChildAt(i);
                        LinearLayout ll_forQuestion1 = (LinearLayout) ll1.getChildAt(0);
                        TextView tv_questions = (TextView) ll_forQuestion1.getChildAt(0);
                        SnacbarMessegeView.scanbar_messageview(EditRetrofitingSurvey.this, view, getResources().getString(R.string.please_select_option) + " " + tv_questions.getText().toString() + " " + getResources().getString(R.string.select_answer));
                        return false;

                    }

                }

            }
            // When every question passes, a "success" toast is shown and true is returned. The
            // method also returns true when no questions are stored.
            ds.close();
            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            return true;

        }

            Toast.makeText(this, "success", Toast.LENGTH_SHORT).show();
            return true;
    }

    /**
     * Finds the radio group at child 0 of child 1 of row _Index's question box, and reports
     * whether any of its first object.size() buttons is checked. The option count and the button
     * count must agree.
     */
    public boolean getOptionIsChecked(List<T03_ToiletOption> object, int _Index){
        LinearLayout ll = (LinearLayout) ll_bindDynamivView.getChildAt(_Index);
        LinearLayout ll_forQuestion = (LinearLayout) ll.getChildAt(0);
        LinearLayout ll_forQuestion2 = (LinearLayout) ll_forQuestion.getChildAt(1);
        RadioGroup group = (RadioGroup) ll_forQuestion2.getChildAt(0);
        for (int i = 0; i < object.size(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.isChecked()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inspects the option-of-option row of row _Index tagged with the parent option ID of these
     * options, or child 2 when none matches. A hidden row (its option is not checked) needs no
     * answer.
     */
    public boolean getOptionOfOptionIsChecked(List<T04_ToiletOptionOfOption> object, int _Index){
        LinearLayout ll = (LinearLayout) ll_bindDynamivView.getChildAt(_Index);
        LinearLayout ll_forQuestion = (LinearLayout) ll.getChildAt(0);
        LinearLayout ll_forQuestion2 = (LinearLayout) ll_forQuestion.getChildAt(2);
        // The row is matched by the parent option ID of the first sub-option; for example,
        // sub-options of option 12 match the row tagged "12". The last matching child wins, and an
        // empty list keeps child 2.
        for (int k = 2; k < ll_forQuestion.getChildCount(); k++) {
            if (!object.isEmpty() && ll_forQuestion.getChildAt(k).getTag() instanceof String && ll_forQuestion.getChildAt(k).getTag().equals(object.get(0).getToiletOptionofOption_OptionID())) {
                ll_forQuestion2 = (LinearLayout) ll_forQuestion.getChildAt(k);
            }
        }
        if (ll_forQuestion2.getVisibility() != View.VISIBLE) {
            return true;
        }
        // As in getOptionIsChecked, the buttons are checked by index, up to the number of
        // sub-options.
        RadioGroup group = (RadioGroup) ll_forQuestion2.getChildAt(0);
        for (int i = 0; i < object.size(); i++) {
            RadioButton button = (RadioButton) group.getChildAt(i);
            if (button.isChecked()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menu) {
        int id = menu.getItemId();
        // The action bar's up arrow is handled as a back press.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menu);
    }

    @Override
    public void onBackPressed() {
        // After the activity finishes, ToiletSurveyReportDashboard opens as a new task with the
        // back stack cleared.
        super.onBackPressed();
        Intent i = new Intent(EditRetrofitingSurvey.this, ToiletSurveyReportDashboard.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }
}
