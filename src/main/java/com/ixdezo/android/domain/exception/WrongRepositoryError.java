/*
 * Singleton feature failure; the private constructor means INSTANCE is the one object.
 */
package com.ixdezo.android.domain.exception;

public final class WrongRepositoryError extends FeatureFailure {
    public static final WrongRepositoryError INSTANCE = new WrongRepositoryError();

    private WrongRepositoryError() {
        super();
    }
}
