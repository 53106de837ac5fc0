// Stand-in for the billing SDK's order request and its builder.
package com.svkj.lib_trackz.bean;

import java.util.LinkedHashMap;
import java.util.Map;

public class BuyRequestBean {
    public final Map<String, String> fields;

    private BuyRequestBean(Map<String, String> fields) {
        this.fields = fields;
    }

    public static class BuyBuilder {
        private final Map<String, String> fields = new LinkedHashMap<>();

        private BuyBuilder put(String key, String value) {
            fields.put(key, value);
            return this;
        }

        public BuyBuilder setCheapStatus(String v) { return put("cheapStatus", v); }
        public BuyBuilder setFirstSignPay(String v) { return put("firstSignPay", v); }
        public BuyBuilder setMemberDays(String v) { return put("memberDays", v); }
        public BuyBuilder setMemberName(String v) { return put("memberName", v); }
        public BuyBuilder setPayType(String v) { return put("payType", v); }
        public BuyBuilder setSignMemStatus(String v) { return put("signMemStatus", v); }
        public BuyBuilder setTodayPrice(String v) { return put("todayPrice", v); }
        public BuyBuilder setUserValue(String v) { return put("userValue", v); }
        public BuyBuilder setMemberType(String v) { return put("memberType", v); }

        public BuyRequestBean build() {
            return new BuyRequestBean(new LinkedHashMap<>(fields));
        }
    }
}
