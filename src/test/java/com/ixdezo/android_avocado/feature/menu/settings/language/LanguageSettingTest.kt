package com.ixdezo.android_avocado.feature.menu.settings.language

import android.content.Context
import com.ixdezo.android.data.feature.menu.settings.language.MainLanguageRepository
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("common", Context.MODE_PRIVATE)
    private val provider = DynamicLanguageProvider(prefs)

    @Test
    fun `the current language is checked by its language, whatever the region`() {
        val items = MainLanguageRepository(Locale.US).getLanguages().blockingGet()
        assertEquals(listOf("Українська", "Русский", "English"), items.map { it.language.title })
        assertEquals(listOf(false, false, true), items.map { it.checked })
        assertTrue(MainLanguageRepository(Locale.GERMAN).getLanguages().blockingGet().none { it.checked })
    }

    @Test
    fun `a saved language is read back, and nothing or a broken value gives Ukrainian`() {
        assertEquals(Locale.forLanguageTag("uk-UA"), provider.locale)
        var saved = 0
        provider.saveLanguage(Locale.ENGLISH) { saved++ }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Locale.ENGLISH, provider.locale)
        assertEquals(1, saved)
        prefs.edit().putString("language_pref", "{broken").commit()
        assertEquals(Locale.forLanguageTag("uk-UA"), provider.locale)
    }
}
