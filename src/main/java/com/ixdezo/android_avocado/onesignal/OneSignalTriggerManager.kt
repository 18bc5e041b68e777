package com.ixdezo.android_avocado.onesignal

import X9.e_2
import X9.f_2
import X9.g_2
import X9.h_2
import X9.i_2
import com.onesignal.OneSignal
import com.ixdezo.android.domain.model.login.User
import app.config.remote.AppRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import mapper.OneSignalCAMapper
import mapper.OneSignalMenuMapper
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
     * Visibility is true from will-display until did-dismiss, so it stays true while the message
     * is closing.
     */
    val inAppListener = object : g_2 {
        override fun onWillDisplay(event: i_2) {
            _inAppVisible.value = true
        }

        override fun onDidDisplay(event: f_2) {}

        override fun onWillDismiss(event: h_2) {}

        override fun onDidDismiss(event: e_2) {
            _inAppVisible.value = false
        }
    }

    /**
     * Remembers which triggers have already fired during this manager's lifetime and which value
     * each one was last given.
     */
    private val triggerValues = LinkedHashMap<String, String>()

    /**
     * First call for a trigger sets the app version. Later calls write Int.MIN_VALUE, then the
     * region, so the value always changes before it settles. A null trigger is ignored.
     */
    private fun applyTrigger(trigger: String?) {
        trigger ?: return
        if (triggerValues[trigger] == null) {
            OneSignal.b().addTrigger(trigger, getPrimaryTriggerValue())
            triggerValues[trigger] = getPrimaryTriggerValue()
        } else {
            OneSignal.b().addTrigger(trigger, Int.MIN_VALUE.toString())
            OneSignal.b().addTrigger(trigger, getSecondaryTriggerValue())
            triggerValues[trigger] = getSecondaryTriggerValue()
        }
    }

    private fun getPrimaryTriggerValue() = remoteConfig.getAppVersion()
    private fun getSecondaryTriggerValue() = remoteConfig.getRegion()

    fun addUuidTrigger(uuid: String) {
        applyTrigger(oneSignalCAMapper.toTrigger(uuid))
    }

    fun addMenuTrigger(menuType: MenuType) {
        applyTrigger(oneSignalMenuMapper.toTrigger(menuType))
    }

    fun addPackagesPageTrigger() {
        applyTrigger("packages_page_open_trigger")
    }

    fun addCreateProfileTrigger(user: User) {
        applyTrigger(oneSignalUserMapper.resolveTrigger(user, OneSignalUserMapper.Type.CREATE))
    }

    fun addOpenProfileTrigger(user: User) {
        // Only proceeds when isAdmin is exactly false; both null and true return early.
        if (user.isAdmin != false) return
        applyTrigger(oneSignalUserMapper.resolveTrigger(user, OneSignalUserMapper.Type.OPEN))
    }

    fun addSplashTrigger() {
        applyTrigger("spash_screen_done_trigger")
    }

    /**
     * Set directly, not through applyTrigger, so repeated calls never switch to the secondary
     * value.
     */
    fun addAdultProfileTrigger() {
        OneSignal.b().addTrigger("profile_type", "Adult_profile")
    }

    fun addKidsProfileTrigger() {
        OneSignal.b().addTrigger("profile_type", "Kids_profile")
    }

    companion object
}
