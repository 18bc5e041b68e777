/*
 * Holds the color constants as static longs built once at class load, exposes most of them through
 * getters, and builds the light and dark AppColors sets from them. lightAppColors and
 * darkAppColors each create a new AppColors from sixteen constants plus a trailing null, bracketed
 * by composer.V and composer.P with a method-specific key. A constant's place in that argument
 * list, not its name, decides which AppColors parameter it fills. All state is static, so INSTANCE
 * only carries the methods.
 */
package app.theme;

import androidx.compose.runtime.m_2;
import androidx.compose.runtime.w_2;
import androidx.compose.ui.graphics.p0_2;
import androidx.compose.ui.graphics.r0;

public final class ColorPalette {

    /**
     * Created before the color fields because static initializers run in textual order. The
     * constructor reads no colors, so nothing sees them before they are set.
     */
    public static final ColorPalette INSTANCE = new ColorPalette();

    /**
     * Each value goes through r0.d or r0.b once, at class load. The getters return the stored long
     * with no further conversion.
     */
    private static final long color01 = r0.d(4280459263L);
    private static final long color02 = r0.d(4278224870L);
    private static final long color03 = r0.d(4278215622L);
    private static final long color04 = r0.d(4278210719L);
    private static final long color05 = r0.d(4281283901L);
    private static final long color06 = r0.d(4281020471L);
    private static final long color07 = r0.d(4280164904L);
    private static final long color08 = r0.d(4279506460L);
    private static final long color09 = r0.d(4279440147L);
    private static final long color10 = r0.d(4278255873L);
    private static final long color11 = r0.d(4293519335L);
    private static final long color12 = r0.d(4290295992L);
    private static final long color13 = r0.d(4286613648L);
    private static final long color14 = r0.d(4283520346L);
    // color14 at 75% alpha
    private static final long color15 = p0_2.l(r0.d(4283520346L), 0.75F, 0.0F, 0.0F, 0.0F, 14, null);
    private static final long color16 = r0.d(4283456109L);
    private static final long color17 = r0.d(4281417044L);
    private static final long color18 = r0.d(4294638330L);
    private static final long color19 = r0.d(4294901502L);
    /**
     * color20, color21, color26 and color41 go through r0.b with an int argument instead of r0.d
     * with a long. Keep the call that matches the argument type when editing a value.
     */
    private static final long color20 = r0.b(437457683);
    private static final long color21 = r0.b(856888083);
    private static final long color22 = r0.d(2148733715L);
    private static final long color23 = r0.d(2568229908L);
    private static final long color24 = r0.d(3423802131L);
    private static final long color25 = r0.d(3843232531L);
    private static final long color26 = r0.b(1308557054);
    private static final long color27 = r0.d(4291749888L);
    private static final long color28 = r0.d(4279285034L);
    private static final long color29 = r0.d(4294948864L);
    private static final long color30 = r0.d(4294924633L);
    private static final long color31 = r0.d(4288685373L);
    private static final long color32 = r0.d(4294415394L);
    private static final long color33 = r0.d(4294586197L);
    private static final long color34 = r0.d(4294917166L);
    private static final long color35 = r0.d(4279337456L);
    private static final long color36 = r0.d(4280793154L);
    private static final long color37 = r0.d(4284175322L);
    private static final long color38 = r0.d(4285016534L);
    private static final long color39 = r0.d(4294916912L);
    private static final long color40 = r0.d(4278216720L);
    private static final long color41 = r0.b(0);
    /**
     * color42 and color43 have no getter. They are reached only as the second and fourth AppColors
     * arguments, which both themes share.
     */
    private static final long color42 = r0.d(4282075474L);
    private static final long color43 = r0.d(4293613399L);
    private static final long color44 = r0.d(4291318868L);
    private static final long color45 = r0.d(2148668957L);
    /**
     * color46 and color47 appear only as the last two dark arguments, and color48 and color49 only
     * as the last two light ones.
     */
    private static final long color46 = r0.d(4279440148L);
    private static final long color47 = r0.d(4282467400L);
    private static final long color48 = r0.d(4293783021L);
    private static final long color49 = r0.d(4290230199L);

