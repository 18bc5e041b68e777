/*
 * Stores a single PreInstallInfo as Gson JSON under one fixed key in private SharedPreferences, so
 * each save overwrites the previous one. loadInfo returns null when nothing has been saved.
 */
package com.ixdezo.android_avocado.feature.vendors.samsung

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

class PreInstallInfoCache(context: Context) {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("pre_install_info_prefs", Context.MODE_PRIVATE)
    private val gson: Gson = Gson()

    fun saveInfo(info: PreInstallInfo) {
        val json = gson.toJson(info)
        // apply writes asynchronously, so saving does not block the collecting coroutine.
        sharedPreferences.edit().putString("pre_install_info", json).apply()
    }

    fun loadInfo(): PreInstallInfo? {
        val json = sharedPreferences.getString("pre_install_info", null)
        return if (json != null) {
            gson.fromJson(json, PreInstallInfo::class.java)
        } else {
            null
        }
    }
}
