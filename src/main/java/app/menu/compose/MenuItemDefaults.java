/*
 * Singleton of menu-item presets. Two ArrowRight models are built once in the static initializer
 * and shared. badge creates a badge-with-arrow model, and three composable builders create title
 * texts. Each title builder passes the resource id to g_2.b, pairs the result with a ColorPalette
 * color and an AppTheme typography style, and places that work between composer.V and composer.P,
 * as the group presets do.
 */
package app.menu.compose;

import K0.g_2;

import app.theme.AppTheme;
import app.theme.ColorPalette;

import app.ui.menu.ArrowModel;
import app.ui.menu.TextModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class MenuItemDefaults {

    /**
     * Created once in the static block; every getDarkTitle call returns this same instance.
     */
    private static final ArrowModel.ArrowRight darkTitle;

    /**
     * Built from getTitleSecondaryColor and shared by every getLightTitle call.
     */
    private static final ArrowModel.ArrowRight lightTitle;
    /**
     * This initializer runs before the static block. The constructor reads neither arrow field, so
     * that order does not affect it.
     */
    public static final MenuItemDefaults instance = new MenuItemDefaults();

    private MenuItemDefaults() {
    }

    /**
     * Builds a new BadgeWithArrow on every call, with value unchanged and getDarkTitleColor passed
     * without the Color.h call the title builders use. No Composer is involved.
     */
    public final ArrowModel.BadgeWithArrow badge(int value) {
        return new ArrowModel.BadgeWithArrow(
                value,
                ColorPalette.INSTANCE.getDarkTitleColor(),
                null
        );
    }

    public final ArrowModel.ArrowRight getDarkTitle() {
        return darkTitle;
    }

    public final ArrowModel.ArrowRight getLightTitle() {
        return lightTitle;
    }

    /**
     * changed & 14 keeps only bits 1 to 3 before the value reaches g_2.b. For example, 31 becomes
     * 14 and 17 becomes 0. The color comes from getLightColor and the style from getPrimaryStyle.
     */
    public final TextModel.DefaultText titleDark(int resId, Composer composer, int changed) {
        composer.V(1694308387);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(1694308387, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Item.TitleDark (MenuDefaults.kt:105)");
        }

        TextModel.DefaultText defaultText = new TextModel.DefaultText(
                g_2.b(resId, composer, changed & 14),
                Color.h(ColorPalette.INSTANCE.getLightColor()),
                AppTheme.INSTANCE.getTypography(composer, AppTheme.DEFAULT_INDEX).getPrimaryStyle(),
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return defaultText;
    }

    /**
     * Matches titleDark except for its key and the getLightTitleColor color source.
     */
    public final TextModel.DefaultText titleLight(int resId, Composer composer, int changed) {
        composer.V(-1832588841);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(-1832588841, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Item.TitleLight (MenuDefaults.kt:121)");
        }

        TextModel.DefaultText defaultText = new TextModel.DefaultText(
                g_2.b(resId, composer, changed & 14),
                Color.h(ColorPalette.INSTANCE.getLightTitleColor()),
                AppTheme.INSTANCE.getTypography(composer, AppTheme.DEFAULT_INDEX).getPrimaryStyle(),
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return defaultText;
    }

    /**
     * Uses getTitleSecondaryColor and getSecondaryStyle. It is the only builder here that does not
     * take the primary style.
     */
    public final TextModel.DefaultText titleSecondary(int resId, Composer composer, int changed) {
        composer.V(-1055816647);
        if (ComposerKt.L()) {
            ComposerKt.traceEventStart(-1055816647, changed, -1, "com.ixdezo.android_avocado.feature.menu.compose.content.menu.MenuDefaults.Item.TitleSecondary (MenuDefaults.kt:137)");
        }

        TextModel.DefaultText defaultText = new TextModel.DefaultText(
                g_2.b(resId, composer, changed & 14),
                Color.h(ColorPalette.INSTANCE.getTitleSecondaryColor()),
                AppTheme.INSTANCE.getTypography(composer, AppTheme.DEFAULT_INDEX).getSecondaryStyle(),
                null
        );

        if (ComposerKt.L()) {
            ComposerKt.T();
        }
        composer.P();
        return defaultText;
    }

    static {
        // The palette is read once into a local. Both arrows take raw palette colors with null as
        // their second argument.
        ColorPalette colorPalette = ColorPalette.INSTANCE;
        darkTitle = new ArrowModel.ArrowRight(colorPalette.getDarkTitleColor(), null);
        lightTitle = new ArrowModel.ArrowRight(colorPalette.getTitleSecondaryColor(), null);
    }
}
