/*
 * Holds three static, process-wide lists, each starting empty, that any class can read, fill or
 * replace to share toilet survey, retrofitting saturation and retrofitting progress records
 * without passing them between screens.
 */
package com.zennelio.sbmgeotagging.GlobalAccess;

import com.zennelio.sbmgeotagging.Entity.T01_ToiletSurvey;
import com.zennelio.sbmgeotagging.Entity.T10_RetrofittingSaturation;
import com.zennelio.sbmgeotagging.ToiletSurveyWork.RetrofittingSurveyPhase2.PreAndPostGeoTagPhase_2.Entity.RS_RetrofittingProgress;

import java.util.ArrayList;
import java.util.List;

public class GlobalInterface {

    public static List<T01_ToiletSurvey> t01_toiletSurveyMainList = new ArrayList<>();
    public static List<T10_RetrofittingSaturation> MainretrofittingSaturationList = new ArrayList<>();

    public static List<RS_RetrofittingProgress> MainretrofittingProgressList = new ArrayList<>();
}
