/*
 * Empty abstract holder for the error fragment's module; it declares no bindings.
 */
package com.ixdezo.android_avocado.feature.subscription.contentError.ui;

public abstract class ContentUnavailableErrorFragmentModule {
}
