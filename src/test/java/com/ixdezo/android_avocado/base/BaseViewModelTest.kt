/*
 * Tests BaseViewModel's error handling through a subclass that exposes the protected
 * handleErrorWithRetry. viewModel() builds the arguments: a console logger factory, and a remote
 * config proxy that returns null for every call. It also supplies trampoline schedulers so Rx work
 * runs in place, a signed-out non-subscriber session, and a dialog factory that throws if it is
 * ever used. The first test checks how a 503 and a connection error are reported on failureEvent,
 * and that a stored retry runs once when the network comes back. The second checks which
 * navigation event each button of a not-enough-money purchase failure posts.
 */
package com.ixdezo.android_avocado.base

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.config.remote.AppRemoteConfig
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.exception.PurchaseError
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper
import com.ixdezo.android_avocado.onesignal.OneSignalMenuMapper
import com.ixdezo.android_avocado.onesignal.OneSignalTriggerManager
import com.ixdezo.android_avocado.onesignal.OneSignalUserMapper
import com.ixdezo.android_avocado.util.NetworkMonitor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import java.net.ConnectException
import navigation2.NavigationEvent
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import retrofit2.Response
import session.UserSessionState

@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class ScreenViewModel(args: BaseViewModelArgs) : BaseViewModel(args) {
        /**
         * Lets the tests feed an error and an optional retry straight into the base handler.
         */
        fun fail(error: Throwable, retry: (() -> Unit)?) = handleErrorWithRetry(error, retry)
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()

    private fun viewModel(): ScreenViewModel {
        // Set on every build, so each test has a logger factory before the view model is
        // constructed.
        Logger.setFactory(object : LoggerFactory {
            override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
        })
        // A dynamic proxy implementing AppRemoteConfig whose handler returns null for each method
        // it is asked.
        val remoteConfig = Proxy.newProxyInstance(
            AppRemoteConfig::class.java.classLoader, arrayOf(AppRemoteConfig::class.java)
        ) { _, _, _ -> null } as AppRemoteConfig
        // Trampoline runs each task on the calling thread, so Rx results arrive before the
        // triggering call returns.
        val schedulers = object : DataSourceProvider {
            override fun getPrimary() = Schedulers.trampoline()
            override fun getSecondary() = Schedulers.trampoline()
            override fun getTertiary() = Schedulers.trampoline()
        }
        // A signed-out user: no user object, no subscription and no active session, with the
        // profile session marked as saved.
        val session = object : UserSessionState {
            override fun getUser(): User? = null
            override fun isSubscriber() = false
            override fun isProfileSessionSaved() = true
            override fun isSessionActive() = false
        }
        return ScreenViewModel(
            BaseViewModelArgs(
                globalDisposable = CompositeDisposable(),
                networkChecker = NetworkInfoHelper(context.getSystemService(ConnectivityManager::class.java)),
                networkMonitor = NetworkMonitor(context),
                resourceProvider = ResourceProvider(context),
                schedulerProvider = schedulers,
                userSessionState = session,
                shortsOnboardingDialogSpecFactory = { throw UnsupportedOperationException() },
                notWhileOneSignalPolicy = OneSignalSubscriptionPolicy(
                    OneSignalTriggerManager(OneSignalCAMapper(), OneSignalMenuMapper(), OneSignalUserMapper(), remoteConfig)
                ),
            )
        )
    }

    @Test
    fun errorsAreReportedAsFailuresAndTheStoredRetryRunsOnceWhenTheNetworkReturns() {
        val vm = viewModel()
        val reported = mutableListOf<Any?>()
        // observeForever needs no lifecycle owner; every delivered failure is appended in order,
        // so indexes match the order of the fail calls.
        vm.failureEvent.observeForever { reported.add(it) }
        var retries = 0

        // An HTTP 503 with an empty body, which the test expects to be reported as
        // General.ServerError500.
        val serverError = HttpException(Response.error<Any>(503, "".toResponseBody()))
        vm.fail(serverError, retry = { retries++ })
        // Idling the main looper runs pending main-thread work, so a failure posted rather than
        // set reaches the observer before the next error.
        shadowOf(Looper.getMainLooper()).idle()
        vm.fail(ConnectException(), retry = { retries++ })
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(General.ServerError500, reported[0])
        assertTrue(reported[1] is General.NetworkConnection)

        // Two online notifications in a row must give exactly one retry, so the stored action must
        // not run again on the second one.
        vm.onNetworkStatusChanged(true)
        vm.onNetworkStatusChanged(true)
        assertEquals(1, retries)
    }

    @Test
    fun aPurchaseWithoutMoneyOffersTheTopUpPageOnItsMainAndServiceButtons() {
        val vm = viewModel()
        val events = MutableLiveData<NavigationEvent>()

        // The retry action does nothing here; only the button actions of the returned failure are
        // exercised.
        val failure = vm.mapSubscriptionOrPurchaseErrorResultToFailureAction(
            events, retryAction = {}, error = PurchaseError.NotEnoughMoney(null), superPowerId = "power"
        )

        assertEquals(SubscriptionEvent.Purchase.Failure.Type.UPA_NOT_ENOUGH_MONEY, failure.type)
        // The top-up target is a browser event for the URL held in the app's string resources.
        val topUp = NavigationEvent.ToBrowser(context.getString(com.ixdezo.android_avocado.R.string.subscription_upa_recieve_back_url))
        // The button actions are nullable, and !! fails the test if this failure type lacks one.
        // The filled and service buttons post the top-up event, and the stroked button posts Back.
        failure.filledButtonAction!!.invoke()
        assertEquals(topUp, events.value)
        failure.strokedButtonAction!!.invoke()
        assertEquals(NavigationEvent.Back, events.value)
        failure.serviceButtonAction!!.invoke()
        assertEquals(topUp, events.value)
    }
}
