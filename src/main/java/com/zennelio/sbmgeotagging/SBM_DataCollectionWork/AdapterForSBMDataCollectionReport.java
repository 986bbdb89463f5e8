/*
 * A RecyclerView adapter that lists locally stored surveys and lets each one be opened in full or
 * sent to the server. Each row shows location labels picked by the logged-in user's post id, plus
 * a synced or not-synced panel. The sync action loads the survey's answers from the local database
 * and attaches them to the row object. It then Base64-encodes the texts and posts them to one of
 * two endpoints, again chosen by post id. On success it updates local tables and restarts the
 * report activity. The user field is loaded during binding and read later by the click handlers
 * and the sync method.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.sbmgeotagging.DataBase.DataSources;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.R;
import com.zennelio.sbmgeotagging.RetrofitAPI.ApiClass;
import com.zennelio.sbmgeotagging.RetrofitAPI.RetrofitInterface;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.utility.AndroidUtils;
import com.zennelio.sbmgeotagging.webApi.CallWebApi;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdapterForSBMDataCollectionReport extends RecyclerView.Adapter<AdapterForSBMDataCollectionReport.viewholder>
{
    /**
     * The constructor replaces this empty list with the caller's list reference, so later changes
     * the caller makes to that list are seen here; getItemCount and every bind read from it.
     */
    List<SBM_CallSurvey> ReportList = new ArrayList<>();
    /**
     * Kept as the concrete activity rather than a plain Context, because each navigation path
     * calls finish() on it after starting the next screen.
     */
    SBMDataCollectionReportActivity context;
    /**
     * Holds whichever User the most recent bind loaded; the sync click handler and
     * SyncDAtaForServer read this field later instead of reloading it.
     */
    User user;

    public AdapterForSBMDataCollectionReport(SBMDataCollectionReportActivity context, List<SBM_CallSurvey> reportList)
    {
        this.context = context;
        ReportList = reportList;
    }

    @NonNull
    @Override
    public AdapterForSBMDataCollectionReport.viewholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the same row layout
        // is used for every item.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_for_kgbv_kayakalp_report, viewGroup, false);
        return new viewholder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position)
    {

        // A database connection is opened for each bind and closed at the end of this method,
        // after the listeners are set; the click handlers open their own connections when they
        // run.
        DataSources dataSources = new DataSources(context);
        dataSources.open();

        // The user record read here decides which labels are filled below and which sync endpoint
        // is used later.
        user = dataSources.getSA05Details();

        // The counter is 1-based: position 0 shows "1. ".
        holder.tv_counting.setText((position + 1) + ". ");

        if (user != null)
        {
            if (user.getDistrict_Name() != null && !user.getDistrict_Name().equalsIgnoreCase(""))
            {
                holder.tv_dist_name.setText("" + user.getDistrict_Name());
            }
            // For post id "7", block and panchayat come from the user record and only the village
            // comes from the survey row.
            if (user.getPost_Id() != null && user.getPost_Id().equalsIgnoreCase("7"))
            {
                if (user.getBlock_Name() != null && !user.getBlock_Name().equalsIgnoreCase(""))
                {
                    holder.tv_BlockName.setText(user.getBlock_Name());
                }

                if (user.getDesignation_Name() != null && !user.getDesignation_Name().equalsIgnoreCase(""))
                {
                    // Shows the part after the first hyphen of the designation name, e.g.
                    // "Alpha-Beta" shows "Beta".
                    holder.tv_PanchayatName.setText(user.getDesignation_Name().split("-")[1]);
                }

                if (ReportList.get(position).getSBMSurvey_VillageName() != null && !ReportList.get(position).getSBMSurvey_VillageName().equalsIgnoreCase(""))
                {
                    holder.tv_VillageName.setText(ReportList.get(position).getSBMSurvey_VillageName());
                }
                else
                {
                    // Clearing to an empty string matters because holders are recycled, so an
                    // earlier row's village would otherwise stay visible.
                    holder.tv_VillageName.setText("");
                }
            }
            else
            {
                // For posts "48" and "52", all three names come from the survey row. For any other
                // post id these labels are not set here, so they keep the layout text or the text
                // from an earlier binding.
                if (user.getPost_Id() != null && (user.getPost_Id().equalsIgnoreCase("48") || user.getPost_Id().equalsIgnoreCase("52")))
                {
                    if (ReportList.get(position).getSBMSurvey_BlockName() != null && !ReportList.get(position).getSBMSurvey_BlockName().equalsIgnoreCase(""))
                    {
                        holder.tv_BlockName.setText(ReportList.get(position).getSBMSurvey_BlockName());
                    }
                    else
                    {
                        // An empty block name on the row falls back to the user's own block for
                        // post "52" and shows "NA" for post "48".
                        if (user.getPost_Id().equalsIgnoreCase("52"))
                        {
                            holder.tv_BlockName.setText(user.getBlock_Name());
                        }
                        else
                        {
                            holder.tv_BlockName.setText("NA");
                        }
                    }

                    if (ReportList.get(position).getSBMSurvey_PanchayatName() != null && !ReportList.get(position).getSBMSurvey_PanchayatName().equalsIgnoreCase(""))
                    {
                        holder.tv_PanchayatName.setText(ReportList.get(position).getSBMSurvey_PanchayatName());
                    }
                    else
                    {
                        holder.tv_PanchayatName.setText("");
                    }

                    if (ReportList.get(position).getSBMSurvey_VillageName() != null && !ReportList.get(position).getSBMSurvey_VillageName().equalsIgnoreCase(""))
                    {
                        holder.tv_VillageName.setText(ReportList.get(position).getSBMSurvey_VillageName());
                    }
                    else
                    {
                        holder.tv_VillageName.setText("");
                    }
                }
            }
        }

        // IsSync is stored as text. Only "true", in any case, shows the synced layout.
        // Null or any other value shows the not-synced layout.
        if (ReportList.get(position).getIsSync() != null && ReportList.get(position).getIsSync().equalsIgnoreCase("true"))
        {
            holder.ll_for_not_sync.setVisibility(View.GONE);
            holder.ll_sync.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.ll_for_not_sync.setVisibility(View.VISIBLE);
            holder.ll_sync.setVisibility(View.GONE);
        }

        AnimationUtils.loadAnimation(context, R.anim.animation_rotate);

        // Opens the full report for this row by passing the survey object as the "SelectedObject"
        // extra, then finishes the list activity.
        holder.tv_see_report.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(context, SBMSurveyFullReportPage.class);
                intent.putExtra("SelectedObject", ReportList.get(position));
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                context.finish();
            }
        });

        // Sync needs a mobile data connection; without one it shows a toast and restarts the
        // report activity instead of syncing.
        holder.tv_sync.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (AndroidUtils.checkYourMobileDataConnection(context))
                {
                    List<SBM_AnswerEntry> food_surveyList = new ArrayList<>();
                    DataSources dataSources = new DataSources(context);
                    dataSources.open();

                    // Post "7" looks up answers by the survey's common id; every other post looks
                    // them up by its SBMSurvey_ID.
                    if (user.getPost_Id().equalsIgnoreCase("7"))
                    {
                        food_surveyList = dataSources.getTbl_SBM_AnswerEntry(ReportList.get(position).getSurveyCommonId());
                    }
                    else
                    {
                        food_surveyList = dataSources.getTbl_SBM_AnswerEntryOthers(ReportList.get(position).getSBMSurvey_ID());
                    }
                    dataSources.close();

                    // The answers are attached to the row object so SyncDAtaForServer can encode
                    // and send them. Each click reloads them from the database, so the in-place
                    // encoding done there starts from fresh texts.
                    ReportList.get(position).setObjAnswer(food_surveyList);

                    SyncDAtaForServer(ReportList.get(position));
                }
                else
                {
                    Toast.makeText(context, " " + context.getResources().getString(R.string.no_internet_connectivity), Toast.LENGTH_SHORT).show();
                    // CLEAR_TOP with NEW_TASK, followed by finish(), reloads the report screen as
                    // a fresh instance.
                    Intent intent = new Intent(context, SBMDataCollectionReportActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    context.finish();
                }
            }
        });

        // This closes the connection opened at the start of the bind; the listeners above do not
        // use it.
        dataSources.close();
    }

    /**
     * Rewrites the answer and option texts of the attached answers in place with their Base64
     * forms, so the object holds encoded text after this call. Null or empty texts are left
     * unchanged.
     */
    private void SyncDAtaForServer(SBM_CallSurvey callSurveyObj)
    {
        // Non-empty answer and option texts are sent Base64-encoded
        for (int i = 0; i < callSurveyObj.getObjAnswer().size(); i++)
        {
            if (callSurveyObj.getObjAnswer().get(i).getSBMAnswer_AnswerText() != null && !callSurveyObj.getObjAnswer().get(i).getSBMAnswer_AnswerText().equalsIgnoreCase(""))
            {
                callSurveyObj.getObjAnswer().get(i).setSBMAnswer_AnswerText(base64Encode(callSurveyObj.getObjAnswer().get(i).getSBMAnswer_AnswerText()));
            }

            if (callSurveyObj.getObjAnswer().get(i).getSBMAnswer_OptionText() != null && !callSurveyObj.getObjAnswer().get(i).getSBMAnswer_OptionText().equalsIgnoreCase(""))
            {
                callSurveyObj.getObjAnswer().get(i).setSBMAnswer_OptionText(base64Encode(callSurveyObj.getObjAnswer().get(i).getSBMAnswer_OptionText()));
            }
        }

        // The post-"7" endpoint takes a list of surveys, so the single survey is wrapped in a
        // one-element list.
        List<SBM_CallSurvey> SyncMainObejct = new ArrayList<>();
        SyncMainObejct.add(callSurveyObj);


        // Post "7" sends the whole survey object; every other post, including a null or empty post
        // id, takes the else branch and sends only the answer list.
        if (user != null && user.getPost_Id() != null && !user.getPost_Id().equalsIgnoreCase("") && user.getPost_Id().equalsIgnoreCase("7"))
        {

            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceId = sharedPreferences.getString("DeviceID", "-1");
            String AccessToken = sharedPreferences.getString("AccessToken", "0");
            SharedPreferences UrlSharedPreferences = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
            // The saved base URL is written into the static CallWebApi.url before the request is
            // built; it becomes null when no URL was saved.
            CallWebApi.url = UrlSharedPreferences.getString("URL", null);

            // The dialog cannot be cancelled by the user, so each callback path below dismisses
            // it.
            SweetAlertDialog progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // enqueue runs the request asynchronously; Retrofit on Android delivers the callbacks
            // on the main thread, which is why they can show toasts and start activities directly.
            Call<List<SBM_CallSurvey>> call = ApiClass.getClient().create(RetrofitInterface.class).SyncDataCollectionData(SyncMainObejct);
            call.enqueue(new Callback<List<SBM_CallSurvey>>()
            {
                @Override
                public void onResponse(Call<List<SBM_CallSurvey>> call, Response<List<SBM_CallSurvey>> response)
                {
                    List<SBM_CallSurvey> responseListPrerak = response.body();
                    // Success needs both a non-null body and HTTP 200. Anything else dismisses the
                    // dialog and shows the not-saved message.
                    if ((responseListPrerak != null) && (response.code() == 200))
                    {
                        try
                        {
                            if (progressDialog != null)
                            {
                                progressDialog.dismissWithAnimation();
                            }

                            if (responseListPrerak != null)
                            {
                                for (int i = 0; i < responseListPrerak.size(); i++)
                                {
                                    // Only entries whose ResultString equals "Success", ignoring
                                    // case, update the local survey using the common id and survey
                                    // id returned by the server. Each matching entry also shows a
                                    // toast and restarts the activity.
                                    if (responseListPrerak.get(i) != null && !responseListPrerak.get(i).getResultString().equalsIgnoreCase("") && responseListPrerak.get(i).getResultString().equalsIgnoreCase("Success"))
                                    {
                                        DataSources dataSources = new DataSources(context);
                                        dataSources.open();
                                        dataSources.update_Tbl_SBM_CallSurvey(responseListPrerak.get(i).getSurveyCommonId(), responseListPrerak.get(i).getSBMSurvey_ID());
                                        dataSources.close();

                                        Toast.makeText(context, context.getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent(context, SBMDataCollectionReportActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(intent);
                                        context.finish();
                                    }
                                }
                            }
                        }
                        catch (Exception ex)
                        {
                            // Any exception thrown in the try block is caught and discarded here,
                            // so no toast or navigation follows it.
                            ex.getMessage();
                        }

                    }
                    else
                    {
                        if (progressDialog != null)
                        {
                            progressDialog.dismissWithAnimation();
                        }

                        Toast.makeText(context, context.getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SBM_CallSurvey>> call, Throwable t)
                {
                    if (progressDialog != null)
                    {
                        progressDialog.dismissWithAnimation();
                    }

                    Toast.makeText(context, context.getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                }
            });
        }
        else
        {
            SharedPreferences sharedPreferences = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
            String DeviceId = sharedPreferences.getString("DeviceID", "-1");
            String AccessToken = sharedPreferences.getString("AccessToken", "0");
            SharedPreferences UrlSharedPreferences = context.getSharedPreferences("ApiURL", Context.MODE_PRIVATE);
            CallWebApi.url = UrlSharedPreferences.getString("URL", null);

            SweetAlertDialog progressDialog = new SweetAlertDialog(context);
            progressDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            progressDialog.setTitle("" + context.getResources().getString(R.string.please_wait));
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
            // Other posts send only the encoded answer list and get answer entries back instead of
            // survey results.
            Call<List<SBM_AnswerEntry>> call = ApiClass.getClient().create(RetrofitInterface.class).SyncSaveSBMSurveyDetails(callSurveyObj.getObjAnswer());
            call.enqueue(new Callback<List<SBM_AnswerEntry>>()
            {
                @Override
                public void onResponse(Call<List<SBM_AnswerEntry>> call, Response<List<SBM_AnswerEntry>> response)
                {
                    List<SBM_AnswerEntry> responseListPrerak = response.body();
                    if ((responseListPrerak != null) && (response.code() == 200))
                    {

                        if (progressDialog != null)
                        {
                            progressDialog.dismissWithAnimation();
                        }

                        // An empty response list dismisses the dialog but shows no toast and does
                        // not navigate.
                        if (responseListPrerak != null && responseListPrerak.size() > 0)
                        {
                            DataSources dataSources = new DataSources(context);
                            dataSources.open();

                            // The survey id comes from the first returned entry only. Post "52"
                            // sets two flags on that survey; post "48" sets those two and one
                            // more.
                            if (user.getPost_Id().equalsIgnoreCase("52"))
                            {
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(responseListPrerak.get(0).getSBMAnswer_SurveyID());
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataCallSurveyTrue(responseListPrerak.get(0).getSBMAnswer_SurveyID());
                            }

                            if (user.getPost_Id().equalsIgnoreCase("48"))
                            {
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataDCTrue(responseListPrerak.get(0).getSBMAnswer_SurveyID());
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataKhandPrerakTrue(responseListPrerak.get(0).getSBMAnswer_SurveyID());
                                dataSources.update_Tbl_SBM_CallSurveyPreviousDataCallSurveyTrue(responseListPrerak.get(0).getSBMAnswer_SurveyID());
                            }

                            dataSources.close();

                            Toast.makeText(context, context.getString(R.string.data_sync_successfully) + " ", Toast.LENGTH_SHORT).show();
                            // The activity is restarted so the list is rebuilt from the database
                            // and the row shows its updated state.
                            Intent intent = new Intent(context, SBMDataCollectionReportActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            context.finish();
                        }
                    }
                    else
                    {
                        if (progressDialog != null)
                        {
                            progressDialog.dismissWithAnimation();
                        }

                        Toast.makeText(context, context.getResources().getString(R.string.not_save) + " ", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<List<SBM_AnswerEntry>> call, Throwable t)
                {
                    if (progressDialog != null)
                    {
                        progressDialog.dismissWithAnimation();
                    }

                    Toast.makeText(context, context.getResources().getString(R.string.some_error_occured) + " ", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public int getItemCount()
    {
        // The item count follows the shared list reference, so the caller must call a notify
        // method after changing that list.
        return ReportList.size();
    }

    /**
     * Caches the row's labels and the two sync panels, so each bind avoids repeated findViewById
     * lookups.
     */
    public class viewholder extends RecyclerView.ViewHolder
    {

        TextView tv_dist_name, tv_PanchayatName, tv_BlockName, tv_VillageName, tv_see_report, tv_counting, tv_sync;

        LinearLayout ll_villageViewAdapter, ll_for_not_sync, ll_sync;


        public viewholder(@NonNull View itemView)
        {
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
     * Encodes the string's bytes in the platform default charset using Base64.DEFAULT. That mode
     * wraps lines every 76 characters and ends the output with a newline, e.g. "ab" becomes
     * "YWI=\n". The result is then read back as UTF-8 text.
     */
    public static String base64Encode(String tobeEncoded)
    {
        byte[] encode = tobeEncoded.getBytes() != null ? Base64.encode(tobeEncoded.getBytes(), Base64.DEFAULT) : null;
        return new String(encode, Charset.forName("UTF-8"));
    }
}
