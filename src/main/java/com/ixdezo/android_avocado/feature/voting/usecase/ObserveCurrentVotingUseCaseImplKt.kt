/*
 * Lets callers treat never subscribed and subscription ended alike.
 */
package com.ixdezo.android_avocado.feature.voting.usecase

import io.reactivex.disposables.Disposable

internal fun Disposable?.isDisposedOrNull(): Boolean =
    this == null || this.isDisposed
