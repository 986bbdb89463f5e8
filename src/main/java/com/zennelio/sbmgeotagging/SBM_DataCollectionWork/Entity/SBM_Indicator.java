/*
 * Describes one indicator as eleven Strings exposed through getters and setters, with no logic of
 * its own. The three dependency fields are stored independently, and nothing here checks that they
 * agree with each other.
 */
package com.zennelio.sbmgeotagging.SBM_DataCollectionWork.Entity;

import java.io.Serializable;

/**
 * Serializable, matching the other entity types in this package that implement it.
 */
public class SBM_Indicator implements Serializable {

    private String SBMInd_AnswerMode;
    /**
     * DependsOn, DependsOnOption_ID and DependsOnQuestion_ID may each be null or set alone; no
     * rule ties them together in this class.
     */
    private String SBMInd_DependsOn;
    private String SBMInd_DependsOnOption_ID;
    private String SBMInd_DependsOnQuestion_ID;
    private String SBMInd_DesignationID;
    private String SBMInd_DisplayTex;
    private String SBMInd_ID;
    private String SBMInd_IsActive;
    /**
     * IsPhoto and IsActive are Strings, not booleans, so each caller decides which text counts as
     * true.
     */
    private String SBMInd_IsPhoto;
    private String SBMInd_SectionID;
    private String SBMInd_Text;

    public String getSBMInd_DependsOnQuestion_ID() {
        return SBMInd_DependsOnQuestion_ID;
    }

    /**
     * The parameter name starts with a lowercase s while the field does not, so "this." is what
     * targets the field. The other setters rely on "this." the same way, because their parameters
     * shadow the fields exactly.
     */
    public void setSBMInd_DependsOnQuestion_ID(String sBMInd_DependsOnQuestion_ID) {
        this.SBMInd_DependsOnQuestion_ID = sBMInd_DependsOnQuestion_ID;
    }

    public String getSBMInd_DependsOnOption_ID() {
        return SBMInd_DependsOnOption_ID;
    }

    public void setSBMInd_DependsOnOption_ID(String sBMInd_DependsOnOption_ID) {
        this.SBMInd_DependsOnOption_ID = sBMInd_DependsOnOption_ID;
    }


    public String getSBMInd_ID() {
        return SBMInd_ID;
    }

    public void setSBMInd_ID(String SBMInd_ID) {
        this.SBMInd_ID = SBMInd_ID;
    }

    public String getSBMInd_SectionID() {
        return SBMInd_SectionID;
    }

    public void setSBMInd_SectionID(String SBMInd_SectionID) {
        this.SBMInd_SectionID = SBMInd_SectionID;
    }

    public String getSBMInd_Text() {
        return SBMInd_Text;
    }

    public void setSBMInd_Text(String SBMInd_Text) {
        this.SBMInd_Text = SBMInd_Text;
    }

    public String getSBMInd_DisplayTex() {
        return SBMInd_DisplayTex;
    }

    public void setSBMInd_DisplayTex(String SBMInd_DisplayTex) {
        this.SBMInd_DisplayTex = SBMInd_DisplayTex;
    }

    public String getSBMInd_AnswerMode() {
        return SBMInd_AnswerMode;
    }

    public void setSBMInd_AnswerMode(String SBMInd_AnswerMode) {
        this.SBMInd_AnswerMode = SBMInd_AnswerMode;
    }

    public String getSBMInd_IsPhoto() {
        return SBMInd_IsPhoto;
    }

    public void setSBMInd_IsPhoto(String SBMInd_IsPhoto) {
        this.SBMInd_IsPhoto = SBMInd_IsPhoto;
    }

    public String getSBMInd_IsActive() {
        return SBMInd_IsActive;
    }

    public void setSBMInd_IsActive(String SBMInd_IsActive) {
        this.SBMInd_IsActive = SBMInd_IsActive;
    }

    public String getSBMInd_DependsOn() {
        return SBMInd_DependsOn;
    }

    public void setSBMInd_DependsOn(String SBMInd_DependsOn) {
        this.SBMInd_DependsOn = SBMInd_DependsOn;
    }

    public String getSBMInd_DesignationID() {
        return SBMInd_DesignationID;
    }

    public void setSBMInd_DesignationID(String SBMInd_DesignationID) {
        this.SBMInd_DesignationID = SBMInd_DesignationID;
    }
}
