/*
 * Turns app events into OneSignal in-app triggers: mapped content-area, menu and user events,
 * fixed page names, and a profile type. All but the profile type go through one helper that
 * records which trigger names this instance has sent, so a first open and later opens carry
 * different values from config. When a mapper returns null, nothing is sent.
 */
package com.ixdezo.android_avocado.onesignal

import com.onesignal.OneSignal
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.model.menu.MenuType
import com.ixdezo.android_avocado.config.remote.model.OneSignalConfig
import com.ixdezo.android_avocado.onesignal.OneSignalCAMapper.Companion.disabledTriggerState

class OneSignalTaldeZoManager(
    private val caMapper: OneSignalCAMapper,
    private val menuMapper: OneSignalMenuMapper,
    private val userMapper: OneSignalUserMapper,
    private val config: OneSignalConfig
) {
    /**
     * Maps each trigger name to the last value sent. It lives only as long as this manager, so a
     * new instance treats every trigger as first-time.
     */
    private val sentTriggers: MutableMap<String, String> = mutableMapOf()
    companion object

    // First time a trigger is sent it gets the primary value; afterwards it is reset and re-sent with the secondary value
    private fun addTrigger2(key: String) {
        if (sentTriggers[key] == null) {
            OneSignal.InAppMessages.addTrigger(key, primaryTriggerValue)
            sentTriggers[key] = primaryTriggerValue
        } else {
            // For example, a second menu open sends disabledTriggerState and then the secondary
            // value, so the trigger moves through a different value before taking the repeat
            // value.
            OneSignal.InAppMessages.addTrigger(key,  disabledTriggerState)
            OneSignal.InAppMessages.addTrigger(key, secondaryTriggerValue)
            sentTriggers[key] = secondaryTriggerValue
        }
    }

    /**
     * Read from config on every access, not cached.
     */
    private val primaryTriggerValue: String
        get() = config.getFirstOpenTriggerState()

    private val secondaryTriggerValue: String
        get() = config.getMoreOpenTriggerState()

    fun triggerForUuid(uuid: String) {
        caMapper.mapSingle(uuid)
            ?.let { trigger ->
                addTrigger2(trigger)
            }
    }

    fun triggerForMenu(menuType: MenuType) {
        menuMapper.mapSingle(menuType)
            ?.let { uuid -> addTrigger2(uuid) }
    }

    fun triggerPackagesPage() = addTrigger2("packages_page_open_trigger")

    fun triggerUserCreated(user: User) {
        userMapper.resolveTrigger(user, OneSignalUserMapper.Type.CREATE)
            ?.let { uuid -> addTrigger2(uuid) }
    }

    fun triggerUserOpened(user: User) {
        // Only an explicit false sends the trigger; a true or null isAdmin sends nothing.
        if(user.isAdmin == false)userMapper.resolveTrigger(user, OneSignalUserMapper.Type.OPEN)
            ?.let { uuid -> addTrigger2(uuid) }
    }

    fun triggerSplashScreenDone() = addTrigger2("spash_screen_done_trigger")

    /**
     * Profile triggers skip sentTriggers, and each call overwrites the same "profile_type" key.
     */
    fun setAdultProfileTrigger() = OneSignal.InAppMessages.addTrigger("profile_type", "Adult_profile")

    fun setKidsProfileTrigger() = OneSignal.InAppMessages.addTrigger("profile_type", "Kids_profile")

}
