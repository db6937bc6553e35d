// Stand-in for Google Mobile Ads' AdSize: a banner size. a(...) is the obfuscated anchored-adaptive-banner factory;
// the game keeps the size in a local that nothing reads, so the stand-in holds no dimensions.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static AdSize a(Context context, int width) {
        return new AdSize();
    }
}
