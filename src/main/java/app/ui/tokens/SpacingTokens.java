/*
 * Provides a fixed set of float spacing values, each computed once by DpUnit.of when the class
 * initializes and stored in a static final field. Callers reach them through the single public
 * instance. Its getters just return those static fields, so no value belongs to a particular
 * instance. The number in each name is the argument given to DpUnit.of; for example, spacing24
 * comes from 24.0f.
 */
package app.ui.tokens;

import unit.DpUnit;

/**
 * A token object that holds spacing values.
 */
public final class SpacingTokens {
    /**
     * Because the constructor is private, this field is the only way code outside the class can
     * get an instance.
     */
    public static final SpacingTokens instance = new SpacingTokens();

    private static final float spacing0 = DpUnit.of(0.0f);

    private static final float spacing1 = DpUnit.of(1.0f);

    private static final float spacing2 = DpUnit.of(2.0f);

    private static final float spacing4 = DpUnit.of(4.0f);

    private static final float spacing8 = DpUnit.of(8.0f);

    private static final float spacing10 = DpUnit.of(10.0f);

    private static final float spacing12 = DpUnit.of(12.0f);

    private static final float spacing14 = DpUnit.of(14.0f);

    private static final float spacing16 = DpUnit.of(16.0f);

    private static final float spacing20 = DpUnit.of(20.0f);

    private static final float spacing24 = DpUnit.of(24.0f);

    private static final float spacing26 = DpUnit.of(26.0f);

    private static final float spacing32 = DpUnit.of(32.0f);

    private static final float spacing36 = DpUnit.of(36.0f);

    private static final float spacing40 = DpUnit.of(40.0f);

    private static final float spacing48 = DpUnit.of(48.0f);

    /**
     * The Alt fields use the same arguments as spacing4, spacing8 and spacing16 (4.0f, 8.0f and
     * 16.0f), giving separate names over equal inputs.
     */
    private static final float spacing4Alt = DpUnit.of(4.0f);

    private static final float spacing8Alt = DpUnit.of(8.0f);

    private static final float spacing16Alt = DpUnit.of(16.0f);

    /**
     * Private so that code outside this class cannot create more instances.
     */
    private SpacingTokens(){
    }

    public final float getSpacing32() {
        return spacing32;
    }

    public final float getSpacing4Alt() {
        return spacing4Alt;
    }

    public final float getSpacing48() {
        return spacing48;
    }

    public final float getSpacing4() {
        return spacing4;
    }

    public final float getSpacing24() {
        return spacing24;
    }

    public final float getSpacing16() {
        return spacing16;
    }

    public final float getSpacing40() {
        return spacing40;
    }

    public final float getSpacing14() {
        return spacing14;
    }

    public final float getSpacing12() {
        return spacing12;
    }

    public final float getSpacing1() {
        return spacing1;
    }

    public final float getSpacing16Alt() {
        return spacing16Alt;
    }

    public final float getSpacing8Alt() {
        return spacing8Alt;
    }

    public final float getSpacing8() {
        return spacing8;
    }

    public final float getSpacing0() {
        return spacing0;
    }
}
