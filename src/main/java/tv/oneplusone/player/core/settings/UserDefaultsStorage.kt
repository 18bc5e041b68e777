/*
 * Contract for reading UserDefaults and for writing Int, Boolean or String values keyed by
 * SettingType.
 */
package tv.oneplusone.player.core.settings

import tv.oneplusone.player.core.model.UserDefaults

interface UserDefaultsStorage {

    fun getUserDefaults(): UserDefaults

    fun putInt(type: SettingType, data: Int)

    fun putBoolean(type: SettingType, data: Boolean)

    fun putString(type: SettingType, data: String)
}
