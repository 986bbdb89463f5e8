/*
 * Shows toilet survey records as numbered rows with SBN number, beneficiary name, survey year and
 * revenue village, and offers a button per row that opens FinalSubmissionOfPreGeoTagAmountActivity
 * with that record. The list comes from the constructor. onBindViewHolder reads the record at each
 * position and shows "N/A" for absent values. The click handler starts the next screen in a new,
 * cleared task.
 */
package com.zennelio.sbmgeotagging.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.FinalSubmissionOfPreGeoTagAmountActivity;

import java.util.ArrayList;
import java.util.List;

public class AdapterForPreGeoTagPersonList extends RecyclerView.Adapter<AdapterForPreGeoTagPersonList.Viewholder> {

    /**
     * The constructor overwrites this default with its argument, so the caller must pass a
     * non-null list.
     */
    List<T01_ToiletSurvey> toiletSurveyList = new ArrayList<>();
    Context context;
    Animation animation;

    public AdapterForPreGeoTagPersonList(Context context, List<T01_ToiletSurvey> toiletSurveyList) {
        this.context = context;
        this.toiletSurveyList = toiletSurveyList;
    }

    @NonNull
    @Override
    public AdapterForPreGeoTagPersonList.Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        animation = AnimationUtils.loadAnimation(context, R.anim.collapse_anim);

        // Each row comes from the pre geo tagging layout, inflated without attaching so
        // RecyclerView controls when it is added.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_pregeo_tagging_benificiaries, parent, false);
        return new Viewholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForPreGeoTagPersonList.Viewholder holder, final int position) {

        // The number is computed before the text is joined, so the third row (position 2) reads
        // "3. ".
        holder.tv_forSrIndex.setText((position)+1 + ". ");

        // A null or empty value shows "N/A". The same check guards the name, year and village
        // below.
        if (toiletSurveyList.get(position).getToiletSurvey_SBNNO() != null && !toiletSurveyList.get(position).getToiletSurvey_SBNNO().equalsIgnoreCase("")) {
            holder.tv_BeniSBN_Number.setText(toiletSurveyList.get(position).getToiletSurvey_SBNNO());
        } else {
            holder.tv_BeniSBN_Number.setText("N/A");
        }

        if (toiletSurveyList.get(position).getToiletSurvey_BeneficiaryName() != null && !toiletSurveyList.get(position).getToiletSurvey_BeneficiaryName().equalsIgnoreCase("")) {
            holder.tv_BenificiaryName.setText(toiletSurveyList.get(position).getToiletSurvey_BeneficiaryName());
        } else {
            holder.tv_BenificiaryName.setText("N/A");
        }

        if (toiletSurveyList.get(position).getToiletSurvey_Year() != null && !toiletSurveyList.get(position).getToiletSurvey_Year().equalsIgnoreCase("")) {
            holder.tv_SurveyYear.setText(toiletSurveyList.get(position).getToiletSurvey_Year());
        } else {
            holder.tv_SurveyYear.setText("N/A");
        }


        if (toiletSurveyList.get(position).getToiletSurvey_RevenueVillage() != null && !toiletSurveyList.get(position).getToiletSurvey_RevenueVillage().equalsIgnoreCase("")) {
            holder.tv_VillageName.setText(toiletSurveyList.get(position).getToiletSurvey_RevenueVillage());
        } else {
            holder.tv_VillageName.setText("N/A");
        }

        // Each bind sets a new listener in place of the one from the row's earlier item, so a
        // recycled row opens its current record.
        holder.bt_forEligbleApproval.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FinalSubmissionOfPreGeoTagAmountActivity.class);
                // The receiving activity must read the record under this exact key, which differs
                // from the key used for post geo tagging.
                intent.putExtra("toiletSurveyObjectForPreGeoTag", toiletSurveyList.get(position));
                // With NEW_TASK and CLEAR_TASK together, the current task is cleared before the
                // next screen starts, so Back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        // Row count equals the list size. An empty list shows no rows.
        return toiletSurveyList.size();
    }

    /**
     * Caches the row's views at inflation so binding does not search the view tree again.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        TextView tv_BeniSBN_Number, tv_BenificiaryName, tv_SurveyYear, tv_VillageName, tv_forSrIndex;
        LinearLayout ll_forEligbleApproval;
        AppCompatButton bt_forEligbleApproval;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            tv_forSrIndex = itemView.findViewById(R.id.tv_forSrIndex);

            tv_SurveyYear = itemView.findViewById(R.id.tv_SurveyYear);

            tv_BeniSBN_Number = itemView.findViewById(R.id.tv_BeniSBN_Number);

            tv_BenificiaryName = itemView.findViewById(R.id.tv_BenificiaryName);

            tv_VillageName = itemView.findViewById(R.id.tv_VillageName);

            ll_forEligbleApproval = itemView.findViewById(R.id.ll_forEligbleApproval);

            bt_forEligbleApproval = itemView.findViewById(R.id.bt_forEligbleApproval);


        }
    }
}
