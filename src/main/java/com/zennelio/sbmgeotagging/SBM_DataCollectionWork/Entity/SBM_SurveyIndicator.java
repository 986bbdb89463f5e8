/*
 * Bundles four lists of survey metadata into one Serializable object. Each setter keeps the given
 * list reference and each getter returns that same reference, so a change made through either is
 * seen by every holder, and each list is null until its setter is called.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;
import java.util.List;

public class SBM_SurveyIndicator implements Serializable {

    /**
     * Serializing this object also serializes every element of every list, so each element type
     * and list implementation must be Serializable or writing fails.
     */
    private List<SBM_Indicator> lstIndicator;
    private List<SBM_IndicatorOption> lstIndicatorOption;
    private List<IndicatorOptionofOption> lstIndicatorOptionofOption;
    private List<SBM_Section> lstSection;

    public List<IndicatorOptionofOption> getLstIndicatorOptionofOption() {
        return lstIndicatorOptionofOption;
    }

    public void setLstIndicatorOptionofOption(List<IndicatorOptionofOption> lstIndicatorOptionofOption) {
        this.lstIndicatorOptionofOption = lstIndicatorOptionofOption;
    }

    public List<SBM_Section> getLstSection() {
        return lstSection;
    }

    public void setLstSection(List<SBM_Section> lstSection) {
        this.lstSection = lstSection;
    }

    public List<SBM_Indicator> getLstIndicator() {
        return lstIndicator;
    }

    public void setLstIndicator(List<SBM_Indicator> lstIndicator) {
        this.lstIndicator = lstIndicator;
    }

    public List<SBM_IndicatorOption> getLstIndicatorOption() {
        return lstIndicatorOption;
    }

    public void setLstIndicatorOption(List<SBM_IndicatorOption> lstIndicatorOption) {
        this.lstIndicatorOption = lstIndicatorOption;
    }

}
