/*
 * Binds toilet survey records into approval rows of a RecyclerView and records the approver's
 * selections in lists held statically in GlobalInterface. Each row shows the logged-in user's
 * division, district, block and panchayat names. It also shows per-survey village, beneficiary and
 * number fields, decoding them from Base64 when the record is marked unsynced. The forwhat mode
 * string chooses whether the view button or the alternate text shows, and which action ID a
 * selection gets. Checking a row appends the survey and a new RS_RetrofittingProgress to the
 * shared lists; unchecking removes every entry with the same survey ID, and the view button
 * removes the survey from the selection before opening the report screen.
 */
package com.zennelio.sbmgeotagging.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.GlobalAccess.GlobalInterface;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import com.zennelio.sbmgeotagging.ViewSurveyReportActiviity;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * One adapter instance serves one screen, with its mode and user fixed at construction. The
 * selection it builds lives in static GlobalInterface lists rather than in the adapter, so it
 * outlasts any row holder or adapter instance.
 */
public class SurveyListForApprovalAdapter extends RecyclerView.Adapter<SurveyListForApprovalAdapter.ViewHolder> {

    Context context;
    /**
     * Rows are bound by index into this list, and the click and check listeners look items up by
     * the position captured at bind time.
     */
    List<T01_ToiletSurvey> toiletSurveysList;
    /**
     * Supplies the location names shown on every row and the Person_Id written as approver. It is
     * dereferenced without a null check, so it must be set before any row binds.
     */
    User user;
    /**
     * Mode string compared case-insensitively with PriviousSurvey and FinalizedSurvey; any other
     * value, including null, falls to the default branches.
     */
    String forwhat;
    Animation animation;

    /**
     * Stores the given references as they are; the list is neither copied nor checked here.
     */
    public SurveyListForApprovalAdapter(Context context, List<T01_ToiletSurvey> toiletSurveysList, User user, String forwhat) {
        this.context = context;
        this.toiletSurveysList = toiletSurveysList;
        this.user = user;
        this.forwhat = forwhat;
    }

    @Override
    public SurveyListForApprovalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Loaded again from the collapse_anim resource for each new holder, overwriting the field
        // each time.
        animation = AnimationUtils.loadAnimation(context, R.anim.collapse_anim);
        // Inflating with the parent but attachToRoot false gives the row layout params from the
        // parent while RecyclerView itself attaches the view.
        View view = LayoutInflater.from(context).inflate(R.layout.row_for_old_toilet_servay, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SurveyListForApprovalAdapter.ViewHolder holder, final int position) {

        // With a null or empty list nothing is bound, and the row keeps its inflated content.
        if (toiletSurveysList != null && toiletSurveysList.size() > 0) {
            // The index is one-based, so position 0 shows as 1 followed by a dot and a space.
            holder.tv_index.setText((position + 1) + ". ");

            // In PriviousSurvey mode the view button shows and tv_forTView hides; every other mode
            // does the reverse.
            if (forwhat != null && forwhat.equalsIgnoreCase("PriviousSurvey")) {
                holder.btn_view_survey.setVisibility(View.VISIBLE);
                holder.tv_forTView.setVisibility(View.GONE);
            } else {
                holder.tv_forTView.setVisibility(View.VISIBLE);
                holder.btn_view_survey.setVisibility(View.GONE);
            }

            // The four location fields come from the user, not the survey, so every row shows the
            // same values; a null or empty name shows the na string.
            if (user.getDivision_Name() != null && !user.getDivision_Name().equalsIgnoreCase(""))
                holder.tv_Division_Name.setText(user.getDivision_Name());
            else
                holder.tv_Division_Name.setText(context.getResources().getString(R.string.na));

            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase(""))
                holder.tv_District_Name.setText(user.getDistrict_Name());
            else
                holder.tv_District_Name.setText(context.getResources().getString(R.string.na));

            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase(""))
                holder.tv_Block_Name.setText(user.getBlock_Name());
            else
                holder.tv_Block_Name.setText(context.getResources().getString(R.string.na));

            if (user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase(""))
                holder.tv_Gram_PanchayatName.setText(user.getPanchayat_Name());
            else
                holder.tv_Gram_PanchayatName.setText(context.getResources().getString(R.string.na));

