/*
 * Picks and persists the server environment the app talks to. getServerInfo loads the saved JSON
 * from SharedPreferences once and fills in a missing auth URL. When nothing usable is stored, it
 * falls back to the prod setup and saves that. It then caches the result in memory. changeServer
 * builds a fresh configuration from ServerParams for the chosen environment and writes it, but
 * leaves the cache untouched.
 */
package com.ixdezo.android.wildfire.serverinfo

import android.annotation.SuppressLint
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ServerInfoManager(
    private val sharedPrefs: SharedPreferences,
    private val serverParams: ServerParams
) {

    /**
     * Only getServerInfo sets this, and changeServer never clears it, so a switched environment
     * appears only in a new manager instance.
     */
    private var cachedServerInfo: ServerInfo? = null

    /**
     * Each parameter is read from serverParams on first use and then kept for the lifetime of this
     * manager.
     */
    private val devUrl by lazy { serverParams.devUrl }
    private val prodUrl by lazy { serverParams.prodUrl }
    private val preProdUrl by lazy { serverParams.preProdUrl }

    private val devKyivstarAuthUrl by lazy { serverParams.devKyivstarAuthUrl }
    private val prodKyivstarAuthUrl by lazy { serverParams.prodKyivstarAuthUrl }
    private val preProdKyivstarAuthUrl by lazy { serverParams.preProdKyivstarAuthUrl }

    private val providerId by lazy { serverParams.providerId }

    private val gson = Gson()

    /**
     * Persists the new setup only; saveSynchronized=true writes with commit on the calling thread,
     * otherwise apply is used.
     */
    fun changeServer(serverEnvironment: ServerInfo.Environment, saveSynchronized: Boolean = false) {
        val info = createServerInfo(serverEnvironment)
        if (saveSynchronized) saveSync(info) else saveAsync(info)
    }

    /**
     * Double-checked read: the unlocked path serves the cached value, and the locked re-check
     * stops two threads from both loading and possibly saving prefs.
     */
    fun getServerInfo(): ServerInfo {
        return cachedServerInfo ?: synchronized(this) {
            cachedServerInfo ?: prepareServerInfo().also { cachedServerInfo = it }
        }
    }

    /**
     * Returns a copy with every stored field kept as is, except an absent auth URL, which is taken
     * from the current params for the stored environment.
     */
    private fun checkAndMigrate(old: ServerInfo): ServerInfo {
        // Older stored JSON may lack the auth URL, so Gson leaves it null
        val serverKyivstarAuth = runCatching { old.serverKyivstarAuth }
            .getOrNull() ?: createServerInfo(old.environment).serverKyivstarAuth

        return ServerInfo(
            environment = old.environment,
            server = old.server,
            serverWithSuffix = old.serverWithSuffix,
            serviceProviderId = old.serviceProviderId,
            serverKyivstarAuth = serverKyivstarAuth
        )
    }

    private fun createDevServerInfo() = ServerInfo(
        environment = ServerInfo.Environment.DEV,
        server = devUrl,
        serverWithSuffix = prepareServerWithSuffix(devUrl),
        serviceProviderId = providerId,
        serverKyivstarAuth = devKyivstarAuthUrl
    )

    private fun createPreProdServerInfo() = ServerInfo(
        environment = ServerInfo.Environment.PRE_PROD,
        server = preProdUrl,
        serverWithSuffix = prepareServerWithSuffix(preProdUrl),
        serviceProviderId = providerId,
        serverKyivstarAuth = preProdKyivstarAuthUrl
    )

    private fun createProdServerInfo() = ServerInfo(
        environment = ServerInfo.Environment.PROD,
        server = prodUrl,
        serverWithSuffix = prepareServerWithSuffix(prodUrl),
        serviceProviderId = providerId,
        serverKyivstarAuth = prodKyivstarAuthUrl
    )

    private fun createServerInfo(serverEnvironment: ServerInfo.Environment): ServerInfo {
        return when (serverEnvironment) {
            ServerInfo.Environment.DEV -> createDevServerInfo()
            ServerInfo.Environment.PROD -> createProdServerInfo()
            ServerInfo.Environment.PRE_PROD -> createPreProdServerInfo()
        }
    }

    /**
     * A missing key yields null JSON, for which Gson returns null, and malformed JSON throws
     * JsonSyntaxException; both cases end in the prod setup, which is saved so later loads read it
     * back.
     */
    private fun prepareServerInfo(): ServerInfo {
        val json = sharedPrefs.getString(PREF_KEY, null)
        try {
            gson.fromJson(json, ServerInfo::class.java)?.let {
                return checkAndMigrate(it)
            }
        } catch (e: JsonSyntaxException) {
            // ignore
        }

        return createProdServerInfo().also {
            saveAsync(it)
        }
    }

    /**
     * Puts exactly one slash before the fixed path: "a" and "a/" both give "a/example-stb-ws/".
     */
    private fun prepareServerWithSuffix(serverUrl: String): String {
        return buildString {
            append(serverUrl)
            if (serverUrl.endsWith("/")) {
                append("example-stb-ws/")
            } else {
                append("/example-stb-ws/")
            }
        }
    }

    /**
     * apply updates the in-memory prefs at once and writes to disk in the background.
     */
    private fun saveAsync(serverInfo: ServerInfo) {
        val json = gson.toJson(serverInfo)
        sharedPrefs.edit().putString(PREF_KEY, json).apply()
    }

    @SuppressLint
    private fun saveSync(serverInfo: ServerInfo) {
        val json = gson.toJson(serverInfo)
        sharedPrefs.edit().putString(PREF_KEY, json).commit()
    }

    companion object {
        /**
         * Single key that holds the whole ServerInfo as JSON.
         */
        private const val PREF_KEY = "server_info"
    }
}
