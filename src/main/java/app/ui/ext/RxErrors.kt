/*
 * Null-tolerant disposal, and a Single subscription that ignores success and passes errors to
 * block.
 */
package app.ui.ext

import io.reactivex.Single
import io.reactivex.disposables.Disposable

fun Disposable?.disposeSafely() {
    val d = this ?: return
    if (!d.isDisposed()) {
        d.dispose()
    }
}

fun <T> Single<T>.subscribeSafely(block: (Throwable) -> Unit): Disposable =
    subscribe({ }, { block(it) })