            // Only an IsSync value equal to false, ignoring case, takes the decoding branch; null,
            // empty or any other value shows the fields as stored.
            if (toiletSurveysList.get(position).getIsSync() != null && !toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("")
                    && toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false")) {

                // Unsynced records hold these fields Base64-encoded
                byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null ? toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() : "", Base64.DEFAULT);
                String text = null;
                try {
                    // A null field is decoded from an empty string, giving zero bytes, but the na
                    // check below tests the raw field rather than the decoded text. Every Java
                    // platform must support UTF-8, so this catch is not reached in practice.
                    text = new String(data, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
                        holder.tv_VillageName.setText(text);
                    } else
                        holder.tv_VillageName.setText(context.getResources().getString(R.string.na));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                // Beneficiary name follows the same decode-then-test pattern as the village name.
                byte[] data1 = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null ? toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() : "", Base64.DEFAULT);
                String text1 = null;
                try {
                    text1 = new String(data1, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                        holder.tv_ReceiverName.setText(text1);
                    } else
                        holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                // The guardian name reaches tv_HusbandName only in this branch, so synced rows
                // leave that view with whatever text it already had.
                byte[] data2 = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null ? toiletSurveysList.get(position).getToiletSurvey_GuradianName() : "", Base64.DEFAULT);
                String text2 = null;
                try {
                    text2 = new String(data2, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {
                        holder.tv_HusbandName.setText(text2);
                    } else
                        holder.tv_HusbandName.setText(context.getResources().getString(R.string.na));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // IsInUse of 1 or True, in any case, shows Yes; any other non-empty value shows
                // No; a null or empty value also shows Yes. This view is set only for unsynced
                // records.
                if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1") ||
                            toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True"))
                        holder.tv_toilet_isInUsed.setText("Yes");
                    else
                        holder.tv_toilet_isInUsed.setText("No");
                } else
                    holder.tv_toilet_isInUsed.setText("Yes");
            } else {
                // Synced records show village and beneficiary name as stored, with na for null or
                // empty values.
                if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase(""))
                    holder.tv_VillageName.setText(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage());
                else
                    holder.tv_VillageName.setText(context.getResources().getString(R.string.na));

