package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ChildKidsModeUseCase
import ui.events.SingleLiveEvent

/**
 * Holds the admin-switch and purchase password toggles of a kids-mode profile, each exposed as a
 * SingleLiveEvent.
 */
class ProfileSettingsViewModel(
    private val useCase: ChildKidsModeUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    val adminPasswordLiveData = SingleLiveEvent<Boolean>()
    val purchasePasswordLiveData = SingleLiveEvent<Boolean>()

    /**
     * Settings load once, at construction, and only when kids mode is on. Otherwise both events
     * stay null until something posts.
     */
    init {
        if (hasPendingSettings()) {
            loadSettings()
        }
    }

    fun hasPendingSettings(): Boolean {
        return useCase.isKidsModeEnabled()
    }

    fun setPurchasePasswordRequired(status: Boolean) {
        // Skips the call when the status already matches the last delivered value. While the value
        // is still null, any Boolean differs, so the call goes out.
        if (purchasePasswordLiveData.value != status) {
            val disposable = useCase.setPinRequired(status)
                .z(qj.a_2.c())
                .r(gj.a_2.a())
                .x(
                    { },
                    { error ->
                        handlePurchaseSettingError(error)
                    }
                )
            pj.a_2.a(disposable, disposables)
        }
    }

    fun setAdminPasswordRequired(isRequired: Boolean) {
        // Same guard as the purchase toggle, but this toggle goes through enableKidsMode rather
        // than setPinRequired.
        if (adminPasswordLiveData.value != isRequired) {
            val disposable = useCase.enableKidsMode(isRequired)
                .z(qj.a_2.c())
                .r(gj.a_2.a())
                .x(
                    { },
                    { error ->
                        handleAdminSettingError(error)
                    }
                )
            pj.a_2.a(disposable, disposables)
        }
    }
    
    /**
     * Handle errors that occur when setting purchase password requirement.
     */
    private fun handlePurchaseSettingError(error: Throwable) {
        handleErrorWithRetry(error) {
            retryPurchaseSetting()
        }
    }
    
    /**
     * Retry action for a failed purchase password update: calls the use case's settings loader.
     */
    private fun retryPurchaseSetting() {
        useCase.loadKidsMode()
    }
    
    /**
     * Handle errors that occur when setting admin password requirement.
     */
    private fun handleAdminSettingError(error: Throwable) {
        handleErrorWithRetry(error) {
            retryAdminSetting()
        }
    }
    
    /**
     * Retry action for a failed admin password update: calls the use case's settings loader.
     */
    private fun retryAdminSetting() {
        useCase.loadKidsMode()
    }

    fun loadSettings() {
        val disposable = useCase.loadKidsMode()
            .P(qj.a_2.c())
            .H(gj.a_2.a())
            .N(
                { settings ->
                    applySettings(settings)
                },
                { error ->
                    handleSettingsError(error)
                }
            )
        pj.a_2.a(disposable, disposables)
    }

    /**
     * postValue means the setters' .value checks see the new values only after they are dispatched
     * on the main thread.
     */
    private fun applySettings(settings: ProfileSettings) {
        adminPasswordLiveData.postValue(settings.requestPasswordOnSwitchToAdmin)
        purchasePasswordLiveData.postValue(settings.requestPasswordOnPurchase)
    }
    
    /**
     * Handle errors that occur when loading settings.
     */
    private fun handleSettingsError(error: Throwable) {
        handleErrorWithRetry(error) {
            retrySettings()
        }
    }
    
    /**
     * Retry action for a failed settings load: calls the use case's settings loader.
     */
    private fun retrySettings() {
        useCase.loadKidsMode()
    }
}
