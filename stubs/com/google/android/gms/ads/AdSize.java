// Stand-in for Google Mobile Ads' AdSize: a banner size in dp. a(...) is the obfuscated anchored-adaptive-banner
// factory: the full width, and a height of 15% of it kept between 50 and 90 dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize a(Context context, int width) {
        return new AdSize(width, Math.max(50, Math.min(90, Math.round(width * 0.15f))));
    }
}
