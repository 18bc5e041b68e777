/*
 * Checks that a fragment class carrying the FragmentInjection annotation is injected through its
 * host activity before it reaches the created state, and that the language it is given sets the
 * locale of its resources. The host activity's ManualFragmentInjector holds one injector keyed by
 * InjectedFragment's class. That injector stores an en-US locale as JSON in shared preferences and
 * gives the fragment a DynamicLanguageProvider over those preferences. The test sets up logging,
 * builds the activity, adds the fragment with its lifecycle capped at CREATED, and then reads the
 * fragment's first configured locale.
 */
package com.ixdezo.android_avocado.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import app.injection.FragmentInjection
import com.google.gson.Gson
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.decorator.DynamicLanguageProvider
import com.ixdezo.android_avocado.di_new.manual.FragmentInjector
import com.ixdezo.android_avocado.di_new.manual.ManualFragmentInjector
import java.util.Locale
import logging.Logger2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseFragmentTest {

    @FragmentInjection
    class InjectedFragment : BaseFragment<BaseViewModel>() {
        /**
         * Reading viewModel throws, so the test passes only if nothing on the way to CREATED
         * touches the view model.
         */
        override val viewModel: BaseViewModel get() = error("this test creates no view")
        override val layoutResId: Int = R.layout.layout_progressbar
    }

    class HostActivity : FragmentActivity(), FragmentInjectorProvider {
        override val fragmentInjector = ManualFragmentInjector(
            listOf(object : FragmentInjector<Fragment> {
                override fun fragmentClass() = InjectedFragment::class
                override fun injectFragment(fragment: Fragment) {
                    // commit writes synchronously, so the stored locale is in place before the
                    // provider is built over these preferences.
                    val prefs = fragment.requireContext().getSharedPreferences("lang", Context.MODE_PRIVATE)
                    prefs.edit().putString("language_pref", Gson().toJson(Locale("en", "US"))).commit()
                    (fragment as InjectedFragment).languageProvider = DynamicLanguageProvider(prefs)
                }
            })
        )
    }

    @Test
    fun annotatedFragmentIsInjectedByItsActivityAndTakesTheChosenLanguage() {
        // Logging is set up before the activity is built, so anything logged during setup has a
        // sender; every sender type gets a console sender.
        Logger2.initialize(object : LoggerFactory {
            override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
        })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = InjectedFragment()

        // commitNow runs the transaction before returning, and the CREATED cap stops the fragment
        // before its view would be made.
        activity.supportFragmentManager.beginTransaction()
            .add(fragment, "screen")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED)
            .commitNow()

        // The expected locale is the one the injector wrote, which shows that injection ran before
        // the fragment's resources were read.
        assertEquals(Locale("en", "US"), fragment.resources.configuration.locales[0])
    }
}
