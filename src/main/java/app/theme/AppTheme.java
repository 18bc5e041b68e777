/*
 * Returns the current colors, spacing and typography from the composer through a single shared
 * INSTANCE. Each getter opens with composer.V and closes with composer.P, using its own integer
 * key. Between them it reads the value held by LocalAppColors, SpacingTokens or AppShapes through
 * composer.o. The same key is repeated in w_2.U, and the w_2.U/w_2.T pair runs only when w_2.L()
 * returns true.
 */
package app.theme;

import androidx.compose.runtime.W0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.w_2;

public final class AppTheme {


    public final AppColors getColors(m_2 composer, int changed) {


        composer.V( -2038017174);
        // U and T are each guarded by the same L check, so they run as a pair or not at all.
        if (w_2.L()) {
            w_2.U( -2038017174, changed, -1, "tv.oneplusone.designsystem.theme.AppTheme.<get-colors> (AppTheme.kt:32)");
        }
        W0_2 localAppColors = LocalAppColors.getLocalAppColors();
        AppColors colors = (AppColors) composer.o(localAppColors);

        if (w_2.L()) {
            w_2.T();
        }
        composer.P();
        return colors;
    }

    public final AppSpacing getSpacing(m_2 composer, int changed) {


        composer.V( -19844187);
        if (w_2.L()) {
            w_2.U( -19844187, changed, -1, "tv.oneplusone.designsystem.theme.AppTheme.<get-spacing> (AppTheme.kt:36)");
        }
        W0_2 defaultSpacingState = SpacingTokens.getDefaultSpacingState();
        AppSpacing spacing = (AppSpacing) composer.o(defaultSpacingState);

        if (w_2.L()) {
            w_2.T();
        }
        composer.P();
        return spacing;
    }

    public final AppTypography getTypography(m_2 composer, int changed) {


        composer.V( -861858551);
        if (w_2.L()) {
            w_2.U( -861858551, changed, -1, "tv.oneplusone.designsystem.theme.AppTheme.<get-typography> (AppTheme.kt:28)");
        }
        AppTypography typography = (AppTypography) composer.o(AppShapes.getLocalAppTypography());

        if (w_2.L()) {
            w_2.T();
        }
        composer.P();
        return typography;
    }

    public static final int DEFAULT_INDEX;

    public static final AppTheme INSTANCE;

    static {
        DEFAULT_INDEX = 0;
        // The only instance; the private constructor below prevents any other.
        INSTANCE = new AppTheme();
    }

    private AppTheme() {
    }

}
