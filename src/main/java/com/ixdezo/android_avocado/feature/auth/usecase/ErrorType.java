package com.ixdezo.android_avocado.feature.auth.usecase;

import kotlin.enums.a_2;

public enum ErrorType {
    FieldIsEmpty,
    IncorrectNumber;

    /**
     * Built once when the enum loads. values() returns the constants in declaration order:
     * FieldIsEmpty, IncorrectNumber.
     */
    private static final zj.a_2 entries = a_2.a(values());
}
