/*
 * Defines three fixed AppSpacing sets at class load, plus a static value built by H_2.j from a
 * supplier that returns defaultSpacing. Each set passes eight zero floats, four further slots, an
 * int and null. defaultSpacing fills only two of the four slots with Dp values and uses int 3327.
 * wideSpacing and narrowSpacing fill all four and use 255.
 */
package app.theme;

import androidx.compose.runtime.H_2;
import androidx.compose.runtime.W0_2;

import unit.DpUnit;

public abstract class SpacingTokens {

    private static final AppSpacing defaultSpacing;

    private static final AppSpacing wideSpacing;

    private static final AppSpacing narrowSpacing;

    private static final W0_2 defaultSpacingState;

    static {
        // size24 is used once by defaultSpacing and twice by narrowSpacing, so changing it moves
        // three values.
        float size24 = 24;

        // The trailing int and null select which constructor parameters keep their defaults.
        defaultSpacing = new AppSpacing(
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                DpUnit.of(16),
                DpUnit.of(size24),
                0.0F,
                0.0F,
                3327,
                null
        );

        float size40 = 40;

        wideSpacing = new AppSpacing(
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                DpUnit.of(52),
                DpUnit.of(size40),
                DpUnit.of(152),
                DpUnit.of(36),
                255,
                null
        );

        narrowSpacing = new AppSpacing(
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                0.0F,
                DpUnit.of(size40),
                DpUnit.of(size24),
                DpUnit.of(280),
                DpUnit.of(size24),
                255,
                null
        );

        // The supplier calls getDefaultSpacing when it runs, so it returns whatever defaultSpacing
        // holds at that time.
        defaultSpacingState = H_2.j(() -> getDefaultSpacing());

    }

    public static final AppSpacing getNarrowSpacing() {
        return narrowSpacing;
    }

    public static final W0_2 getDefaultSpacingState() {
        return defaultSpacingState;
    }


    public static final AppSpacing getWideSpacing() {
        return wideSpacing;
    }

    public static final AppSpacing getDefaultSpacing() {
        return defaultSpacing;
    }

}
