/*
 * Holds the language list and the language-change flow for the settings screen. The list is loaded
 * once, at construction. A tap is checked against the current locale, and a NeedChangeLanguage
 * event is emitted only when they differ. applyLanguage then saves the locale, sends its code to
 * the profile, clears the caches that depend on language and emits RestartAppEvent. Work runs on
 * the io scheduler, so results reach LiveData through postValue, and each subscription is added to
 * the base class's disposables.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.CacheCleaner
import com.ixdezo.android.domain.model.menu.settings.language.AppLanguage
import com.ixdezo.android.domain.model.menu.settings.language.LanguageEvent
import com.ixdezo.android.domain.model.menu.settings.language.LanguageItem
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import ui.events.SingleLiveEvent
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase
import io.reactivex.Single
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.domain.repository.menu.settings.language.LanguageRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository

class SelectLanguageViewModel @Inject constructor(
    languageRepository: LanguageRepository,
    private val languageProvider: LanguageProvider,
    private val profileRepository: ProfileRepository,
    private val sortingUseCase: SortingUseCase,
    private val predefineQuickFilterUseCase: PredefineQuickFilterUseCase,
    private val requestCacheInvalidator: CacheCleaner,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    private val languageListData = MutableLiveData<List<LanguageItem>>()
    private val eventData = SingleLiveEvent<LanguageEvent>()

    val events: LiveData<LanguageEvent?>
        get() = eventData
    val languageList: LiveData<List<LanguageItem>>
        get() = languageListData

    /**
     * Loaded once per view model instance; on error nothing is posted, so observers never receive
     * a list.
     */
    init {
        languageRepository.getLanguages()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { list -> languageListData.postValue(list) },
                {}
            )
            .addTo(disposables)
    }

    fun requestLanguageChange(languageItem: LanguageItem) {
        Single.just(languageItem)
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    val selectedItemLocale = languageItem.language.locale
                    val actualItemLocale = languageProvider.locale

                    // Comparing display names rather than whole locales treats regional variants
                    // as one language: with en_US active, picking en_GB gives "English" on both
                    // sides and emits no event.
                    if (actualItemLocale.displayLanguage != selectedItemLocale.displayLanguage) {
                        eventData.postValue(LanguageEvent.NeedChangeLanguage(languageItem.language))
                    }
                },
                {}
            )
            .addTo(disposables)
    }

    fun applyLanguage(language: AppLanguage) {
        // The profile update starts inside the callback, so it runs only once saveLanguage invokes
        // it.
        languageProvider.saveLanguage(language.locale) {
            // Only the language part of the locale is sent, e.g. "de" for de_DE.
            val code = language.locale.language
            profileRepository.setLanguage(code)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // cached data depends on the language, so drop it before restarting
                    sortingUseCase.clearCache()
                    predefineQuickFilterUseCase.clearCache()
                    requestCacheInvalidator.clear()
                    // RestartAppEvent is posted only after all three caches are cleared, and only
                    // if the profile update succeeds; a failure posts nothing.
                    eventData.postValue(LanguageEvent.RestartAppEvent)
                }, {})
                .addTo(disposables)
        }
    }
}
