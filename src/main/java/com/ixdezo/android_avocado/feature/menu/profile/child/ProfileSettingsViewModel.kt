/*
 * Exposes two password requirements, one for switching to admin and one for purchases, as events
 * loaded through the use case. Loading runs on the io scheduler and delivers both flags on the
 * main thread. Each setter sends a change to the use case only when the requested value differs
 * from the one the event currently holds. Every Rx subscription is added to disposables. Any
 * failure goes to handleErrorWithRetry together with a retry lambda.
 */
package com.ixdezo.android_avocado.feature.menu.profile.child

import com.ixdezo.android.domain.model.login.ProfileSettings
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.menu.profile.child.usecase.ProfileEditPasswordSettingsUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import ui.events.SingleLiveEvent

class ProfileSettingsViewModel(
    private val useCase: ProfileEditPasswordSettingsUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Both events start with no value, so before loadSettings succeeds any setter call differs
     * from the current value and is sent.
     */
    val adminPasswordLiveData = SingleLiveEvent<Boolean>()
    val purchasePasswordLiveData = SingleLiveEvent<Boolean>()

    /**
     * Settings load at construction only when useCase.isPasswordSet() is true; otherwise both
     * events keep no value.
     */
    init {
        if (hasPendingSettings()) {
            loadSettings()
        }
    }

    fun hasPendingSettings(): Boolean {
        return useCase.isPasswordSet()
    }

    fun setPurchasePasswordRequired(status: Boolean) {
        // A successful update posts nothing, so this comparison keeps using the loaded value.
        // Example: if true was loaded, calling with true does nothing, while calling with false
        // sends an update every time because the event still holds true.
        if (purchasePasswordLiveData.value != status) {
            val disposable = useCase.updatePasswordSettings(status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { error ->
                        handlePurchaseSettingError(error)
                    }
                )
            disposable.addTo(disposables)
        }
    }

    fun setAdminPasswordRequired(isRequired: Boolean) {
        if (adminPasswordLiveData.value != isRequired) {
            val disposable = useCase.updatePasswordToggle(isRequired)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    { error ->
                        handleAdminSettingError(error)
                    }
                )
            disposable.addTo(disposables)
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
        useCase.getPasswordSettings()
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
        useCase.getPasswordSettings()
    }

    /**
     * Also called from init. On success, applySettings posts both flags from the same
     * ProfileSettings; a failure goes to the retry handler.
     */
    fun loadSettings() {
        val disposable = useCase.getPasswordSettings()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { settings ->
                    applySettings(settings)
                },
                { error ->
                    handleSettingsError(error)
                }
            )
        disposable.addTo(disposables)
    }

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
        useCase.getPasswordSettings()
    }
}
