/*
 * Abstract feature-failure base extended by the watch-list and liked toggle errors.
 */
package com.ixdezo.android.domain.exception;

public abstract class UserListFailure extends FeatureFailure {
}
