// Stand-in for Google's AdMob SDK (an ad service, not rebuilt here): the callbacks an
// interstitial reports to the app.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }
}
