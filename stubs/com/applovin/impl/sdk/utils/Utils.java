// Stand-in for AppLovin's internal Utils: whether the publisher's app is a debug build.
package com.applovin.impl.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class Utils {
    public static boolean isPubInDebugMode(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
