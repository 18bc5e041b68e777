/*
 * Singleton user-list failure; the private constructor makes INSTANCE the only instance.
 */
package com.ixdezo.android.domain.exception;

public final class ToggleInWatchListError extends UserListFailure {
    public static final ToggleInWatchListError INSTANCE = new ToggleInWatchListError();

    private ToggleInWatchListError() {
    }
}
