/*
 * Singleton feature failure; the private constructor leaves INSTANCE as its only object.
 */
package com.ixdezo.android.domain.exception;

public final class UnauthorizedUserFailure extends FeatureFailure {
    public static final UnauthorizedUserFailure INSTANCE = new UnauthorizedUserFailure();

    private UnauthorizedUserFailure() {
        super();
    }
}
