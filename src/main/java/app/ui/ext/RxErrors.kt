package app.ui.ext

import disposables.Disposable
import reactive.Single

/**
 * Null or already disposed receivers are skipped.
 */
fun Disposable?.disposeSafely() {
    val d = this ?: return
    if (!d.isDisposed()) {
        d.dispose()
    }
}

/**
 * Success values are ignored; only errors reach block.
 */
fun <T> Single<T>.subscribeSafely(block: (Throwable) -> Unit): Disposable =
    subscribe({ }, { block(it) })
