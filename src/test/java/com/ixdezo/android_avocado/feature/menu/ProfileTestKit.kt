/*
 * Helpers shared by the menu tests. fake() turns a lambda keyed by method name into an interface
 * instance through java.lang.reflect.Proxy. testViewModelArgs() builds BaseViewModelArgs from
 * trampoline schedulers, console loggers, proxied remote config and session state, and real
 * network and resource helpers on the application context. Calling it changes global state, namely
 * the Rx io scheduler handler and both loggers' factories. That is why its callers reset
 * RxJavaPlugins after each test.
 */
package com.ixdezo.android_avocado.feature.menu

import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.config.remote.AppRemoteConfig
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import logging.Logger2
import session.UserSessionState

/** An interface answered by [answer] from the called method's name and arguments. */
inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: emptyArray()) } as T

/** The shared view-model arguments on this machine, with Rx's io work run in place. */
fun testViewModelArgs(): BaseViewModelArgs {
    // Global and not undone here; callers reset RxJavaPlugins in their own teardown.
    RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    // Every sender type gets a console sender, for both this logger and Logger2 below.
    Logger.setFactory(object : LoggerFactory {
        override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
    })
    Logger2.initialize(object : LoggerFactory {
        override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
    })
    val context = ApplicationProvider.getApplicationContext<Context>()
    // All three schedulers are trampoline, so work subscribed through this provider runs on the
    // calling thread.
    val schedulers = object : DataSourceProvider {
        override fun getPrimary() = Schedulers.trampoline()
        override fun getSecondary() = Schedulers.trampoline()
        override fun getTertiary() = Schedulers.trampoline()
    }
    // Every method answers null. A proxy method with a primitive return type throws
    // NullPointerException on null, so only methods that return objects can be called on it.
    val remoteConfig = fake<AppRemoteConfig> { _, _ -> null }
    // The session proxy answers getUser with null and every other method with false, so Boolean
    // queries come out negative. The shorts onboarding factory throws if anything asks for it.
    return BaseViewModelArgs(
        globalDisposable = CompositeDisposable(),
        networkChecker = NetworkInfoHelper(context.getSystemService(ConnectivityManager::class.java)),
        networkMonitor = NetworkMonitor(context),
        resourceProvider = ResourceProvider(context),
        schedulerProvider = schedulers,
        userSessionState = fake<UserSessionState> { m, _ -> if (m == "getUser") null else false },
        shortsOnboardingDialogSpecFactory = { throw UnsupportedOperationException() },
        notWhileOneSignalPolicy = OneSignalSubscriptionPolicy(
            OneSignalTriggerManager(OneSignalCAMapper(), OneSignalMenuMapper(), OneSignalUserMapper(), remoteConfig)
        ),
    )
}
