/*
 * Lists two error kinds, FieldIsEmpty and IncorrectNumber, plus a private Kotlin entries list
 * built from values().
 */
package com.ixdezo.android_avocado.feature.auth.usecase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorType {
    FieldIsEmpty,
    IncorrectNumber;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
