// Stand-in for the billing SDK: no payment service here, so every order is refused unless test code sets paid.
package com.svkj.lib_trackz;

import com.svkj.lib_trackz.bean.BuyRequestBean;
import com.svkj.lib_trackz.bean.BuyResultBean;
import com.svkj.lib_trackz.callback.OnTrackListener;

import java.util.Map;
import java.util.UUID;

public class TrackManager {
    private static final TrackManager INSTANCE = new TrackManager();

    /** Set only by test code: orders are then created. */
    public static boolean paid = false;

    public static TrackManager getInstance() {
        return INSTANCE;
    }

    public void buy(BuyRequestBean request, OnTrackListener<BuyResultBean> listener) {
        if (!paid) {
            listener.onFailure("billing stand-in: no payment service, order refused");
            return;
        }
        String prepayId = UUID.randomUUID().toString();
        StringBuilder orderString = new StringBuilder("out_trade_no=" + prepayId);
        for (Map.Entry<String, String> e : request.fields.entrySet()) {
            orderString.append('&').append(e.getKey()).append('=').append(e.getValue());
        }
        listener.onSuccess(new BuyResultBean(prepayId, UUID.randomUUID().toString().replace("-", ""),
                String.valueOf(System.currentTimeMillis() / 1000), orderString.toString()));
    }
}
