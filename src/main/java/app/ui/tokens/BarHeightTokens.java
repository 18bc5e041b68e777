package app.ui.tokens;

import unit.DpUnit;

/**
 * A token object that holds the height values.
 */
public final class BarHeightTokens {
    /**
     * Created before the static height below, so the constructor must not read it.
     */
    public static final BarHeightTokens instance = new BarHeightTokens();

    private static final float barHeight = DpUnit.of(48.0f);

    private BarHeightTokens() {
    }

    public final float getBarHeight() {
        return barHeight;
    }
}
