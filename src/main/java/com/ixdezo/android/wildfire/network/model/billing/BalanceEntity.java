/*
 * Holds an account balance that Jackson reads from JSON through the annotated constructor. The
 * balance stays a string, so nothing here parses or checks it as a number, and both the
 * constructor and the setter reject null.
 */
package com.ixdezo.android.wildfire.network.model.billing;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;

import kotlin.jvm.internal.Intrinsics;

@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public final class BalanceEntity {
    private String balance;

    public BalanceEntity(@JsonProperty("balance") String balance) {
        Intrinsics.checkNotNullParameter(balance, "balance");
        this.balance = balance;
    }

    public final String getBalance() {
        return this.balance;
    }

    public final void setBalance(String balance) {
        Intrinsics.checkNotNullParameter(balance, "<set-?>");
        this.balance = balance;
    }
}