                if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase(""))
                    holder.tv_ReceiverName.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                else
                    holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));

            }

            // The beneficiary number is never decoded, in either branch.
            if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo().equalsIgnoreCase(""))
                holder.tv_benificiaryid.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo());
            else
                holder.tv_benificiaryid.setText(context.getResources().getString(R.string.na));


            // Listeners are replaced on every bind, so each one refers to the survey at the
            // position of its latest bind.
            holder.btn_view_survey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening the report first drops this survey from the approval selection,
                    // matching IDs case-insensitively and skipping entries with null or empty IDs.
                    // The checkbox and MainretrofittingProgressList are left as they are.
                    if (GlobalInterface.t01_toiletSurveyMainList != null && GlobalInterface.t01_toiletSurveyMainList.size() > 0) {
                        for (int l = 0; l < GlobalInterface.t01_toiletSurveyMainList.size(); l++) {
                            if (GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID() != null && !GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID().equalsIgnoreCase("")) {
                                if (GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID().equalsIgnoreCase(toiletSurveysList.get(position).getToiletSurvey_ID())) {
                                    // remove(l--) steps the index back so the element shifted into
                                    // slot l is tested next. For IDs A, B, B, removing at index 1
                                    // sets l to 0, and the loop raises it to 1. The second B is
                                    // then found and removed too.
                                    GlobalInterface.t01_toiletSurveyMainList.remove(l--);
                                }
                            }
                        }
                    }
                    Intent intent = new Intent(context, ViewSurveyReportActiviity.class);
                    // The survey, its answer list and the mode travel as extras; the answer list
                    // must be Serializable for the cast to succeed.
                    intent.putExtra("surveyObject", toiletSurveysList.get(position));
                    intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                    intent.putExtra("forwhat", forwhat);
                    // Together these flags start the report activity in a new task after clearing
                    // the existing one. NEW_TASK also lets startActivity work from a non-activity
                    // Context.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });


            // Each check appends without looking for an existing entry, so checking the same row
            // twice without unchecking leaves two copies in both lists; a later uncheck removes
            // all of them.
            holder.check_for_approval.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // The survey object itself is added, so the shared list and this adapter's
                        // list hold the same instance.
                        GlobalInterface.t01_toiletSurveyMainList.add(toiletSurveysList.get(position));

                        // Prefers a time string stored under NtpServerTime in the TrueTime
                        // preferences. When that string is absent or empty, the device clock
                        // formatted as dd/MM/yyyy HH:mm:ss is used instead.
                        SharedPreferences prefsNTPServerTime = context.getSharedPreferences("TrueTime", Context.MODE_PRIVATE);
                        String retriveNTPTime = prefsNTPServerTime.getString("NtpServerTime", "");
                        // Locale en keeps the formatted digits Latin regardless of the device
                        // language.
                        DateFormat dateFormatTime = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en"));
                        Date todayDateTime = new Date();
                        String actionOnTime = dateFormatTime.format(todayDateTime);

                        // The progress record links the retrofitting saturation ID with the survey
                        // ID, and the survey ID is the key the uncheck path removes it by.
                        RS_RetrofittingProgress rs_retrofittingProgress = new RS_RetrofittingProgress();
                        rs_retrofittingProgress.setRS_ID(toiletSurveysList.get(position).getRetrofittingSaturation_ID());
                        rs_retrofittingProgress.setRS_SurveyID(toiletSurveysList.get(position).getToiletSurvey_ID());
                        if (retriveNTPTime != null && !retriveNTPTime.equalsIgnoreCase("")) {
                            rs_retrofittingProgress.setRS_ActionDate(retriveNTPTime);
                        } else
                            rs_retrofittingProgress.setRS_ActionDate(actionOnTime);
                        // The approver is the logged-in user's Person_Id.
                        rs_retrofittingProgress.setRS_ApprovedBy(user.getPerson_Id());

                        // Action ID is 1 for PriviousSurvey, 2 for FinalizedSurvey and empty for
                        // any other mode, including null.
                        if (forwhat != null && forwhat.equalsIgnoreCase("PriviousSurvey"))
                            rs_retrofittingProgress.setRS_ActionID("1");
                        else if (forwhat != null && forwhat.equalsIgnoreCase("FinalizedSurvey"))
                            rs_retrofittingProgress.setRS_ActionID("2");
                        else
                            rs_retrofittingProgress.setRS_ActionID("");

                        GlobalInterface.MainretrofittingProgressList.add(rs_retrofittingProgress);
                    } else {
                        // Unchecking removes every selection entry and progress entry whose survey
                        // ID matches this row, ignoring case, using the same index step-back as
                        // the view button. Entries with null or empty IDs are skipped.
                        if (GlobalInterface.t01_toiletSurveyMainList != null && GlobalInterface.t01_toiletSurveyMainList.size() > 0) {
                            for (int l = 0; l < GlobalInterface.t01_toiletSurveyMainList.size(); l++) {
                                if (GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID() != null && !GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID().equalsIgnoreCase("")) {
                                    if (GlobalInterface.t01_toiletSurveyMainList.get(l).getToiletSurvey_ID().equalsIgnoreCase(toiletSurveysList.get(position).getToiletSurvey_ID())) {
                                        GlobalInterface.t01_toiletSurveyMainList.remove(l--);
                                    }
                                }
                            }
                        }

                        if (GlobalInterface.MainretrofittingProgressList != null && GlobalInterface.MainretrofittingProgressList.size() > 0) {
                            for (int l = 0; l < GlobalInterface.MainretrofittingProgressList.size(); l++) {
                                if (GlobalInterface.MainretrofittingProgressList.get(l).getRS_SurveyID() != null && !GlobalInterface.MainretrofittingProgressList.get(l).getRS_SurveyID().equalsIgnoreCase("")) {
                                    if (GlobalInterface.MainretrofittingProgressList.get(l).getRS_SurveyID().equalsIgnoreCase(toiletSurveysList.get(position).getToiletSurvey_ID())) {
                                        GlobalInterface.MainretrofittingProgressList.remove(l--);
                                    }
                                }
                            }
                        }

                    }
                }
            });
        }
    }

    /**
     * Delegates to the base class, which returns RecyclerView.NO_ID.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {

        // Returning the position makes each row its own view type. RecyclerView therefore reuses a
        // holder only for the same position and calls onCreateViewHolder for each new position.
        return position;
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly, so an empty list gives zero rows.
        return toiletSurveysList.size();
    }

    /**
     * Holds the row's views, found once per holder so each bind avoids repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_index, tv_Division_Name, tv_District_Name, tv_Block_Name, tv_Gram_PanchayatName, tv_VillageName, tv_ReceiverName, tv_benificiaryid, tv_HusbandName, tv_toilet_isInUsed, tv_edit, tv_forTView;
        CheckBox check_for_approval;
        LinearLayout cv_mainforToilet;
        AppCompatButton btn_view_survey;

        public ViewHolder(View view) {
            super(view);
            // Each lookup expects the id to exist in row_for_old_toilet_servay; a missing id
            // leaves the field null, and binding then fails on it.
            cv_mainforToilet = (LinearLayout) view.findViewById(R.id.cv_mainforToilet);

            tv_Division_Name = (TextView) view.findViewById(R.id.tv_Division_Name);
            tv_District_Name = (TextView) view.findViewById(R.id.tv_District_Name);
            tv_Block_Name = (TextView) view.findViewById(R.id.tv_Block_Name);
            tv_Gram_PanchayatName = (TextView) view.findViewById(R.id.tv_Gram_PanchayatName);
            tv_VillageName = (TextView) view.findViewById(R.id.tv_VillageName);
            tv_ReceiverName = (TextView) view.findViewById(R.id.tv_ReceiverName);
            tv_benificiaryid = (TextView) view.findViewById(R.id.tv_benificiaryid);
            tv_HusbandName = (TextView) view.findViewById(R.id.tv_HusbandName);
            tv_toilet_isInUsed = (TextView) view.findViewById(R.id.tv_toilet_isInUsed);
            tv_index = (TextView) view.findViewById(R.id.tv_index);
            check_for_approval = (CheckBox) view.findViewById(R.id.check_for_approval);
            btn_view_survey = (AppCompatButton) view.findViewById(R.id.btn_view_survey);
            tv_forTView = (TextView) view.findViewById(R.id.tv_forTView);
        }
    }


}
