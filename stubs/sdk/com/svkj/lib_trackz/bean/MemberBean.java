// Stand-in for the billing SDK's VIP package, as getMemberDetail returns it (prices in cents).
package com.svkj.lib_trackz.bean;

public class MemberBean {
    private String memberType;
    private String memberName;
    private int memberDays;
    private double todayPrice;
    private double originalPrice;
    private String bottomCopy;

    public String getMemberType() { return memberType; }
    public String getMemberName() { return memberName; }
    public int getMemberDays() { return memberDays; }
    public double getTodayPrice() { return todayPrice; }
    public double getOriginalPrice() { return originalPrice; }
    public String getBottomCopy() { return bottomCopy; }
}
