/*
 * Singleton holding preset aspect ratios and four TranscodingImagePool presets, all built once in
 * the static initializer. Each pool pairs a ratio and an int with a list of five
 * ImageQualityConfig entries, for qualities S, M, L, XL and ORIGINAL in that order. Only
 * LANDSCAPE_1920 and SQUARE_400 can be read through getters.
 */
package app.media;

import com.ixdezo.android.core.utils.Quality;

import java.util.Set;

import kotlin.collections.Z_2;

public final class AspectRatios {
    public static final AspectRatios INSTANCE = new AspectRatios();
    public static final int PRESET_COUNT = 8;
    private static final ImageAspectRatio RATIO_16_9 = new ImageAspectRatio(16, 9);
    private static final ImageAspectRatio RATIO_1_1 = new ImageAspectRatio(1, 1);
    private static final ImageAspectRatio RATIO_2_3 = new ImageAspectRatio(2, 3);
    private static final ImageAspectRatio RATIO_3_1 = new ImageAspectRatio(3, 1);
    private static final ImageAspectRatio RATIO_7_4 = new ImageAspectRatio(7, 4);
    private static final TranscodingImagePool LANDSCAPE_1920;
    private static final TranscodingImagePool LANDSCAPE_400;
    private static final TranscodingImagePool PORTRAIT_600;
    private static final TranscodingImagePool SQUARE_400;

    static {
        // The boxed Float values are shared by all four pools and unboxed with floatValue, so each
        // config receives a plain float.
        Float valueOf = Float.valueOf(5.0f);
        Float valueOf2 = Float.valueOf(3.0f);
        Float valueOf3 = Float.valueOf(2.5f);
        Float valueOf4 = Float.valueOf(1.5f);
        Float valueOf5 = Float.valueOf(1.0f);
        // PORTRAIT_600 pairs the 2:3 ratio with 600, and its float values run 5.0, 3.0, 2.5, 1.5
        // and 1.0 for S through ORIGINAL.
        PORTRAIT_600 = new TranscodingImagePool(RATIO_2_3, 600, Z_2.i(new ImageQualityConfig[]{new ImageQualityConfig(Quality.S, valueOf.floatValue()), new ImageQualityConfig(Quality.M, valueOf2.floatValue()), new ImageQualityConfig(Quality.L, valueOf3.floatValue()), new ImageQualityConfig(Quality.XL, valueOf4.floatValue()), new ImageQualityConfig(Quality.ORIGINAL, valueOf5.floatValue())}));
        // The other three pools differ from PORTRAIT_600 only in M, which gets 4.0 instead of 3.0,
        // and in their ratio and int: 16:9 with 1920, 1:1 with 400, and 7:4 with 400.
        Float valueOf6 = Float.valueOf(4.0f);
        LANDSCAPE_1920 = new TranscodingImagePool(RATIO_16_9, 1920, Z_2.i(new ImageQualityConfig[]{new ImageQualityConfig(Quality.S, valueOf.floatValue()), new ImageQualityConfig(Quality.M, valueOf6.floatValue()), new ImageQualityConfig(Quality.L, valueOf3.floatValue()), new ImageQualityConfig(Quality.XL, valueOf4.floatValue()), new ImageQualityConfig(Quality.ORIGINAL, valueOf5.floatValue())}));
        SQUARE_400 = new TranscodingImagePool(RATIO_1_1, 400, Z_2.i(new ImageQualityConfig[]{new ImageQualityConfig(Quality.S, valueOf.floatValue()), new ImageQualityConfig(Quality.M, valueOf6.floatValue()), new ImageQualityConfig(Quality.L, valueOf3.floatValue()), new ImageQualityConfig(Quality.XL, valueOf4.floatValue()), new ImageQualityConfig(Quality.ORIGINAL, valueOf5.floatValue())}));
        LANDSCAPE_400 = new TranscodingImagePool(RATIO_7_4, 400, Z_2.i(new ImageQualityConfig[]{new ImageQualityConfig(Quality.S, valueOf.floatValue()), new ImageQualityConfig(Quality.M, valueOf6.floatValue()), new ImageQualityConfig(Quality.L, valueOf3.floatValue()), new ImageQualityConfig(Quality.XL, valueOf4.floatValue()), new ImageQualityConfig(Quality.ORIGINAL, valueOf5.floatValue())}));
    }

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private AspectRatios() {
    }

    public final TranscodingImagePool getLANDSCAPE_1920() {
        return LANDSCAPE_1920;
    }

    public final TranscodingImagePool getSQUARE_400() {
        return SQUARE_400;
    }
}
