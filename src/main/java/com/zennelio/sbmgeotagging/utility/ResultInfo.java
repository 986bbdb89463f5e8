package com.zennelio.sbmgeotagging.utility;

import java.io.Serializable;

/**
 * Reply of the device registration call. Gson maps the fields by name, so the JSON keys are
 * "ResultStatus" and "Result".
 */
public class ResultInfo implements Serializable {

    private String ResultStatus;
    private String Result;

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
