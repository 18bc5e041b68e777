/*
 * Drives DynamicLanguageProvider over Robolectric SharedPreferences, and SelectLanguageViewModel
 * over MainLanguageRepository, with ProfileRepository as a reflective proxy that answers only
 * setLanguage. Saves, callbacks and view-model work land on the main looper, so each step idles it
 * before asserting. The first three tests share the prefs file named "common" through `provider`.
 * The view-model tests each build their own provider over a separately named file, so the language
 * one test saves does not decide which item another sees as current. Codes handed to the server
 * collect in `sent`.
 */
package com.ixdezo.android_avocado.feature.menu.settings.language

import android.content.Context
import app.cache.CacheCleaner
import com.ixdezo.android.data.feature.menu.settings.language.MainLanguageRepository
import com.ixdezo.android.domain.model.menu.settings.language.LanguageEvent
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.menu.testViewModelArgs
import com.ixdezo.android_avocado.feature.filter.usecase.PredefineQuickFilterUseCase
import com.ixdezo.android_avocado.feature.filter.usecase.SortingUseCase
import io.reactivex.Flowable
import io.reactivex.Single
import java.io.IOException
import okhttp3.Cache
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/**
 * The language setting: the list the screen offers, with the current language checked, and the
 * saved choice the app's LanguageProvider reads back.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSettingTest {
    /**
     * Clears any global RxJava hooks a test set up, so schedulers installed for one test do not
     * carry into the next.
     */
    @After
    fun resetRx() = RxJavaPlugins.reset()

    /**
     * This is the same file the provider reads, so the test can write a raw value into it and
     * reach the provider's parsing directly.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE)
    private val provider = DynamicLanguageProvider(prefs)

    @Test
    fun `the current language is checked by its language, whatever the region`() {
        // Locale.US is en-US, yet the English item is checked: the match is by language alone.
        // Locale.GERMAN matches none of the three languages, so no item is checked.
        val items = MainLanguageRepository(Locale.US).getLanguages().blockingGet()
        assertEquals(listOf("Українська", "Русский", "English"), items.map { it.language.title })
        assertEquals(listOf(false, false, true), items.map { it.checked })
        assertTrue(MainLanguageRepository(Locale.GERMAN).getLanguages().blockingGet().none { it.checked })
    }

    @Test
    fun `a saved language is read back, and nothing or a broken value gives Ukrainian`() {
        // Nothing has been saved yet, so the provider falls back to uk-UA.
        assertEquals(Locale.forLanguageTag("uk-UA"), provider.locale)
        var saved = 0
        // The save's callback only runs once the main looper is idled, which is why `saved` is
        // checked after the idle.
        provider.saveLanguage(Locale.ENGLISH) { saved++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Locale.ENGLISH, provider.locale)
        assertEquals(1, saved)
        // commit() writes synchronously, so the next read sees the malformed value and falls back
        // to uk-UA instead of failing.
        prefs.edit().putString("language_pref", "{broken").commit()
        assertEquals(Locale.forLanguageTag("uk-UA"), provider.locale)
    }

    @Test
    fun `a second saved language calls back only its own save`() {
        var first = 0
        var second = 0
        // Two saves in a row; each counter must end at exactly 1, so the first callback is not run
        // again by the second save.
        provider.saveLanguage(Locale.ENGLISH) { first++ }
        shadowOf(Looper.getMainLooper()).idle()
        provider.saveLanguage(Locale.forLanguageTag("ru-RU")) { second++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, first)
        assertEquals(1, second)
    }

    /**
     * Filled in doOnSubscribe, so a code is recorded only when the view model actually subscribes
     * to setLanguage, whatever the answer.
     */
    private val sent = mutableListOf<String>()

    /**
     * The proxy returns the given Single for setLanguage and null for every other method. The
     * remaining dependencies get proxies returning null, except observeAuthState, which never
     * emits. Idling after construction lets the view model's initial load fill languageList.
     */
    private fun screen(prefsName: String, answer: Single<Boolean>): SelectLanguageViewModel {
        val languages = DynamicLanguageProvider(RuntimeEnvironment.getApplication().getSharedPreferences(prefsName, Context.MODE_PRIVATE))
        val profiles = fake<ProfileRepository> { m, a -> if (m == "setLanguage") answer.doOnSubscribe { sent += a[0] as String } else null }
        return SelectLanguageViewModel(
            MainLanguageRepository(languages.locale), languages, profiles,
            SortingUseCase(fake { _, _ -> null }),
            PredefineQuickFilterUseCase(fake { _, _ -> null }, fake { m, _ -> if (m == "observeAuthState") Flowable.never<Any>() else null }),
            CacheCleaner(Cache(RuntimeEnvironment.getApplication().cacheDir, 1024)), testViewModelArgs()
        ).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun `another language is asked for, saved, sent to the server and restarts the app`() {
        // This prefs file is empty, so the current language is uk-UA. items[0] (Ukrainian) is then
        // already checked and requesting it emits nothing, while items[2] (English) emits
        // NeedChangeLanguage.
        val vm = screen("lang_ok", Single.just(true))
        val events = mutableListOf<LanguageEvent?>()
        vm.events.observeForever { events += it }
        val items = vm.languageList.value!!
        vm.requestLanguageChange(items[0])
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(events.isEmpty())
        vm.requestLanguageChange(items[2])
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LanguageEvent.NeedChangeLanguage(items[2].language), events.single())

        // Applying English sends its language code "en" to the server and, on a true answer, emits
        // RestartAppEvent as the latest event.
        vm.applyLanguage(items[2].language)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("en"), sent)
        assertEquals(LanguageEvent.RestartAppEvent, events.last())
    }

    @Test
    fun `a language the server refuses does not restart the app`() {
        // The server answers with an IOException. The code "ru" is still recorded, because the
        // call was subscribed, but no event is emitted.
        val vm = screen("lang_refused", Single.error(IOException()))
        val events = mutableListOf<LanguageEvent?>()
        vm.events.observeForever { events += it }
        vm.applyLanguage(vm.languageList.value!![1].language)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("ru"), sent)
        assertTrue(events.isEmpty())
    }
}
