/*
 * Checks that a server picked in the developer menu takes effect only once it is saved, and then
 * on the next start. startConfig() builds a new AvocadoConfigurationManager each time, as a cold
 * start would, and it reads the stored environment. The view model gets one such manager,
 * trampoline schedulers, a PromoBannersManager over six proxies, and user prefs on a named
 * preferences file. A fresh manager built before and after saveConfig shows what is persisted.
 */
package com.ixdezo.android_avocado.feature.menu.dev

import android.content.Context
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.data.storage.UserPrefs
import com.ixdezo.android.wildfire.serverinfo.ServerInfo
import com.ixdezo.android.wildfire.serverinfo.ServerParamsImpl
import com.ixdezo.android_avocado.config.AvocadoConfigurationManager
import com.ixdezo.android_avocado.config.ServerEnv
import com.ixdezo.android_avocado.decorator.UserPrefsDecorator
import com.ixdezo.android_avocado.feature.menu.fake
import com.ixdezo.android_avocado.feature.subscription.manager.PromoBannersManager
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The developer menu switches the server: the view model over the app's configuration manager and its stored settings. */
@RunWith(RobolectricTestRunner::class)
class DevMenuTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * All three schedulers are trampoline, so the view model's Rx work completes before each
     * assertion.
     */
    private val schedulers = object : CoreSchedulerProvider {
        override fun getIoScheduler() = Schedulers.trampoline()
        override fun getMainScheduler() = Schedulers.trampoline()
        override fun getComputationScheduler() = Schedulers.trampoline()
    }

    // As the app starts: the configuration manager on the stored environment, PROD when none is stored.
    private fun startConfig() = AvocadoConfigurationManager(app, ServerParamsImpl(ResourcesProvider(app))).initWithDefaultEnv(ServerEnv.PROD)

    @Test
    fun `a server picked and saved in the menu is the one the app talks to from its next start`() {
        val viewModel = DevViewModel(
            startConfig(), schedulers,
            PromoBannersManager(fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> 0 }, fake { _, _ -> null }, fake { _, _ -> null }, fake { _, _ -> null }),
            UserPrefsDecorator(UserPrefs(app.getSharedPreferences("user", Context.MODE_PRIVATE))),
        )
        // selectEnv takes a list index. As the asserts show, index 1 posts no action and index 0
        // yields EnvChanged for DEV.
        viewModel.selectEnv(1)
        assertNull(viewModel.actionData.value)

        viewModel.selectEnv(0)
        val changed = viewModel.actionData.value as DevAction.EnvChanged
        // The action carries DEV's URL and the feedback URL derived for that environment.
        assertEquals(ServerEnv.DEV.url, changed.data)
        assertEquals("https://feedback.dev.service.example/app-feedback/feedbacks", changed.feedbackUrl)
        // Before saveConfig, a fresh manager still reads PROD, so selecting an environment does
        // not persist it.
        assertEquals(ServerEnv.PROD, startConfig().getCurrentConfig().serverEnv)

        viewModel.saveConfig()
        val restarted = startConfig()
        assertEquals(ServerEnv.DEV, restarted.getCurrentConfig().serverEnv)
        // After saving, a restart reads DEV in both the app config and the server info it hands
        // out.
        assertEquals(ServerInfo.Environment.DEV, restarted.getServerInfoManager().getServerInfo().environment)
    }
}
