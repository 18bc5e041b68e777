package com.velvetec.ecomsdk.util;

import androidx.annotation.IntDef;
import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The value sets of the payment SDK's parameters: the bill currency codes and the form types of
 * the app style (0 the plain form, 1 the phone-number description, 2 the account-number one).
 */
public final class Constant {

    private Constant() {
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({"UAH", "USD", "EUR"})
    public @interface BillCurrency {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({0, 1, 2})
    public @interface Type {
    }
}