    /**
     * The getters follow no numeric order. Each returns its constant unchanged, so every call
     * yields the same long.
     */
    public final long getColor02() {
        return color02;
    }

    public final long getColor03() {
        return color03;
    }

    public final long getColor04() {
        return color04;
    }

    public final long getColor38() {
        return color38;
    }

    public final long getColor34() {
        return color34;
    }

    public final long getColor30() {
        return color30;
    }

    public final long getColor31() {
        return color31;
    }

    public final long getColor39() {
        return color39;
    }

    public final long getColor41() {
        return color41;
    }

    public final long getColor37() {
        return color37;
    }

    public final long getColor18() {
        return color18;
    }

    public final long getColor19() {
        return color19;
    }

    public final AppColors lightAppColors(m_2 composer, int changed) {


        // The same key goes to composer.V and w_2.U, and each palette method uses its own key.
        // composer.P closes the V call whatever L returns.
        composer.V( 272688766);
        if (w_2.L()) {
            w_2.U( 272688766, changed, -1, "tv.oneplusone.designsystem.theme.Colors.lightAppColors (Colors.kt:72)");
        }
        // Light order: color03 is first and color01 third, the reverse of darkAppColors. color01
        // also fills ninth place, color19 fills fifth, tenth and twelfth, and color07 sixth and
        // thirteenth.
        AppColors object = new AppColors(
                color03,
                color42,
                color01,
                color43,
                color19,
                color07,
                color09,
                color14,
                color01,
                color19,
                color17,
                color19,
                color07,
                color18,
                color48,
                color49,
                null);


        if (w_2.L()) {

            w_2.T();
        }
        composer.P();

        // A new AppColors is built on every call; nothing here caches it.
        return object;
    }

    public final AppColors darkAppColors(m_2 composer, int changed) {

        // The same V/U/T/P bracket as lightAppColors with its own key. The one-line ifs behave
        // like the braced form there.
        composer.V( 1586009154);
        if (w_2.L()) w_2.U( 1586009154, changed, -1, "tv.oneplusone.designsystem.theme.Colors.darkAppColors (Colors.kt:93)");
        // Dark order: color01 is first and color03 third. color08 repeats in fifth and tenth
        // place, color11 in sixth and thirteenth, and color10 in twelfth and fourteenth.
        AppColors object = new AppColors(
                color01,
                color42,
                color03,
                color43,
                color08,
                color11,
                color18,
                color12,
                color19,
                color08,
                color06,
                color10,
                color11,
                color10,
                color46,
                color47,
                null);


        if (w_2.L()) w_2.T();
        composer.P();

        return object;
    }

    public final long getColor05() {
        return color05;
    }

    public final long getColor06() {
        return color06;
    }

    public final long getColor07() {
        return color07;
    }

    public final long getColor08() {
        return color08;
    }

    public final long getColor09() {
        return color09;
    }

    public final long getColor10() {
        return color10;
    }

    public final long getColor35() {
        return color35;
    }

    public final long getColor16() {
        return color16;
    }

    public final long getColor17() {
        return color17;
    }

    public final long getColor22() {
        return color22;
    }

    public final long getColor23() {
        return color23;
    }

    public final long getColor24() {
        return color24;
    }

    public final long getColor40() {
        return color40;
    }

    public final long getColor11() {
        return color11;
    }

    public final long getColor12() {
        return color12;
    }

    public final long getColor13() {
        return color13;
    }

    public final long getColor14() {
        return color14;
    }

    public final long getColor36() {
        return color36;
    }

    public final long getColor15() {
        return color15;
    }

    public final long getColor45() {
        return color45;
    }

    public final long getColor44() {
        return color44;
    }

    public final long getColor29() {
        return color29;
    }

    public final long getColor32() {
        return color32;
    }

    public final long getColor33() {
        return color33;
    }

    public final long getColor01() {
        return color01;
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private ColorPalette() {
    }
}
