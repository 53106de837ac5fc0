package com.dorrirel.wfyswjl.bean;

import java.util.Map;

/** Alipay's payV2 result map; "9000" in resultStatus is success. */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
