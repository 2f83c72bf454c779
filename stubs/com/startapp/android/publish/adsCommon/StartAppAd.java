// Stand-in for the ad SDK, which no registry serves: it shows no ad, it only logs where the ad would show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd in " + context.getClass().getSimpleName());
    }
}
