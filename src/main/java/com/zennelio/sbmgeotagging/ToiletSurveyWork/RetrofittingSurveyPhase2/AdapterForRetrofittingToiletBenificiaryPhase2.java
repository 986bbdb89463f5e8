/*
 * A RecyclerView adapter that shows one row per T01_ToiletSurvey record, with a location header
 * taken from the User and per-record village, beneficiary, guardian, ID and in-use fields. Text
 * fields that look Base64-encoded are decoded as UTF-8 before display, and null or empty values
 * show the na string. Each bind attaches two click handlers: the edit label opens
 * EditRetrofitingSurveyPhase2Activity with the record and its answer list. The row body opens
 * RetrofittingToiletSurveyPhase2AnswerReportActivity only when the record has an in-use value and
 * at least one answer, and otherwise shows a toast.
 */
package com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.List;

public class AdapterForRetrofittingToiletBenificiaryPhase2 extends RecyclerView.Adapter<AdapterForRetrofittingToiletBenificiaryPhase2.ViewHolder> {
    /**
     * Used for three jobs: inflating rows, reading string resources such as na, and starting the
     * edit and report activities from the click handlers.
     */
    Context context;
    /**
     * Row position N binds toiletSurveysList.get(N). The constructor stores the caller's list as
     * is, so later changes by the caller are what the next bind reads.
     */
    List<T01_ToiletSurvey> toiletSurveysList;
    /**
     * Supplies the division, district, block and panchayat names, so these four values are the
     * same on every row.
     */
    User user;

    /**
     * Stores the three arguments without copying. The list must be non-null before the
     * RecyclerView asks for getItemCount, which calls size() on it directly.
     */
    public AdapterForRetrofittingToiletBenificiaryPhase2(Context context, List<T01_ToiletSurvey> toiletSurveyAnswerregisterlist, User user1) {
        this.context = context;
        this.toiletSurveysList = toiletSurveyAnswerregisterlist;
        this.user = user1;
    }

    @NonNull
    @Override
    public AdapterForRetrofittingToiletBenificiaryPhase2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // lets the row layout's own layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.row_for_old_toilet_servay_benificiary_phase2, parent, false);

