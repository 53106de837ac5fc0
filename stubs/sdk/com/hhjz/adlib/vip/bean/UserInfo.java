// Stand-in for the ad SDK's user bean: the user info the backend returns for getUserInfo.
package com.hhjz.adlib.vip.bean;

import android.content.Context;

public class UserInfo {
    private String userId;
    private boolean visitor;
    /** "1" for a member. */
    private String memberStatus;
    /** 1 when an auto-renewal agreement is signed. */
    private int signStatus;
    /** "1" when the auto-renewal agreement has expired. */
    private String specialMember;
    private boolean renewalVip;
    private String firstInterest;

    public boolean isVisitor() { return visitor; }
    public boolean isVip(Context context) { return "1".equals(memberStatus); }
    public boolean isRenewalVip() { return renewalVip; }
    public String getMemberStatus() { return memberStatus; }
    public int getSignStatus() { return signStatus; }
    public String getSpecialMember() { return specialMember; }
    public String getFirstInterest() { return firstInterest; }

    @Override
    public String toString() {
        return "UserInfo{userId=" + userId + ", visitor=" + visitor + ", memberStatus=" + memberStatus + "}";
    }
}
