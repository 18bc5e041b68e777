/*
 * Chooses which backend environment the app uses and keeps that choice in SharedPreferences as
 * Gson JSON under one key. The serverInfo getter reads the stored JSON once, repairs it through
 * checkAndMigrate and caches the result. When nothing readable is stored, the getter builds the
 * production configuration and writes it back. changeServer builds a fresh configuration for the
 * chosen environment from the ServerParams values and saves it with commit or apply. changeServer
 * does not touch the cached value, so this instance keeps returning the configuration it first
 * loaded.
 */
package com.lordeLio.server_info

import android.content.SharedPreferences

import com.lordeLio.server_info.ServerInfo.Environment
import com.lordeLio.server_info.ServerInfo.Environment.DEV
import com.lordeLio.server_info.ServerInfo.Environment.PRE_PROD
import com.lordeLio.server_info.ServerInfo.Environment.PROD
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ServerInfoManager(
    private val sharedPrefs: SharedPreferences,
    private val serverParams: ServerParams
) {

    companion object {
        private const val PREF_KEY = "server_info"
    }

    /**
     * Filled the first time serverInfo is read and never cleared inside this class.
     */
    private var cachedServerInfo: ServerInfo? = null

    /**
     * Each resource value is fetched on first use and then kept for the life of this manager.
     */
    private val devUrl: String by lazy { serverParams.getDevUrl() }
    private val prodUrl: String by lazy { serverParams.getProdUrl() }
    private val preProdUrl: String by lazy { serverParams.getPreProdUrl() }
    private val devKyivstarAuthUrl: String by lazy { serverParams.getAuthDevUrl() }
    private val prodKyivstarAuthUrl: String by lazy { serverParams.getAuthProdUrl() }
    private val preProdKyivstarAuthUrl: String by lazy { serverParams.getAuthPreProdUrl() }
    private val providerId: String by lazy { serverParams.getProviderId() }
    private val gson: Gson = Gson()

    fun changeServer(serverEnvironment: ServerInfo.Environment, sync: Boolean = false) {
        val info: ServerInfo = createServerInfo(serverEnvironment)
        // sync writes with commit and blocks until the preferences are stored; the default uses
        // apply and returns at once.
        if (sync) {
            saveSync(info)
        } else {
            saveAsync(info)
        }
    }

    /**
     * Unlike the create methods, this reads ServerParams on every call instead of using the lazily
     * kept auth URLs.
     */
    fun getAuthUrl(serverEnvironment: Environment) = when (serverEnvironment) {
        DEV -> serverParams.getAuthDevUrl()
        PROD -> serverParams.getAuthProdUrl()
        PRE_PROD -> serverParams.getAuthPreProdUrl()
    }

    val serverInfo: ServerInfo
        get() {
            // The fast path returns the cached value without locking; the second check inside the
            // lock stops two threads from both loading and saving.
            var info: ServerInfo? = cachedServerInfo
            if (info != null) {
                return info
            }
            synchronized(this) {
                val currentValue: ServerInfo? = cachedServerInfo
                if (currentValue != null) {
                    info = currentValue
                } else {
                    val newValue: ServerInfo = prepareServerInfo()
                    cachedServerInfo = newValue
                    info = newValue
                }
            }
            // Both branches inside the lock assign info, so the non-null assertion holds.
            return info!!
        }

    /**
     * Fills in the auth URL when the stored data lacks it.
     * */
    private fun checkAndMigrate(info: ServerInfo): ServerInfo {
        // Gson sets fields without Kotlin's null checks, so JSON stored without
        // server_kyivstar_auth yields null here. The elvis operator then takes the auth URL for
        // the stored environment.
        val serverAuthUrl: String = runCatching {
            info.serverKyivstarAuth
        }.getOrNull() ?: createServerInfo(info.environment).serverKyivstarAuth
        // Rebuilt so that the returned object always carries a non-null auth URL; every other
        // field is taken from the stored data unchanged.
        return ServerInfo(
            environment = info.environment,
            server = info.server,
            serverWithSuffix = info.serverWithSuffix,
            serviceProviderId = info.serviceProviderId,
            serverKyivstarAuth = serverAuthUrl,
        )
    }

    private fun createDevServerInfo(): ServerInfo {
        return ServerInfo(
            environment = DEV,
            server = devUrl,
            serverWithSuffix = prepareServerWithSuffix(devUrl),
            serviceProviderId = providerId,
            serverKyivstarAuth = devKyivstarAuthUrl
        )
    }

    private fun createPreProdServerInfo(): ServerInfo {
        return ServerInfo(
            environment = PRE_PROD,
            server = preProdUrl,
            serverWithSuffix = prepareServerWithSuffix(preProdUrl),
            serviceProviderId = providerId,
            serverKyivstarAuth = preProdKyivstarAuthUrl
        )
    }

    private fun createProdServerInfo(): ServerInfo {
        return ServerInfo(
            environment = PROD,
            server = prodUrl,
            serverWithSuffix = prepareServerWithSuffix(prodUrl),
            serviceProviderId = providerId,
            serverKyivstarAuth = prodKyivstarAuthUrl
        )
    }

    /**
     * The when is exhaustive over the enum, so a new environment needs a branch here and in
     * getAuthUrl.
     */
    private fun createServerInfo(environment: ServerInfo.Environment): ServerInfo {
        return when (environment) {
            DEV -> createDevServerInfo()
            PROD -> createProdServerInfo()
            PRE_PROD -> createPreProdServerInfo()
        }
    }

    private fun prepareServerInfo(): ServerInfo {
        // With nothing stored, jsonValue is null and Gson's fromJson returns null, so control
        // falls through to the production default.
        val jsonValue: String? = sharedPrefs.getString(PREF_KEY, null)
        try {
            val deserialized = gson.fromJson(jsonValue, ServerInfo::class.java)
            if (deserialized != null) {
                return checkAndMigrate(deserialized)
            }
        } catch (e: JsonSyntaxException) {
            // unreadable stored data falls back to the production server
        }
        // The default is written back so the next load finds stored data instead of rebuilding it.
        return createProdServerInfo()
            .also { saveAsync(it) }
    }

    private fun prepareServerWithSuffix(url: String): String {
        return StringBuilder()
            .apply {
                append(url)
                if (url.endsWith("/")) {
                    append("media-stb-ws/")
                } else {
                    append("/media-stb-ws/")
                }
            }
            .toString()
    }

    private fun saveAsync(info: ServerInfo) {
        val value: String = gson.toJson(info)
        // apply updates the in-memory preferences at once and writes to disk in the background.
        sharedPrefs.edit()
            .putString(PREF_KEY, value)
            .apply()
    }

    private fun saveSync(info: ServerInfo) {
        val value: String = gson.toJson(info)
        // commit writes to disk on the calling thread before returning.
        sharedPrefs.edit()
            .putString(PREF_KEY, value)
            .commit()
    }
}
