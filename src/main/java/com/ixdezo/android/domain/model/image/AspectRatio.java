/*
 * Names five width-to-height ratios; each keeps its two parts and their quotient, computed once
 * when the constant is built.
 */
package com.ixdezo.android.domain.model.image;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AspectRatio {
    Aspect_16_9(16, 9),
    Aspect_3_1(3, 1),
    Aspect_3_2(3, 2),
    /**
     * NONE still holds 1:1, so its aspectValue is 1.0.
     */
    Aspect_NONE(1, 1),
    Aspect_2_3(2, 3);

    private static final EnumEntries<AspectRatio> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int numerator;
    private final int denominator;
    private final float aspectValue;

    AspectRatio(int numerator, int denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
        // Casting before dividing keeps the fraction: 16/9 gives about 1.778 instead of integer 1.
        this.aspectValue = (float) numerator / denominator;
    }

    public final float getAspectValue() {
        return aspectValue;
    }

    @Override
    public String toString() {
        return numerator + ":" + denominator;
    }


    public static EnumEntries<AspectRatio> getEntries() {
        return ENTRIES;
    }
}
