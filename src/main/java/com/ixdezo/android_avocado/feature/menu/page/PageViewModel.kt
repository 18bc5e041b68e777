/*
 * Loads a page's content from the repository on a background thread and publishes it as LiveData.
 * Progress is shown around the request, and errors go to a retry handler that reissues the same
 * load. It also checks an entered code and fires a one-shot event when the code matches.
 */
package com.ixdezo.android_avocado.feature.menu.page

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import ui.events.SingleLiveEvent
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import com.ixdezo.android.domain.repository.menu.PageRepository

class PageViewModel(private val pageRepository: PageRepository, baseViewModelArgsHolder: BaseViewModelArgs) : BaseViewModel(baseViewModelArgsHolder) {

    companion object

    private val _pageContent = MutableLiveData<String>()
    val pageContent: MutableLiveData<String> get() = _pageContent

    private val _pinAccepted = SingleLiveEvent<Unit>()
    val pinAccepted: SingleLiveEvent<Unit> get() = _pinAccepted

    /**
     * The result is held back 500 ms before delivery. Progress shows on subscribe and hides on
     * success or error, and the subscription is added to disposables.
     */
    fun loadPage(page: Page) {
        pageRepository.savePage(page)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .delay(500L, TimeUnit.MILLISECONDS)
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ setPageContent(it) }, { handleErrorWithRetry(it) { loadPage(page) } })
            .addTo(disposables)
    }

    private fun setPageContent(page: String) {
        // postValue is used because the result arrives on an io thread.
        _pageContent.postValue(page)
    }

    fun checkPin(pin: String) {
        // Surrounding whitespace is dropped, then the UTF-8 bytes must match exactly, including
        // case.
        val bytes = pin.trim().toByteArray(Charsets.UTF_8)
        if (bytes.contentEquals("DEV_PIN_PLACEHOLDER".toByteArray(Charsets.UTF_8))) {
            // This uses value, not postValue, so checkPin must run on the main thread, as it does
            // from the dialog button click.
            _pinAccepted.value = Unit
        }
    }
}
