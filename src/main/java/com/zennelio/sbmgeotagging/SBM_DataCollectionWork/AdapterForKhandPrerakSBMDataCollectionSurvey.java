/*
 * Binds SBM_CallSurvey records into RecyclerView rows showing a serial number, location names and
 * a Start Survey link that opens SBMDataCollectionForKhandPrerakActivity with the row's record.
 * Each bind reads the stored user through DataSources, clears the block, panchayat and village
 * views, then fills them from the user or the record according to the user's post id. For post ids
 * 48 and 52 the block name falls back from the record to the user.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class AdapterForKhandPrerakSBMDataCollectionSurvey extends RecyclerView.Adapter<AdapterForKhandPrerakSBMDataCollectionSurvey.viewholder> {
    Context context;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads that same list object on
     * every bind and count.
     */
    List<SBM_CallSurvey> ReportList = new ArrayList<>();
    User user;

    public AdapterForKhandPrerakSBMDataCollectionSurvey(Context context, List<SBM_CallSurvey> reportList) {
        this.context = context;
        this.ReportList = reportList;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the DC adapter; attachToRoot stays false because
        // RecyclerView attaches the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_kgbv_kayakalp_report, parent, false);

        return new viewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final viewholder holder, @SuppressLint("RecyclerView") final int position) {

        // The user is reread from the database for every bound row; the field keeps only the
        // latest read.
        DataSources dataSources = new DataSources(context);
        dataSources.open();
        user = dataSources.getSA05Details();
        dataSources.close();

        holder.tv_counting.setText((position + 1) + ". ");
        // Clearing these three views first means a recycled row does not keep an earlier row's
        // block, panchayat or village name when this bind has none to set.
        holder.tv_BlockName.setText("");
        holder.tv_PanchayatName.setText("");
        holder.tv_VillageName.setText("");

        if (user != null) {

            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase("")) {
                holder.tv_dist_name.setText("" + user.getDistrict_Name());
            }


            // Post id 7: block and panchayat come from the user, the village from the record.
            if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7")) {

                if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                    holder.tv_BlockName.setText(user.getBlock_Name());
                }

                if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase("")) {
                    // Takes the part between the first and second hyphen, so "X-Y-Z" shows "Y".
                    holder.tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                }

                if (ReportList.get(position).getSBMSurvey_VillageName() != null && !ReportList.get(position).getSBMSurvey_VillageName().equalsIgnoreCase("")) {
                    holder.tv_VillageName.setText(ReportList.get(position).getSBMSurvey_VillageName());
                }

            } else {
                // Post ids 48 and 52 prefer the record's names; only the block falls back to the
                // user's block name, and panchayat or village stay blank when the record lacks
                // them. Other post ids leave all three blank.
                if (user.getPost_Id() != null && (user.getPost_Id().equalsIgnoreCase("48") || user.getPost_Id().equalsIgnoreCase("52"))) {

                    if (ReportList.get(position).getSBMSurvey_BlockName() != null && !ReportList.get(position).getSBMSurvey_BlockName().equalsIgnoreCase("")) {
                        holder.tv_BlockName.setText(ReportList.get(position).getSBMSurvey_BlockName());
                    } else if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase("")) {
                        holder.tv_BlockName.setText(user.getBlock_Name());
                    }

                    if (ReportList.get(position).getSBMSurvey_PanchayatName() != null && !ReportList.get(position).getSBMSurvey_PanchayatName().equalsIgnoreCase("")) {
                        holder.tv_PanchayatName.setText(ReportList.get(position).getSBMSurvey_PanchayatName());
                    }

                    if (ReportList.get(position).getSBMSurvey_VillageName() != null && !ReportList.get(position).getSBMSurvey_VillageName().equalsIgnoreCase("")) {
                        holder.tv_VillageName.setText(ReportList.get(position).getSBMSurvey_VillageName());
                    }
                }
            }

        }

        // Sync-status layouts are hidden on every row.
        holder.ll_for_not_sync.setVisibility(View.GONE);
        holder.ll_sync.setVisibility(View.GONE);

        holder.tv_see_report.setText("Start Survey");

        // Clicking passes the record at the captured position under the SelectedObject key to
        // SBMDataCollectionForKhandPrerakActivity.
        holder.tv_see_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent Intent = new Intent(context, SBMDataCollectionForKhandPrerakActivity.class);
                Intent.putExtra("SelectedObject", ReportList.get(position));
                context.startActivity(Intent);
            }
        });


    }


    @Override
    public int getItemCount() {
        return ReportList.size();
    }

    /**
     * Caches child view references found once when the holder is built.
     */
    public class viewholder extends RecyclerView.ViewHolder {
        TextView tv_dist_name, tv_PanchayatName, tv_BlockName, tv_VillageName, tv_see_report, tv_counting, tv_sync;
        LinearLayout ll_villageViewAdapter, ll_for_not_sync, ll_sync;

        public viewholder(@NonNull View itemView) {
            super(itemView);

            tv_dist_name = itemView.findViewById(R.id.tv_dist_name);
            tv_PanchayatName = itemView.findViewById(R.id.tv_PanchayatName);
            tv_BlockName = itemView.findViewById(R.id.tv_BlockName);
            tv_VillageName = itemView.findViewById(R.id.tv_VillageName);
            tv_see_report = itemView.findViewById(R.id.tv_see_report);
            tv_counting = itemView.findViewById(R.id.tv_counting);
            tv_sync = itemView.findViewById(R.id.tv_sync);

            ll_for_not_sync = itemView.findViewById(R.id.ll_for_not_sync);
            ll_sync = itemView.findViewById(R.id.ll_sync);
        }
    }


    /**
     * Same encoding as the DC adapter's helper: default-charset bytes through Base64.DEFAULT,
     * whose output ends with a newline, decoded as UTF-8; "ab" becomes "YWI=" plus a newline.
     */
    public static String base64Encode(String token) {

        byte[] encodeValue = null;

        if (token.getBytes() != null) {
            encodeValue = Base64.encode(token.getBytes(), Base64.DEFAULT);
        }
        return new String(encodeValue, Charset.forName("UTF-8"));
    }
}
