/*
 * Converts between pixels and dp using the system display's horizontal physical density divided by
 * 160 as the scale, rounded to the nearest int; with xdpi 320 the scale is 2, so toPx(10) gives 20
 * and toDp(25) gives 13.
 */
package com.ixdezo.android_avocado.helpers.extention;

import android.content.res.Resources;

import kotlin.math.MathKt;

public abstract class DimensionUtils {
    public static final int toDp(int px) {
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        return MathKt.roundToInt(px / (xdpi / (float) 160));
    }

    public static final int toPx(int dp) {
        float xdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        return MathKt.roundToInt(dp * (xdpi / (float) 160));
    }
}
