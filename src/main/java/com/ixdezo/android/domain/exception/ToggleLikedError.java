/*
 * Singleton user-list failure, reachable only through INSTANCE; its constructor is private.
 */
package com.ixdezo.android.domain.exception;

public final class ToggleLikedError extends UserListFailure {
    public static final ToggleLikedError INSTANCE = new ToggleLikedError();

    private ToggleLikedError() {
    }
}
