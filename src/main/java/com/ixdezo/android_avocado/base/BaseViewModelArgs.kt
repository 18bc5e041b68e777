/*
 * Bundles the dependencies every BaseViewModel needs, so a subclass passes one object to the base
 * constructor.
 */
package com.ixdezo.android_avocado.base

import session.UserSessionState
import app.remote2.DataSourceProvider
import app.remote2.NetworkInfoHelper
import app.resources2.ResourceProvider
import io.reactivex.disposables.CompositeDisposable
import com.ixdezo.android_avocado.feature.modal.policy.OneSignalSubscriptionPolicy
import com.ixdezo.android_avocado.util.NetworkMonitor
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingComponentProvider

/**
 * Holds values only, with no logic. BaseViewModel reads each value once in its constructor, and
 * the policy stays private there.
 */
class BaseViewModelArgs(
    val globalDisposable: CompositeDisposable,
    val networkChecker: NetworkInfoHelper,
    val networkMonitor: NetworkMonitor,
    val resourceProvider: ResourceProvider,
    val schedulerProvider: DataSourceProvider,
    val userSessionState: UserSessionState,
    val shortsOnboardingDialogSpecFactory: ShortsOnboardingComponentProvider,
    val notWhileOneSignalPolicy: OneSignalSubscriptionPolicy,
)
