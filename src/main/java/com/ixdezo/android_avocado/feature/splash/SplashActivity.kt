/*
 * Shows the launch splash and then forwards the launching intent to MainActivity. onCreate sets up
 * the window, orientation, night mode and locale, inflates the layout and registers the view model
 * as a lifecycle observer. It then picks a splash style: on API 26 and above it waits for the
 * Lottie animation to end, and below that it shows a static logo for two seconds. In both cases
 * navigation happens only once viewModel.stateLiveData delivers an event, after which the splash
 * finishes itself.
 */
package com.ixdezo.android_avocado.feature.splash

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android_avocado.config.OrientationProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.databinding.ActivitySplashBinding
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.util.isTablet
import edgetoedge.EdgeToEdgeHost
import edgetoedge.WindowInsetsHelper
import extensions.doOnAnimationEnd
import extensions.observeEvent
import app.ui.ext.setVisibleOrGone
import locale.LocaleUpdater
import screen.setSplashActive
import splashscreen.SplashScreenInstaller
import javax.inject.Inject

class SplashActivity : Hilt_SplashActivity(), EdgeToEdgeHost {

    @Inject
    lateinit var orientationProvider: OrientationProvider

    @Inject
    lateinit var languageProvider: LanguageProvider

    @Inject
    lateinit var profileTypeConfigurationManager: UserProfileTypeConfigurationManager

    lateinit var layout: ActivitySplashBinding
    private val viewModel by viewModels<SplashViewModel>()
    private val windowHolder: WindowInsetsHelper by lazy {
        WindowInsetsHelper(window)
    }

    override fun getWindowInsetsHelper(): WindowInsetsHelper = windowHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only tablets are switched to user-controlled rotation, and this happens before
        // super.onCreate.
        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        }

        super.onCreate(savedInstanceState)

        windowHolder.enableEdgeToEdge()
        windowHolder.hideStatusAndNavigationBars()

        orientationProvider.setActivity(this)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        SplashScreenInstaller.install(this)
        // Runs before the layout is inflated, so the views are created after the locale change.
        LocaleUpdater.updateLocale(
            applicationContext,
            languageProvider.locale,
            resources
        )

        layout = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(layout.root)
        lifecycle.addObserver(viewModel)

        configureSplashScreen()
    }

    private fun configureSplashScreen() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            showStaticSplashScreen()
            return
        }

        // The state is observed only after the animation ends, so navigation can never interrupt
        // the animation.
        layout.lottieView.doOnAnimationEnd({
            observeEvent(viewModel.stateLiveData) {
                this.onSplashComplete()
            }
        })
    }

    private fun showStaticSplashScreen() {
        layout.logoView.setVisibleOrGone(true)

        layout.lottieView.setVisibleOrGone(false)

        layout.lottieView.cancelAnimation()

        // Stands in for the animation on older versions: observation begins after
        // STATIC_SPLASH_DELAY, which is 2000 ms.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                observeEvent(viewModel.stateLiveData) {
                    this.onSplashComplete()
                }
            },
            STATIC_SPLASH_DELAY
        )
    }

    private fun onSplashComplete() {
        profileTypeConfigurationManager.refreshProfileType()
        setSplashActive(this, false)
        val i = Intent(this, MainActivity::class.java)
        // Clears all flags, then copies extras, action and data from the launching intent so
        // deep-link data reaches MainActivity.
        i.setFlags(0)
        Logger.withTag("DeepLink").info("onSplashComplete input intent = $intent")
        i.putExtras(intent)
        i.setAction(intent.action)
        i.setData(intent.data)
        Logger.withTag("DeepLink").info("onSplashComplete output intent = $i")
        // Called on both sides of startActivity with zero resources to suppress the transition
        // animation.
        this.overridePendingTransition(0, 0)
        startActivity(i)
        this.overridePendingTransition(0, 0)
        // Finishing removes the splash from the back stack, so Back does not return to it.
        finish()
    }

    private companion object {
        private const val STATIC_SPLASH_DELAY = 2000L
    }
}
