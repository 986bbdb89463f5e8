/*
 * Shows a scrolling list of toilet survey records, one row each, pairing the logged-in user's area
 * names (the same on every row) with each record's village, beneficiary, guardian, beneficiary
 * number and in-use flag. onCreateViewHolder inflates a row, ViewHolder finds its views once, and
 * onBindViewHolder fills them and sets up two tap handlers. Name fields of unsynced records are
 * decoded from Base64 before display, while synced records show them as stored. Tapping edit opens
 * EditRetrofitingSurvey with the record, its answers and ForOfflineRetofit. Tapping the row opens
 * ToiletQuestionAnswerReport only when the toilet is marked not in use and answers exist.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.EditRetrofitingSurvey;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.ToiletQuestionAnswerReport;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class AdapterForRegisterdToilet extends RecyclerView.Adapter<AdapterForRegisterdToilet.ViewHolder> {

    Context context;
    /**
     * Held by reference and read by position on every bind and tap, so it must stay in step with
     * what the RecyclerView has been told about item count.
     */
    List<T01_ToiletSurvey> toiletSurveysList;
    /**
     * Supplies the division, district, block and panchayat names shown identically on every row.
     */
    User user;
    /**
     * Stays null when the three-argument constructor is used; either way it is handed to the edit
     * screen unchanged as the ForOfflineRetofit extra.
     */
    String ForOfflineRetofit;

    /**
     * Leaves ForOfflineRetofit null, so the edit intent then carries a null value under that key.
     */
    public AdapterForRegisterdToilet(Context context, List<T01_ToiletSurvey> toiletSurveysList, User user) {
        this.context = context;
        this.toiletSurveysList = toiletSurveysList;
        this.user = user;
    }
    /**
     * Same as the three-argument form, plus the value that the edit screen receives as
     * ForOfflineRetofit.
     */
    public AdapterForRegisterdToilet(Context context, List<T01_ToiletSurvey> toiletSurveysList, User user,String ForOfflineRetofit) {
        this.context = context;
        this.toiletSurveysList = toiletSurveysList;
        this.user = user;
        this.ForOfflineRetofit=ForOfflineRetofit;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; passing
        // parent still lets the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_for_old_toilet_servay_oldwork, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Rows are filled only when the list has entries; the whole bind is skipped otherwise.
        if (toiletSurveysList != null && toiletSurveysList.size() > 0) {
            // Position is zero-based, so the first row shows "1. " and the tenth "10. ".
            holder.tv_index.setText("" + (position + 1) + ". ");


            // Each area name falls back to the na string when null or empty; because the source is
            // the user, not the record, all rows show the same four values.
            if (user.getDivision_Name() != null && !user.getDivision_Name().equalsIgnoreCase("")) {
                holder.tv_Division_Name.setText(user.getDivision_Name());
            } else {
                holder.tv_Division_Name.setText(context.getResources().getString(R.string.na));
            }
            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                holder.tv_District_Name.setText(user.getDistrict_Name());
            } else {
                holder.tv_District_Name.setText(context.getResources().getString(R.string.na));
            }
            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                holder.tv_Block_Name.setText(user.getBlock_Name());
            } else {
                holder.tv_Block_Name.setText(context.getResources().getString(R.string.na));
            }
            if (user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("")) {
                holder.tv_Gram_PanchayatName.setText(user.getPanchayat_Name());
            } else {
                holder.tv_Gram_PanchayatName.setText(context.getResources().getString(R.string.na));
            }
            // Records not yet synced keep their names Base64-encoded
            if (toiletSurveysList.get(position).getIsSync() != null && !toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("") && toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false")) {
                // A null field becomes an empty byte array, so decoding is skipped rather than
                // attempted on null.
                byte[] requiredBytesRevenueVillage = toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null ? Base64.decode(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage(), Base64.DEFAULT) : new byte[0];
                try {
                    // UTF-8 is a charset every Java platform must support, so the catch below is
                    // there only because this String constructor declares the checked exception.
                    String sRevenueVillage = new String(requiredBytesRevenueVillage, "UTF-8");
                    // The na fallback is decided on the stored encoded value, not on the decoded
                    // text, so an empty stored value shows na.
                    if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
                        holder.tv_VillageName.setText(sRevenueVillage);
                    } else {
                        holder.tv_VillageName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                byte[] requiredBytesBeneficiary = toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null ? Base64.decode(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName(), Base64.DEFAULT) : new byte[0];
                try {
                    String sBeneficiary = new String(requiredBytesBeneficiary, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                        holder.tv_ReceiverName.setText(sBeneficiary);
                    } else {
                        holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                byte[] requiredBytesGuardian = toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null ? Base64.decode(toiletSurveysList.get(position).getToiletSurvey_GuradianName(), Base64.DEFAULT) : new byte[0];
                try {
                    String sGuardian = new String(requiredBytesGuardian, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {
                        holder.tv_HusbandName.setText(sGuardian);
                    } else {
                        holder.tv_HusbandName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // "1" or "True" in any case shows Yes, any other non-empty value such as "0" or
                // "False" shows No, and a null or empty value also shows Yes.
                if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1") || toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        holder.tv_toilet_isInUsed.setText("Yes");
                    } else {
                        holder.tv_toilet_isInUsed.setText("No");
                    }
                } else {
                    holder.tv_toilet_isInUsed.setText("Yes");
                }

            } else {

                // Synced records keep names in plain text, so they are displayed without decoding,
                // with the same na fallback for null or empty.
                if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
                    holder.tv_VillageName.setText(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage());
                } else {
                    holder.tv_VillageName.setText(context.getResources().getString(R.string.na));
                }
                if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                    holder.tv_ReceiverName.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                } else {
                    holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));
                }
                if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {
                    holder.tv_HusbandName.setText(toiletSurveysList.get(position).getToiletSurvey_GuradianName());
                } else {
                    holder.tv_HusbandName.setText(context.getResources().getString(R.string.na));
                }
                // Same in-use mapping as the unsynced branch: "1"/"True" and missing values give
                // Yes, other values give No.
                if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {
                    if (toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1") || toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        holder.tv_toilet_isInUsed.setText("Yes");
                    } else {
                        holder.tv_toilet_isInUsed.setText("No");
                    }
                } else {
                    holder.tv_toilet_isInUsed.setText("Yes");
                }

            }
            // The beneficiary number is never encoded, so it is shown as stored whichever sync
            // branch ran above.
            if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo().equalsIgnoreCase("")) {
                holder.tv_benificiaryid.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo());
            } else {
                holder.tv_benificiaryid.setText(context.getResources().getString(R.string.na));
            }


            // The listener captures the position passed to this bind; each rebind of the row
            // replaces it with one using the new position.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditRetrofitingSurvey.class);
                    intent.putExtra("forwhat", "SurveyEdit");
                    // The record is sent as an extra, so its type must be Serializable or
                    // Parcelable for this overload to apply; the answer list below is cast to
                    // Serializable and would throw ClassCastException if its runtime type were
                    // not.
                    intent.putExtra("surveyObject", toiletSurveysList.get(position));
                    intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                    intent.putExtra("ForOfflineRetofit",ForOfflineRetofit);
                    context.startActivity(intent);
                }
            });
            // Both sync branches below run identical checks, so sync state does not change the
            // result: the report opens only when IsInUse is non-empty and is neither "1" nor
            // "True" ignoring case. For example "0" with answers opens it, while "1", "True", null
            // or empty does nothing on tap.
            holder.cv_mainforToilet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (toiletSurveysList.get(position).getIsSync() != null && !toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("") && toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false")) {
                        if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("") && (!toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1")) && (!toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True"))) {
                            // Only a non-null, non-empty answer list opens the report; otherwise a
                            // short toast with the answer_not_available string is shown and no
                            // screen starts.
                            if (toiletSurveysList.get(position).getObjAnswer() != null && toiletSurveysList.get(position).getObjAnswer().size() > 0) {

                                // Only the answer list is sent here; the report screen receives
                                // none of the record's other fields.
                                Intent intent = new Intent(context, ToiletQuestionAnswerReport.class);
                                intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "" + context.getResources().getString(R.string.answer_not_available), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        // Same rule as for unsynced records: not in use and with at least one
                        // answer opens the report, not in use with no answers shows the toast,
                        // anything else is ignored.
                        if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("") && (!toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1")) && (!toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True"))) {
                            if (toiletSurveysList.get(position).getObjAnswer() != null && toiletSurveysList.get(position).getObjAnswer().size() > 0) {

                                Intent intent = new Intent(context, ToiletQuestionAnswerReport.class);
                                intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                                context.startActivity(intent);
                            } else {
                                Toast.makeText(context, "" + context.getResources().getString(R.string.answer_not_available), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list must be non-null; the emptiness guard in
        // onBindViewHolder is not reached on this path.
        return toiletSurveysList.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding recycled rows only sets text and
     * listeners instead of searching the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout cv_mainforToilet;
        TextView tv_Division_Name, tv_District_Name, tv_Block_Name, tv_Gram_PanchayatName, tv_VillageName, tv_ReceiverName, tv_HusbandName, tv_benificiaryid, tv_edit, tv_index, tv_toilet_isInUsed;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each ID must exist in row_for_old_toilet_servay_oldwork; findViewById returns null
            // for a missing one, and the first setText or setOnClickListener on it during bind
            // would throw NullPointerException.
            cv_mainforToilet = (LinearLayout) itemView.findViewById(R.id.cv_mainforToilet);
            tv_Division_Name = (TextView) itemView.findViewById(R.id.tv_Division_Name);
            tv_District_Name = (TextView) itemView.findViewById(R.id.tv_District_Name);
            tv_Block_Name = (TextView) itemView.findViewById(R.id.tv_Block_Name);
            tv_Gram_PanchayatName = (TextView) itemView.findViewById(R.id.tv_Gram_PanchayatName);
            tv_VillageName = (TextView) itemView.findViewById(R.id.tv_VillageName);
            tv_ReceiverName = (TextView) itemView.findViewById(R.id.tv_ReceiverName);
            tv_HusbandName = (TextView) itemView.findViewById(R.id.tv_HusbandName);
            tv_benificiaryid = (TextView) itemView.findViewById(R.id.tv_benificiaryid);
            tv_edit = (TextView) itemView.findViewById(R.id.tv_edit);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_toilet_isInUsed = (TextView) itemView.findViewById(R.id.tv_toilet_isInUsed);
        }
    }
}
