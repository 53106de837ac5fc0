// Stand-in for the billing SDK's created order: what the WeChat and Alipay payments read.
package com.svkj.lib_trackz.bean;

public class BuyResultBean {
    private final String prepayId;
    private final String nonceStr;
    private final String timestamp;
    private final String orderString;

    public BuyResultBean(String prepayId, String nonceStr, String timestamp, String orderString) {
        this.prepayId = prepayId;
        this.nonceStr = nonceStr;
        this.timestamp = timestamp;
        this.orderString = orderString;
    }

    /** No WeChat merchant here: the app id, partner id and signature stay empty. */
    public String getAppId() { return ""; }
    public String getPartnerId() { return ""; }
    public String getSign() { return ""; }
    public String getPrepayId() { return prepayId; }
    public String getNonceStr() { return nonceStr; }
    public String getTimestamp() { return timestamp; }
    public String getPackageStr() { return "Sign=WXPay"; }
    public String getOrderString() { return orderString; }
}
