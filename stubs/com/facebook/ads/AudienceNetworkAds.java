// Stand-in for Facebook's Audience Network SDK (an ad service, not rebuilt here): there is no
// ad network to set up, so initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
