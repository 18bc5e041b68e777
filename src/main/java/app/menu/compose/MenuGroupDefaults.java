/*
 * Singleton source of MenuGroupStyle values for composable callers. It offers a plain style and
 * two rounded, bordered card styles in dark and light variants. Each method reads dimensions from
 * AppTheme through the passed Composer and colors from ColorPalette, then builds a new style on
 * every call. The work sits between composer.V and composer.P. ComposerKt.traceEventStart and
 * ComposerKt.T() each run only when ComposerKt.L() is true.
 */
package app.menu.compose;

import app.theme.AppTheme;
import app.theme.ColorPalette;

import app.ui.menu.MenuGroupStyle;

import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import b0.g_2;
import X0.i_2;

public final class MenuGroupDefaults {

    /**
     * The constructor is private, so this is the only instance callers can use.
     */
    public static final MenuGroupDefaults instance = new MenuGroupDefaults();

    private MenuGroupDefaults() {
    }

    /**
     * Fills only the first style slot, from theme spacing and padding. The next three slots get
     * null, followed by 14 and null. changed is used only by traceEventStart.
     */
    public final MenuGroupStyle plain(Composer composer, int changed) {
        composer.V(-584500588);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(-584500588, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Group.Plain (MenuDefaults.kt:35)");
        }

        // Arguments are spacing, 0.0f, spacing and padding, so the first and third always match.
        // getDimens is called three times with identical arguments.
        MenuGroupStyle menuGroupStyle = new MenuGroupStyle(
                PaddingKt.i(AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), 0.0f, AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getPadding(), 2, null),
                null,
                null,
                null,
                14,
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return menuGroupStyle;
    }

    /**
     * Uses the same padding as plain, adding getDarkColor, a shape taken from theme dimensions,
     * and a border colored by getDarkBorder. The final constructor slot is null.
     */
    public final MenuGroupStyle roundedCardWithBorderDark(Composer composer, int changed) {
        // The key given to composer.V is the same one passed to traceEventStart, and composer.P is
        // the last call before return.
        composer.V(1353493359);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(1353493359, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Group.RoundedCardWithBorderDark (MenuDefaults.kt:50)");
        }

        MenuGroupStyle menuGroupStyle = new MenuGroupStyle(
                PaddingKt.i(AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), 0.0f, AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getPadding(), 2, null),
                Color.h(ColorPalette.INSTANCE.getDarkColor()),
                g_2.c(AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getShape()),
                BorderStrokeKt.a(i_2.j(1), ColorPalette.INSTANCE.getDarkBorder()),
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return menuGroupStyle;
    }

    /**
     * Differs from roundedCardWithBorderDark only in its key and in taking getLightColor and
     * getLightBorder.
     */
    public final MenuGroupStyle roundedCardWithBorderLight(Composer composer, int changed) {
        composer.V(904656813);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(904656813, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Group.RoundedCardWithBorderLight (MenuDefaults.kt:68)");
        }

        MenuGroupStyle menuGroupStyle = new MenuGroupStyle(
                PaddingKt.i(AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), 0.0f, AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getSpacing(), AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getPadding(), 2, null),
                Color.h(ColorPalette.INSTANCE.getLightColor()),
                g_2.c(AppTheme.INSTANCE.getDimens(composer, AppTheme.DEFAULT_INDEX).getShape()),
                BorderStrokeKt.a(i_2.j(1), ColorPalette.INSTANCE.getLightBorder()),
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return menuGroupStyle;
    }
}