        return new AdapterForRetrofittingToiletBenificiaryPhase2.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForRetrofittingToiletBenificiaryPhase2.ViewHolder holder, final int position) {
        // With an empty list nothing is bound and the row keeps whatever its views already held.
        if (toiletSurveysList != null && toiletSurveysList.size() > 0) {

            // The displayed number is one-based: position 0 shows "1. " and position 9 shows "10.
            // ".
            holder.tv_index.setText((position + 1) + ". ");

            // equalsIgnoreCase("") here is only an emptiness test. A null or empty name falls back
            // to the na resource so the field never shows blank.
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

            // The branch is taken only when IsSync equals "false" in any letter case, so null,
            // empty, "true" or any other value goes to the else branch. Both branches run the same
            // display steps, so a change made to one must be repeated in the other to keep synced
            // and unsynced rows alike.
            if (toiletSurveysList.get(position).getIsSync() != null && !toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("") && toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false")) {

                // Values containing "==" or a line break are treated as Base64-encoded
                try {
                    // The markers only catch some encodings. A 4-byte name encodes to 8 characters
                    // ending in "==" and is decoded. A 5-byte name ends in a single "=" and a
                    // 6-byte name has no padding, so both are shown as raw text unless the encoded
                    // value contains a line break.
                    if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null
                            && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")
                            && (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().contains("==")
                            || toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().contains("\n"))) {

                        // Input that carries a marker but is not valid Base64 makes decode throw
                        // IllegalArgumentException, and the catch below does not cover it.
                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage(), Base64.DEFAULT);
                        // Naming the charset by string brings in the checked
                        // UnsupportedEncodingException, which is the only reason for the try. The
                        // Java platform must support UTF-8, so that catch is not reached in
                        // practice.
                        String villageName = new String(data, "UTF-8");

                        holder.tv_VillageName.setText(villageName);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {

                        holder.tv_VillageName.setText(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage());
                    } else {

                        holder.tv_VillageName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    // Only the stack trace is printed. The village TextView is left holding its
                    // previous text, which on a recycled row belongs to another record.
                    e.printStackTrace();
                }

                try {
                    // Same three-way rule as the village field, applied to the beneficiary name
                    // and shown in tv_ReceiverName: decode when marked, show raw when non-empty,
                    // otherwise na.
                    if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("") && (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().contains("==") || toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().contains("\n"))) {

                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName(), Base64.DEFAULT);
                        String beneficiaryNamefor = new String(data, "UTF-8");

                        holder.tv_ReceiverName.setText(beneficiaryNamefor);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {

                        holder.tv_ReceiverName.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                    } else {

                        holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                try {
                    // Same rule again for the guardian name, which fills tv_HusbandName.
                    if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null
                            && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")
                            && (toiletSurveysList.get(position).getToiletSurvey_GuradianName().contains("==")
                            || toiletSurveysList.get(position).getToiletSurvey_GuradianName().contains("\n"))) {

                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_GuradianName(), Base64.DEFAULT);
                        String guradianName = new String(data, "UTF-8");

                        holder.tv_HusbandName.setText(guradianName);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {

                        holder.tv_HusbandName.setText(toiletSurveysList.get(position).getToiletSurvey_GuradianName());
                    } else {

                        holder.tv_HusbandName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }


                // "1" or "true" in any case shows the in-use text. Any other non-empty value, such
                // as "0" or "False", shows the not-in-use text.
                if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {

                    if (toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1") || toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.yes_inuse));

                    } else {

                        holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.no_is_no_used));

                    }

                } else {
                    // A missing in-use value is displayed as in use. The row click below needs a
                    // non-empty in-use value, though, so tapping such a row does nothing.
                    holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.yes_inuse));

                }

            } else {
                // Synced rows, and rows whose IsSync is null, empty or anything but "false": the
                // steps repeat the unsynced branch field for field.
                try {
                    if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null
                            && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")
                            && (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().contains("==") || toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().contains("\n"))) {

                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage(), Base64.DEFAULT);
                        String villageName = new String(data, "UTF-8");

                        holder.tv_VillageName.setText(villageName);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {

                        holder.tv_VillageName.setText(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage());
                    } else {

                        holder.tv_VillageName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                try {
                    if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("") && (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().contains("==") || toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().contains("\n"))) {

                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName(), Base64.DEFAULT);
                        String beneficiaryNamefor = new String(data, "UTF-8");

                        holder.tv_ReceiverName.setText(beneficiaryNamefor);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {

                        holder.tv_ReceiverName.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                    } else {

                        holder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                try {
                    if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("") && (toiletSurveysList.get(position).getToiletSurvey_GuradianName().contains("==") || toiletSurveysList.get(position).getToiletSurvey_GuradianName().contains("\n"))) {

                        byte[] data = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_GuradianName(), Base64.DEFAULT);
                        String guradianName = new String(data, "UTF-8");

                        holder.tv_HusbandName.setText(guradianName);
                    } else if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {

                        holder.tv_HusbandName.setText(toiletSurveysList.get(position).getToiletSurvey_GuradianName());
                    } else {

                        holder.tv_HusbandName.setText(context.getResources().getString(R.string.na));

                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {

                    if (toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("1") || toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("True")) {
                        holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.yes_inuse));

                    } else {

                        holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.no_is_no_used));

                    }

                } else {
                    holder.tv_toilet_isInUsed.setText(context.getResources().getString(R.string.yes_inuse));

                }

            }






            // The beneficiary number is never Base64-checked. It is bound outside the sync branch,
            // so it shows the stored text for every record.
            if(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo()!=null &&
                    !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo().equalsIgnoreCase("")){
                holder.tv_benificiaryid.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo());
            }
            else {
                holder.tv_benificiaryid.setText(context.getResources().getString(R.string.na));

            }







            // A new listener is set on every bind and replaces the one left by the row's previous
            // use. It captures the bind-time position, so it points at the right record only while
            // the list is not reordered without a rebind.
            holder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, EditRetrofitingSurveyPhase2Activity.class);
                    // The record and its answer list travel as two separate extras. The
                    // Serializable cast picks the Serializable overload of putExtra and throws
                    // ClassCastException if getObjAnswer returns a list type that does not
                    // implement it; a null list passes the cast.
                    intent.putExtra("surveyObject", toiletSurveysList.get(position));
                    intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                    context.startActivity(intent);
                }
            });

            // Both sides of the IsSync test below do identical work. A tap opens the report only
            // when the in-use value is non-empty and the answer list is non-null and non-empty. An
            // empty or null answer list shows a toast, and a missing in-use value does nothing.
            holder.cv_mainforToilet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (toiletSurveysList.get(position).getIsSync() != null && !toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("") && toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false")) {

                        if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {

                            if (toiletSurveysList.get(position).getObjAnswer() != null && toiletSurveysList.get(position).getObjAnswer().size() > 0) {
                                // BenificiaryName is the stored field value, so it may still be
                                // Base64 text, unlike the decoded name shown in the row.
                                Intent intent = new Intent(context, RetrofittingToiletSurveyPhase2AnswerReportActivity.class);
                                intent.putExtra("BenificiaryName", toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                                intent.putExtra("ToiletIsInUse", toiletSurveysList.get(position).getToiletSurvey_IsInUse());
                                intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                                intent.putExtra("toiletSurveyObj", toiletSurveysList.get(position));
                                context.startActivity(intent);
                            } else {

                                // The leading "" + only turns the resource string into the
                                // CharSequence argument and adds no text.
                                Toast.makeText(context, "" + context.getResources().getString(R.string.answer_not_available), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        if (toiletSurveysList.get(position).getToiletSurvey_IsInUse() != null && !toiletSurveysList.get(position).getToiletSurvey_IsInUse().equalsIgnoreCase("")) {

                            if (toiletSurveysList.get(position).getObjAnswer() != null && toiletSurveysList.get(position).getObjAnswer().size() > 0) {
                                // Same extras as the unsynced branch, under the same keys.
                                Intent intent = new Intent(context, RetrofittingToiletSurveyPhase2AnswerReportActivity.class);
                                intent.putExtra("BenificiaryName", toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                                intent.putExtra("ToiletIsInUse", toiletSurveysList.get(position).getToiletSurvey_IsInUse());
                                intent.putExtra("toiletSurveysAnswerList", (Serializable) toiletSurveysList.get(position).getObjAnswer());
                                intent.putExtra("toiletSurveyObj", toiletSurveysList.get(position));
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
        // Unlike onBindViewHolder, this has no null check, so a null list throws here.
        return toiletSurveysList.size();
    }

    /**
     * Each view is looked up once when the holder is created, so binding a recycled row never
     * repeats findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The row's clickable body, which is a LinearLayout despite the cv_ prefix. Its click
         * opens the answer report.
         */
        LinearLayout cv_mainforToilet;
        TextView tv_Division_Name, tv_District_Name, tv_Block_Name, tv_Gram_PanchayatName;
        TextView tv_VillageName;
        TextView tv_ReceiverName, tv_benificiaryid;
        TextView tv_HusbandName, tv_index;
        TextView tv_edit;

        TextView tv_toilet_isInUsed;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            cv_mainforToilet = itemView.findViewById(R.id.cv_mainforToilet);
            tv_Division_Name = itemView.findViewById(R.id.tv_Division_Name);
            tv_District_Name = itemView.findViewById(R.id.tv_District_Name);
            tv_Block_Name = itemView.findViewById(R.id.tv_Block_Name);
            tv_Gram_PanchayatName = itemView.findViewById(R.id.tv_Gram_PanchayatName);
            tv_VillageName = itemView.findViewById(R.id.tv_VillageName);
            tv_ReceiverName = itemView.findViewById(R.id.tv_ReceiverName);
            tv_HusbandName = itemView.findViewById(R.id.tv_HusbandName);
            tv_benificiaryid = itemView.findViewById(R.id.tv_benificiaryid);

            // The tap target that opens the edit screen for this row's record.
            tv_edit = itemView.findViewById(R.id.tv_edit);
            tv_index = itemView.findViewById(R.id.tv_index);


            // Receives the in-use or not-in-use text chosen from ToiletSurvey_IsInUse.
            tv_toilet_isInUsed = itemView.findViewById(R.id.tv_toilet_isInUsed);
        }
    }
}
