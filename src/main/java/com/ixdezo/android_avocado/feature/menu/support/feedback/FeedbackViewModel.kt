/*
 * Holds the feedback form's state and sends it through the support repository. Setters write
 * entered text into FeedbackState and clear the matching error flag. submitFeedback validates the
 * fields, then builds a FeedbackItem from the state, app config, user preferences and network
 * type. The send flow drives isLoading, resets the form on success and emits Unit on events when
 * it fails.
 */
package com.ixdezo.android_avocado.feature.menu.support.feedback

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.locale.LocaleProvider
import com.ixdezo.android.core.network.NetworkChecker
import com.ixdezo.android.domain.model.menu.support.Device
import com.ixdezo.android.domain.model.menu.support.FeedbackItem
import com.ixdezo.android.domain.model.menu.support.Os
import com.ixdezo.android.domain.model.menu.support.Subscriber
import com.ixdezo.android.domain.preference.UserPreference
import com.ixdezo.android.domain.repository.menu.support.SupportRepository
import com.ixdezo.android_avocado.config.ConfigProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val configProvider: ConfigProvider,
    private val supportRepository: SupportRepository,
    private val userPrefs: UserPreference,
    private val networkChecker: NetworkChecker
) : ViewModel() {
    /**
     * Every method reads or updates this one state, and the UI observes only the read-only view.
     */
    private val stateFlow: MutableStateFlow<FeedbackState> = MutableStateFlow(FeedbackState())
    val state = stateFlow.asStateFlow()

    /**
     * Carries only failure signals. With no replay, an emission made while nothing collects events
     * is lost.
     */
    private val eventChannel: MutableSharedFlow<Unit> = MutableSharedFlow()
    val events = eventChannel.asSharedFlow()

    fun toggleFlag() {
        stateFlow.update { it.copy(isWriteMore = !it.isWriteMore) }
    }

    fun clearFlags() {
        stateFlow.update { it.copy(isWriteMore = false) }
    }

    /**
     * All three checks run before the single update, so every failing field is flagged at once.
     * For example, a blank category with a valid email and comment sets only isCategoryError, and
     * nothing is sent.
     */
    fun submitFeedback() {
        val isCategoryError = stateFlow.value.category.isBlank()
        val isCommentError = stateFlow.value.comment.isBlank()
        val isEmailError = !isEmailValid()
        stateFlow.update { it.copy(isEmailError = isEmailError, isCommentError = isCommentError, isCategoryError = isCategoryError) }
        if (!isCategoryError && !isEmailError && !isCommentError) {
            sendFeedback()
        }
    }

    /**
     * Editing a field clears its error flag, so an earlier failed submit stops showing an error
     * for that field.
     */
    fun setExtra(value: String) {
        stateFlow.update { it.copy(category = value, isCategoryError = false) }
    }

    fun setMessage(value: String) {
        stateFlow.update { it.copy(comment = value, isCommentError = false) }
    }

    /**
     * Stores the value as the device text, not the email, and leaves all error flags unchanged.
     */
    fun setEmail(value: String) {
        stateFlow.update { it.copy(device = value) }
    }

    /**
     * Stores the value as the email that isEmailValid checks, and clears isEmailError.
     */
    fun setSubject(value: String) {
        stateFlow.update { it.copy(email = value, isEmailError = false) }
    }

    private fun sendFeedback() {
        viewModelScope.launch {
            supportRepository
                .sendFeedback(buildFeedbackItem())
                .onStart {
                    stateFlow.update { it.copy(isLoading = true) }
                }
                .onEach {
                    // On success the whole form is replaced by a fresh FeedbackState. Then
                    // isWriteMore is flipped from its default and loading is cleared.
                    stateFlow.value = FeedbackState()
                    toggleFlag()
                    stateFlow.update { it.copy(isLoading = false) }
                }
                .catch {
                    // A failure ends loading but keeps the entered values, so the user can submit
                    // again.
                    stateFlow.update { it.copy(isLoading = false) }
                    eventChannel.emit(Unit)
                }
                .launchIn(viewModelScope)
        }
    }

    private fun buildFeedbackItem(): FeedbackItem {
        val category = stateFlow.value.category
        val comment = stateFlow.value.comment
        val config = configProvider.getCurrentConfig()
        val versionStamp = config.appVersion
        val model = config.appId
        val version = config.deviceManufacturer
        // A blank device text is sent as null rather than as a blank string.
        val devExtra = stateFlow.value.device.takeIf { it.isNotBlank() }
        val locale = LocaleProvider.resolveLocale()
        val device = Device(model, version, devExtra, locale)

        val storeName = configProvider.getPlatform()
        val storeUrl = configProvider.getOsVersion()
        val os = Os(storeName, storeUrl)
        val subscriber = buildSubscriber()
        val connectionType = networkChecker.getNetworkType()
        return FeedbackItem(category, comment, versionStamp, device, os, subscriber, connectionType)
    }

    private fun buildSubscriber(): Subscriber {
        return if (userPrefs.isLoggedIn()) {
            // If no stored user exists, the subscriber id and account id become empty strings,
            // while the customer id still comes from getUserId.
            val subscriberId = userPrefs.getUser()?.id.orEmpty()
            val customerId = userPrefs.getUserId()
            val accountId = userPrefs.getUser()?.accountId.orEmpty()
            val email = stateFlow.value.email
            Subscriber(subscriberId, customerId, accountId, email)
        } else {
            // Fixed identifiers used for feedback from a signed-out user
            val subscriberId = "557455cfe4b0c80fee908031"
            val customerId = "anonymous"
            val accountId = "557455cfe4b04ad886a6ae41"
            val email = stateFlow.value.email
            Subscriber(subscriberId, customerId, accountId, email)
        }
    }

    private fun isEmailValid(): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(stateFlow.value.email).matches()
    }

    companion object
}
