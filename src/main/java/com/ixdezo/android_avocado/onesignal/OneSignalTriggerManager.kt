/*
 * Sends OneSignal in-app message triggers for app events and exposes whether an in-app message is
 * on screen. Each public add method turns an event into a trigger key, either through a mapper or
 * from a fixed string. The first six methods pass that key to applyTrigger, which uses
 * triggerValues to choose the value: the app version the first time a key is used, and the region
 * after that. inAppVisibleFlow changes only through inAppListener's callbacks.
 */
package com.ixdezo.android_avocado.onesignal

import com.onesignal.OneSignal
import com.onesignal.inAppMessages.IInAppMessageDidDismissEvent
import com.onesignal.inAppMessages.IInAppMessageDidDisplayEvent
import com.onesignal.inAppMessages.IInAppMessageLifecycleListener
import com.onesignal.inAppMessages.IInAppMessageWillDismissEvent
import com.onesignal.inAppMessages.IInAppMessageWillDisplayEvent
import com.ixdezo.android.domain.model.login.User
import app.config.remote.AppRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tv.oneplusone.deeplink.api.models.MenuType

class OneSignalTriggerManager(
    private val oneSignalCAMapper: OneSignalCAMapper,
    private val oneSignalMenuMapper: OneSignalMenuMapper,
    private val oneSignalUserMapper: OneSignalUserMapper,
    private val remoteConfig: AppRemoteConfig,
) {
    private val _inAppVisible = MutableStateFlow(false)
    val inAppVisibleFlow: StateFlow<Boolean> = _inAppVisible.asStateFlow()

    /**
     * The flag is set to true when a message is about to display and back to false only after it
     * is dismissed, so it covers the whole time a message is on screen.
     */
    val inAppListener = object : IInAppMessageLifecycleListener {
        override fun onWillDisplay(event: IInAppMessageWillDisplayEvent) {
            _inAppVisible.value = true
        }

        override fun onDidDisplay(event: IInAppMessageDidDisplayEvent) {}

        override fun onWillDismiss(event: IInAppMessageWillDismissEvent) {}

        override fun onDidDismiss(event: IInAppMessageDidDismissEvent) {
            _inAppVisible.value = false
        }
    }

    /**
     * Holds the keys already sent and their last values; entries are never removed, so only a
     * key's first trigger during this object's lifetime gets the primary value.
     */
    private val triggerValues = LinkedHashMap<String, String>()

    private fun applyTrigger(trigger: String?) {
        // Null keys, such as those for unmatched user types, are skipped silently.
        trigger ?: return
        if (triggerValues[trigger] == null) {
            OneSignal.InAppMessages.addTrigger(trigger, getPrimaryTriggerValue())
            triggerValues[trigger] = getPrimaryTriggerValue()
        } else {
            // On a repeat, the key is first set to the text of Int.MIN_VALUE, "-2147483648", and
            // then to the region.
            OneSignal.InAppMessages.addTrigger(trigger, Int.MIN_VALUE.toString())
            OneSignal.InAppMessages.addTrigger(trigger, getSecondaryTriggerValue())
            triggerValues[trigger] = getSecondaryTriggerValue()
        }
    }

    private fun getPrimaryTriggerValue() = remoteConfig.getAppVersion()
    private fun getSecondaryTriggerValue() = remoteConfig.getRegion()

    fun addUuidTrigger(uuid: String) {
        applyTrigger(oneSignalCAMapper.mapSingle(uuid))
    }

    fun addMenuTrigger(menuType: MenuType) {
        // Converts between the two MenuType enums by name; valueOf throws if the domain enum has
        // no constant with that name.
        applyTrigger(oneSignalMenuMapper.mapSingle(com.ixdezo.android.domain.model.menu.MenuType.valueOf(menuType.name)))
    }

    fun addPackagesPageTrigger() {
        applyTrigger("packages_page_open_trigger")
    }

    fun addCreateProfileTrigger(user: User) {
        applyTrigger(oneSignalUserMapper.resolveTrigger(user, OneSignalUserMapper.Type.CREATE))
    }

    fun addOpenProfileTrigger(user: User) {
        // Continues only when isAdmin is exactly false; true or null returns without a trigger.
        if (user.isAdmin != false) return
        applyTrigger(oneSignalUserMapper.resolveTrigger(user, OneSignalUserMapper.Type.OPEN))
    }

    fun addSplashTrigger() {
        applyTrigger("spash_screen_done_trigger")
    }

    fun addAdultProfileTrigger() {
        // Bypasses applyTrigger and triggerValues, so each call simply overwrites the profile_type
        // key with the latest value.
        OneSignal.InAppMessages.addTrigger("profile_type", "Adult_profile")
    }

    fun addKidsProfileTrigger() {
        OneSignal.InAppMessages.addTrigger("profile_type", "Kids_profile")
    }

    companion object
}
