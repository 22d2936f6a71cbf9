// Stand-in for the Tencent GDT ad SDK (com.qq.e), which no registry serves: only what the app calls.
// The bidding members every full-screen ad shares: the price it bids and the win/loss notices it was sent.
package com.qq.e.ads;

import com.qq.e.comm.managers.GDTAdSdk;
import java.util.HashMap;
import java.util.Map;

public abstract class LiteAbstractAD {
    protected final String posId;
    protected final int ecpm = GDTAdSdk.ecpm;
    public int winPrice = -1;
    public int lossPrice = -1;

    protected LiteAbstractAD(String posId) {
        this.posId = posId;
    }

    protected boolean noSlot() {
        return posId == null || posId.isEmpty();
    }

    public int getECPM() {
        return ecpm;
    }

    public String getECPMLevel() {
        return String.valueOf(ecpm);
    }

    public Map<String, Object> getExtraInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("request_id", posId);
        return map;
    }

    public void sendWinNotification(int price) {
        winPrice = price;
    }

    public void sendLossNotification(int price, int reason, String adnId) {
        lossPrice = price;
    }
}
