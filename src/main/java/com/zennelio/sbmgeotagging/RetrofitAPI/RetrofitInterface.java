/*
 * Declares the HTTP endpoints the app reaches through Retrofit, one request per method, each path
 * resolved against the configured base URL. Most paths already carry a fixed mode value, so one
 * server route serves many operations and any @Query parameters are appended after it. A method
 * only builds a Call; nothing is sent until the caller executes or enqueues it, and the converter
 * then turns the reply body into the declared type. Endpoints fall into groups for sign-up and
 * login, toilet survey, SBM data collection, retrofitting, and device and app-version checks.
 */
package com.zennelio.sbmgeotagging.RetrofitAPI;

import com.zennelio.sbmgeotagging.Entity.AppsUpdateInfo;
import com.zennelio.sbmgeotagging.Entity.BeneficiaryDetails;
import com.zennelio.sbmgeotagging.Entity.EligibilityCategory;
import com.zennelio.sbmgeotagging.Entity.Identity_Type;
import com.zennelio.sbmgeotagging.Entity.MasterData;
import com.zennelio.sbmgeotagging.Entity.OTP;
import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T02_ToiletIndicator;
import com.zennelio.sbmgeotagging.Entity.T10_RetrofittingSaturation;
import com.zennelio.sbmgeotagging.Entity.T11_RetrofittingSurveyPhoto;
import com.zennelio.sbmgeotagging.Entity.User;
import com.zennelio.sbmgeotagging.Entity.Village;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_AnswerEntry;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_CallSurvey;
import com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity.SBM_SurveyIndicator;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.Entity.tbl_ToiletBeneficiary;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;
import com.zennelio.sbmgeotagging.utility.ResultInfo;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitInterface {

    /**
     * The OTP entity is serialized as the request body; the reply is typed as Object, so the
     * caller gets whatever generic structure the converter builds and must read its fields by
     * hand.
     */
    @POST("SendOTP/")
    Call<Object> gettingDataGetSendOTPObject(@Body OTP OTP);

    @POST("Register/")
    Call<OTP> gettingDataSendRegisterServer(@Body OTP OTPs);

    /**
     * Every credential goes out as a query parameter after the literal Login?, while the access
     * token rides in a Token header; Retrofit drops a query parameter whose value is null, so a
     * null SA10_UserType sends the request without that key.
     */
    @GET("Login?")
    Call<User> GettingLoginDataFromServer(@Header("Token") String access_token, @Query("mode") String mode, @Query("un") String User_Id, @Query("pwd") String Passowrd, @Query("dvcId") String Deviceid, @Query("SA10_UserType") String SA10_UserType);


    /**
     * No body is sent; only the Authorization header carries the key, and the caller has to parse
     * the untyped reply.
     */
    @POST("Authenticate/")
    Call<Object> gettingGetAccessTokenValue(@Header("Authorization") String Authorization_Key);

    /**
     * Because the path already holds mode=GetMasterData, Retrofit joins the parameter with an
     * ampersand, e.g. an id of 12 gives Family?mode=GetMasterData&Panchayat_ID=12.
     */
    @GET("Family?mode=GetMasterData")
    Call<MasterData> GetRelationDataFromServer(@Query("Panchayat_ID") String SA05_Id);

    /**
     * Same body and reply type as the _2 and Update variants below; only the mode value tells the
     * server whether to save, save for phase 2 or update.
     */
    @POST("ToiletSurvey?mode=SaveToiletSurvey")
    Call<T01_ToiletSurvey> SyncRetrofitingData(@Body T01_ToiletSurvey tabletData);

    @POST("ToiletSurvey?mode=SaveToiletSurvey_2")
    Call<T01_ToiletSurvey> SyncRetrofitingDataPhase2(@Body T01_ToiletSurvey tabletData);

    @POST("ToiletSurvey?mode=UpdateToiletSurvey")
    Call<T01_ToiletSurvey> UpdateRetrofitingData(@Body T01_ToiletSurvey tabletData);

    @GET("ToiletSurvey?mode=GetSurveyIndicator")
    Call<List<T02_ToiletIndicator>> getToiletSurveyQuestions();

    /**
     * Shares its reply type with GetPreviousSurvey_2 and the individual lookup; the server picks
     * the rows by mode and by the key sent.
     */
    @GET("ToiletSurvey?mode=GetPreviousSurvey")
    Call<List<T01_ToiletSurvey>> getPreviousSurveyDetails(@Query("Panchayat_ID") String SA05_Id);

    /**
     * The query key is spelled Benficiary_NO and must match the server's parameter name exactly.
     */
    @GET("ToiletSurvey?mode=GetPreviousSurveyForIndividual")
    Call<List<T01_ToiletSurvey>> getGetPreviousSurveyForIndividualDetails(@Query("Benficiary_NO") String Benficiary_NO);

    @GET("ToiletSurvey?mode=GetPreviousSurvey_2")
    Call<List<T01_ToiletSurvey>> getPreviousSurveyDetailsPhase2(@Query("Panchayat_ID") String SA05_Id);

    /**
     * Three query parameters are appended in declared order after the mode value.
     */
    @GET("ToiletSurvey?mode=GetBeneficiaryAccToVillage_Phase2")
    Call<List<BeneficiaryDetails>> GetBeneficiaryAccToVillage_Phase2(@Query("Panchayat_ID") String SA05_Id,@Query("VillageName") String VillageName,@Query("Phase_ID") String Phase_ID);

    @POST("ToiletSurvey?mode=AddBeneficiary")
    Call<tbl_ToiletBeneficiary> AddBeneficiary(@Body tbl_ToiletBeneficiary AddBeneficiary);


    @GET("ToiletSurvey?mode=GetBeneficiaryAccToVillage")
    Call<List<BeneficiaryDetails>> getBeneficiaryDetails(@Query("Panchayat_ID") String SA05_Id,@Query("VillageName") String VillageName);

    @GET("ToiletSurvey?mode=GetVillagesForToiletSurvey")
    Call<List<Village>> getVillagesToiletSurvey(@Query("Panchayat_ID") String SA05_Id);

    @GET("ToiletSurvey?mode=GetIdentityType")
    Call<List<Identity_Type>> getIdentityType();

    /**
     * Sends the list of AppsUpdateInfo as the body and expects a list of the same type in reply.
     */
    @POST("CheckRequestForAppsUpdate")
    Call<List<AppsUpdateInfo>> doGetAppUpdateInfo(@Body List<AppsUpdateInfo> appsUpdateInfo);

    @GET("ToiletSurvey?mode=GetEligibilityCategory")
    Call<List<EligibilityCategory>> getEligibilityCategoryData();

    /* ----------------------------------------------- SBM Data Collection Work ---------------------------------------*/
    @GET("SBMSurvey?mode=GetSBMSurveyIndicator")
    Call<SBM_SurveyIndicator> getGetDataSBMSurveyIndicatorQuestions();

    /**
     * Uploads several call surveys in one request; the reply is again a list of SBM_CallSurvey.
     */
    @POST("SBMSurvey?mode=SaveSBMSurvey")
    Call<List<SBM_CallSurvey>> SyncDataCollectionData(@Body List<SBM_CallSurvey> SBM_CallSurvey);

    /**
     * The three previous-survey lookups return the same type and differ only in the filter key:
     * person, block or district.
     */
    @GET("SBMSurvey?mode=GetSBMPreviousSurvey")
    Call<List<SBM_CallSurvey>> getDataCollectionSurveyPreviousData(@Query("Person_ID") String Person_ID);

    @GET("SBMSurvey?mode=GetSBMPreviousSurvey_Block")
    Call<List<SBM_CallSurvey>> getGetSBMPreviousSurveyBlockData(@Query("Block_ID") String Block_ID);

    @GET("SBMSurvey?mode=GetSBMPreviousSurvey_District")
    Call<List<SBM_CallSurvey>> getGetSBMPreviousSurveyDistrictData(@Query("District_ID") String District_ID);

    /**
     * Answer entries go up as a batch through their own mode, apart from SaveSBMSurvey.
     */
    @POST("SBMSurvey?mode=SaveSBMSurveyDetails")
    Call<List<SBM_AnswerEntry>> SyncSaveSBMSurveyDetails(@Body List<SBM_AnswerEntry> SBM_AnswerEntry);
    /* ----------------------------------------------- Retrofitting ---------------------------------------*/

    @GET("Retrofitting?mode=GetIndicatorForRF")
    Call<List<T02_ToiletIndicator>> getToiletGetIndicatorForRFQuestions();

    @GET("Retrofitting?mode=GetBeneficiaryEligibleForRetrofitting")
    Call<List<T01_ToiletSurvey>> doGetGetBeneficiaryEligibleForRetrofittingPhaseII(@Query("Panchayat_ID") String SA05_Id);

    /**
     * The reply is untyped, so the caller extracts any value from it itself.
     */
    @GET("Retrofitting?mode=FileUploadPath")
    Call<Object> doGetImagePathFromServer();

    @GET("Retrofitting?mode=GetPreviousSurveyforPhase2")
    Call<List<T01_ToiletSurvey>> doGetPreviousSurveyforPhase2Data(@Query("Panchayat_ID") String SA05_Id);

    @POST("Retrofitting?mode=SaveApprovedToiletSurveyforRF")
    Call<List<T10_RetrofittingSaturation>> SyncApprovedRetrofitingData(@Body List<T10_RetrofittingSaturation> SyncApprovedRetrofitingData);

    @GET("Retrofitting?mode=GetDataForPriorGeoTagging")
    Call<List<T01_ToiletSurvey>> doGetDataForPriorGeoTagging(@Query("Panchayat_ID") String SA05_Id);

    @GET("Retrofitting?mode=GetDataForApprovalFinalization")
    Call<List<T01_ToiletSurvey>> doGetDataForApprovalFinalization(@Query("Panchayat_ID") String SA05_Id);

    /**
     * Status is sent as a plain string next to Panchayat_ID; a null Status is left out of the URL.
     */
    @GET("Retrofitting?mode=GetDataForAccordingToStatus")
    Call<List<T01_ToiletSurvey>> doGetDataForAccordingToStatus(@Query("Panchayat_ID") String SA05_Id,@Query("Status") String Status);

    @GET("Retrofitting?mode=GetDataForPostGeoTagging")
    Call<List<T01_ToiletSurvey>> doGetDataForPostGeoTagging(@Query("Panchayat_ID") String SA05_Id);

    @GET("Retrofitting?mode=GetDataForPostGeoTagging_Update")
    Call<List<T01_ToiletSurvey>> doGetDataForPostGeoTagging_Update(@Query("Panchayat_ID") String SA05_Id);

    /**
     * Posts photo records and takes photo records back, both typed as T11_RetrofittingSurveyPhoto.
     */
    @POST("Retrofitting?mode=UpdateRetrofittingWorkProgress")
    Call<List<T11_RetrofittingSurveyPhoto>> doApprovedRetrofittingDataForPostGeoTagging(@Body List<T11_RetrofittingSurveyPhoto> tabletData);

    @GET("APIURL/GetAPIURL/")
    Call<Object> doGetBaseURLServer();

    /**
     * The map's keys and values are serialized as given, so each key name must be what the server
     * expects; the reply maps to ResultInfo.
     */
    @POST("Device/")
    Call<ResultInfo> gettingDeviceAndSimInfoRegistration(@Body HashMap<String,String> device_imformation);

    /**
     * The _2 mode of the progress update posts RS_RetrofittingProgress rows instead of the photo
     * records used by UpdateRetrofittingWorkProgress.
     */
    @POST("Retrofitting?mode=UpdateRetrofittingWorkProgress_2")
    Call<List<RS_RetrofittingProgress>> SyncApprovedUpdateRetrofittingWorkProgress_2(@Body List<RS_RetrofittingProgress> RS_RetrofittingProgress);
}
