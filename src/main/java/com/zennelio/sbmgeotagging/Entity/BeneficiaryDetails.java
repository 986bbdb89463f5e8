/*
 * Holds one beneficiary record as a Serializable set of String fields, each read and written
 * through a plain getter and setter pair. No values are converted or validated, so sync and survey
 * states are kept exactly as the caller supplies them.
 */
package com.zennelio.sbmgeotagging.Entity;

import java.io.Serializable;

public class BeneficiaryDetails implements Serializable {

    private String Beneficiary_ID;
    /**
     * The sync state is stored as text, and no code here reads or changes it.
     */
    private String Is_Sync;
    private String SBN_ID;
    private String Phase_ID;
    private String VillageName;
    private String Panchayat_ID;
    private String BeneficiaryName;
    private String BeneficiaryGender;
    private String BeneficiaryGuardian;
    /**
     * Unlike the other fields, this name starts lower-case, so any reflection or JSON mapping must
     * use "isSurveyDone" as spelled.
     */
    private String isSurveyDone;

    public String getPhase_ID() {
        return Phase_ID;
    }

    public void setPhase_ID(String phase_ID) {
        // The parameter name differs from the field only in case, so this assignment without
        // "this" still sets the field.
        Phase_ID = phase_ID;
    }

    public String getIsSurveyDone() {
        return isSurveyDone;
    }

    public void setIsSurveyDone(String isSurveyDone) {
        this.isSurveyDone = isSurveyDone;
    }

    public String getIs_Sync() {
        return Is_Sync;
    }

    public void setIs_Sync(String is_Sync) {
        Is_Sync = is_Sync;
    }

    public String getBeneficiary_ID() {
        return Beneficiary_ID;
    }

    public void setBeneficiary_ID(String beneficiary_ID) {
        Beneficiary_ID = beneficiary_ID;
    }

    public String getSBN_ID() {
        return SBN_ID;
    }

    public void setSBN_ID(String SBN_ID) {
        this.SBN_ID = SBN_ID;
    }

    public String getVillageName() {
        return VillageName;
    }

    public void setVillageName(String villageName) {
        VillageName = villageName;
    }

    public String getPanchayat_ID() {
        return Panchayat_ID;
    }

    public void setPanchayat_ID(String panchayat_ID) {
        Panchayat_ID = panchayat_ID;
    }

    public String getBeneficiaryName() {
        return BeneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        BeneficiaryName = beneficiaryName;
    }

    public String getBeneficiaryGender() {
        return BeneficiaryGender;
    }

    public void setBeneficiaryGender(String beneficiaryGender) {
        BeneficiaryGender = beneficiaryGender;
    }

    public String getBeneficiaryGuardian() {
        return BeneficiaryGuardian;
    }

    public void setBeneficiaryGuardian(String beneficiaryGuardian) {
        BeneficiaryGuardian = beneficiaryGuardian;
    }
}
