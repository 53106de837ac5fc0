package com.dorrirel.wfyswjl.bean;

/**
 * The ad settings the splash saves (SharePreferenceUtils.saveSystemConfigInfo). Values are kept as
 * the server gives them; signMemStatus and value read as numbers (null when unset or not a number).
 */
public class MyAppServerConfigInfo {
    private String signMemStatus;
    private String adOfXxx1;
    private String adOfXxx2;
    private String adOfXxx3;
    private String adOfCp1;
    private String adOfCp2;
    private String adOfCp3;
    /** "1" when the ad switches are off: visitors must log in first. */
    private String value;
    private String insertScreenAd;
    private String infoStreamAd;
    private String videoAd;

    private static Integer number(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Integer getSignMemStatus() { return number(signMemStatus); }
    public void setSignMemStatus(String signMemStatus) { this.signMemStatus = signMemStatus; }
    public Integer getValue() { return number(value); }
    public void setValue(String value) { this.value = value; }
    public boolean needLogin() { return "1".equals(value); }
    public void setAdOfXxx1(String v) { adOfXxx1 = v; }
    public void setAdOfXxx2(String v) { adOfXxx2 = v; }
    public void setAdOfXxx3(String v) { adOfXxx3 = v; }
    public void setAdOfCp1(String v) { adOfCp1 = v; }
    public void setAdOfCp2(String v) { adOfCp2 = v; }
    public void setAdOfCp3(String v) { adOfCp3 = v; }
    public void setInsertScreenAd(String v) { insertScreenAd = v; }
    public void setInfoStreamAd(String v) { infoStreamAd = v; }
    public void setVideoAd(String v) { videoAd = v; }
}
