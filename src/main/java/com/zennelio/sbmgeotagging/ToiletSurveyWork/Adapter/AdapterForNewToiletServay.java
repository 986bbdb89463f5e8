/*
 * Lists toilet survey records in a RecyclerView, one card per survey, with an edit button and a
 * tap-through to a report screen. The constructor stores the survey list and the signed-in user.
 * onCreateViewHolder inflates a card and lets Viewholder look up its widgets once, and
 * onBindViewHolder fills them for one position. Village, guardian and beneficiary names come from
 * the survey and are Base64-decoded first when the survey is marked unsynced. Division, district,
 * block and panchayat come from the user, so every card shows the same values for these.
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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.NewToiletSurveyActivity;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.NewToiletSurveyFormReportActivity;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class AdapterForNewToiletServay extends RecyclerView.Adapter<AdapterForNewToiletServay.Viewholder> {

    /**
     * Used to inflate rows, read the "na" string resource and start the edit and report
     * activities, so it must be a context that can start activities.
     */
    Context context;
    /**
     * Not copied: the adapter reads the caller's list directly, so the caller must call the notify
     * methods after changing it.
     */
    List<T01_ToiletSurvey> toiletSurveysList;
    /**
     * Supplies the shared administrative names shown on every card; it must not be null once
     * binding starts.
     */
    User user;
    /**
     * Only read when building the edit intent, where it is forwarded unchanged as the
     * "ForOfflineNewSurvey" extra.
     */
    String ForOfflineNewSurvey;


    public AdapterForNewToiletServay(Context context, List<T01_ToiletSurvey> toiletSurveysList, User user) {
        this.context = context;
        this.toiletSurveysList = toiletSurveysList;
        this.user = user;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params without
        // adding the row to the parent, which the RecyclerView does itself.
        View view = LayoutInflater.from(context).inflate(R.layout.row_for_new_toilet_servay, parent, false);
        Viewholder viewHolder = new Viewholder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(Viewholder viewholder, final int position) {

        // Guards against a null or empty list, though the RecyclerView only asks for positions
        // below getItemCount.
        if (toiletSurveysList != null && toiletSurveysList.size() > 0) {

            // Shows a one-based index, so position 0 shows "1. " and position 4 shows "5. ".
            viewholder.tv_index.setText((position + 1) + ". ");

            // The section that asks whether the toilet is used is hidden for entry type "N",
            // compared without regard to case. Other entry types leave the section as it is.
            if (toiletSurveysList.get(position).getEntryType() != null && !toiletSurveysList.get(position).getEntryType().equalsIgnoreCase("") && toiletSurveysList.get(position).getEntryType().equalsIgnoreCase("N")) {
                viewholder.ll_forToiletIsUsed.setVisibility(View.GONE);
            }

            // Unsynced surveys hold Base64-encoded names
            if ((toiletSurveysList.get(position).getIsSync() != null) && (!toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("")) && (toiletSurveysList.get(position).getIsSync().equalsIgnoreCase("false"))) {

                //revenue village
                byte[] RevenueVillage = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null ? toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() : "", Base64.DEFAULT);
                // The null-coalescing before decode turns a missing field into an empty byte array
                // instead of a failure. The original field, not the decoded bytes, then decides
                // between the name and the "na" text.
                try {
                    // UnsupportedEncodingException cannot occur for UTF-8 on Android, but the
                    // String constructor that takes a charset name declares it, so the catch is
                    // needed to compile.
                    String RevenueVillage_str = new String(RevenueVillage, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
                        viewholder.tv_VillageName.setText(RevenueVillage_str);
                    } else {
                        viewholder.tv_VillageName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                //gurdianrname
                byte[] GuradianName = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null ? toiletSurveysList.get(position).getToiletSurvey_GuradianName() : "", Base64.DEFAULT);
                try {
                    String GuradianName_str = new String(GuradianName, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {
                        viewholder.tv_HusbandName.setText(GuradianName_str);
                    } else {
                        viewholder.tv_HusbandName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                //beneficiaryrname
                byte[] BeneficiaryName = Base64.decode(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null ? toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() : "", Base64.DEFAULT);
                try {
                    String BeneficiaryName_str = new String(BeneficiaryName, "UTF-8");
                    if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                        viewholder.tv_ReceiverName.setText(BeneficiaryName_str);
                    } else {
                        viewholder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));
                    }
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

            } else {

                // Synced surveys, or those with no sync flag, hold plain text and show it
                // unchanged. Each field falls back to "na" when it is null or empty.
                if (toiletSurveysList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveysList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
                    viewholder.tv_VillageName.setText(toiletSurveysList.get(position).getToiletSurvey_RevenueVillage());
                } else {
                    viewholder.tv_VillageName.setText(context.getResources().getString(R.string.na));
                }

                if (toiletSurveysList.get(position).getToiletSurvey_GuradianName() != null && !toiletSurveysList.get(position).getToiletSurvey_GuradianName().equalsIgnoreCase("")) {
                    viewholder.tv_HusbandName.setText(toiletSurveysList.get(position).getToiletSurvey_GuradianName());
                } else {
                    viewholder.tv_HusbandName.setText(context.getResources().getString(R.string.na));
                }

                if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
                    viewholder.tv_ReceiverName.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryName());
                } else {
                    viewholder.tv_ReceiverName.setText(context.getResources().getString(R.string.na));
                }
            }


            // These four values come from the user rather than the survey, so each card repeats
            // the same division, district, block and panchayat.
            if (user.getDivision_Name() != null && !user.getDivision_Name().equalsIgnoreCase("")) {
                viewholder.tv_Division_Name.setText(user.getDivision_Name());
            } else {
                viewholder.tv_Division_Name.setText(context.getResources().getString(R.string.na));
            }

            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                viewholder.tv_District_Name.setText(user.getDistrict_Name());
            } else {
                viewholder.tv_District_Name.setText(context.getResources().getString(R.string.na));
            }

            if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                viewholder.tv_Block_Name.setText(user.getBlock_Name());
            } else {
                viewholder.tv_Block_Name.setText(context.getResources().getString(R.string.na));
            }

            if (user.getPanchayat_Name() != null && !user.getPanchayat_Name().equalsIgnoreCase("")) {
                viewholder.tv_Gram_PanchayatName.setText(user.getPanchayat_Name());
            } else {
                viewholder.tv_Gram_PanchayatName.setText(context.getResources().getString(R.string.na));
            }

            // The beneficiary number is shown as stored and is never Base64-decoded, even for
            // unsynced surveys.
            if (toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo() != null && !toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo().equalsIgnoreCase("")) {
                viewholder.tv_benificiaryid.setText(toiletSurveysList.get(position).getToiletSurvey_BeneficiaryNo());
            } else {
                viewholder.tv_benificiaryid.setText(context.getResources().getString(R.string.na));
            }

            // The listener captures the final position given at bind time, and reads the list
            // entry only when clicked. Because of this the click opens whatever the list holds at
            // that index at that moment.
            viewholder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(context, NewToiletSurveyActivity.class);
                    // The survey is sent as an intent extra, so the entity must be Serializable or
                    // Parcelable. The receiving screen gets its own copy and does not share the
                    // list element.
                    i.putExtra("NewToiletSurveyEdit", toiletSurveysList.get(position));
                    // The "forwhat" value "SurveyEdit" tells the survey screen to open in edit
                    // mode with this record rather than as a new survey.
                    i.putExtra("forwhat", "SurveyEdit");
                    i.putExtra("ForOfflineNewSurvey",ForOfflineNewSurvey);
                    context.startActivity(i);
                }
            });

            // Tapping anywhere else on the card opens the read-only report for the same survey,
            // under the same extra key the edit button uses.
            viewholder.cv_main_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent i = new Intent(context, NewToiletSurveyFormReportActivity.class);
                    i.putExtra("NewToiletSurveyEdit", toiletSurveysList.get(position));
                    context.startActivity(i);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // Reports the size of the list given to the constructor, so it reflects changes only after
        // the caller notifies the adapter.
        return toiletSurveysList.size();
    }

    /**
     * Holds the widget references for one card, so binding does not call findViewById again when
     * the row is recycled.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        /**
         * Each ID below must exist in row_for_new_toilet_servay; findViewById returns null for a
         * missing one, and the first setText on it would throw.
         */
        TextView tv_Division_Name, tv_District_Name, tv_Block_Name, tv_Gram_PanchayatName, tv_VillageName, tv_ReceiverName, tv_HusbandName, tv_benificiaryid,tv_edit,tv_index;
        LinearLayout ll_forToiletIsUsed;
        CardView cv_main_view;


        public Viewholder(View itemView) {
            super(itemView);

            tv_Division_Name=itemView.findViewById(R.id.tv_Division_Name);
            tv_District_Name=itemView.findViewById(R.id.tv_District_Name);
            tv_Block_Name=itemView.findViewById(R.id.tv_Block_Name);
            tv_Gram_PanchayatName=itemView.findViewById(R.id.tv_Gram_PanchayatName);
            tv_VillageName=itemView.findViewById(R.id.tv_VillageName);
            tv_ReceiverName=itemView.findViewById(R.id.tv_ReceiverName);
            tv_HusbandName=itemView.findViewById(R.id.tv_HusbandName);
            tv_benificiaryid=itemView.findViewById(R.id.tv_benificiaryid);
            tv_edit=itemView.findViewById(R.id.tv_edit);
            tv_index=itemView.findViewById(R.id.tv_index);
            // This is the container hidden for entry type "N" in onBindViewHolder.
            ll_forToiletIsUsed=itemView.findViewById(R.id.ll_forToiletIsUsed);
            cv_main_view=itemView.findViewById(R.id.cv_main_view);


        }
    }
}
