package rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Ties a subscription to an owner's disposables, so it is dropped when the owner clears them.
 */
object RxSubscriptions {

    @JvmStatic
    fun add(disposable: Disposable, disposables: CompositeDisposable): Boolean = disposables.add(disposable)

    @JvmStatic
    fun addTo(disposable: Disposable, disposables: CompositeDisposable): Boolean = disposables.add(disposable)
}
