// Stand-in for Facebook's Audience Network SDK (an ad service, not rebuilt here): no ad server
// can be reached, so every load reports onError to the listener and no ad is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError(this, new AdError("No fill: no ad server can be reached"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
