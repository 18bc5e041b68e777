package app.injection2;

import com.ixdezo.android_avocado.R;

/**
 * Attribute sets the custom views read with obtainStyledAttributes. Each view reads its values by
 * position, so the order of every array is the order its view expects.
 */
public final class StyleableAttrSets {

    /** AutoWidthCardView and AutoWidthImageView: ratio, switch, count, spacing, padding, multiplier. */
    public static final int[] autoWidthAttrs = {
            R.attr.autoWidthRatio,
            R.attr.autoWidthEnabled,
            R.attr.autoWidthCount,
            R.attr.autoWidthSpacing,
            R.attr.autoWidthPadding,
            R.attr.autoWidthMultiplier,
    };

    /** AnimatedButton: progress fill end colour, full fill colour, progress fill start colour. */
    public static final int[] attrIdSet012 = {
            R.attr.endProgressFillColor,
            R.attr.fullColor,
            R.attr.startProgressFillColor,
    };

    /** AvocadoErrorImageView: image, logo, background. */
    public static final int[] errorImageViewAttrs = {
            R.attr.errorImage,
            R.attr.errorLogo,
            R.attr.errorImageBackground,
    };

    private StyleableAttrSets() {
    }
}
