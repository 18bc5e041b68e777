/*
 * Supplies the current ServerInfo. It loads it once from SharedPreferences as Gson JSON and keeps
 * it in memory afterwards. When nothing usable is stored, it builds a PROD default from
 * serverParams (prodUrl and providerId) and writes that default back, so later loads find it. The
 * production URL and provider id come from lazy values backed by small function objects that read
 * the manager's serverParams.
 */
package com.brimetec.domain.network.model.wildfire.serverinfo

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

class ServerInfoManager internal constructor(
    private val preferences: SharedPreferences,
    internal val serverParams: ServerParams,
    private val gson: Gson
) {

    private val prodUrlLazy: Lazy<String> = lazy(ServerInfoManagerProdUrl(this))

    private val providerIdLazy: Lazy<String> = lazy(ServerInfoManagerProviderId(this))

    /**
     * Keeps the loaded server info in memory
     */
    private var cachedServerInfo: ServerInfo? = null

    val serverInfo: ServerInfo
        get() {
            // This fast path takes no lock, and the synchronized block below checks again, so only
            // one thread runs loadServerInfo.
            if (cachedServerInfo != null) {
                return cachedServerInfo!!
            }

            synchronized(this) {
                if (cachedServerInfo == null) {
                    cachedServerInfo = loadServerInfo()
                }
                return cachedServerInfo!!
            }
        }

    private val prodUrl: String
        get() = prodUrlLazy.value

    private val providerId: String
        get() = providerIdLazy.value

    private fun createDefaultServerInfo(): ServerInfo {
        return ServerInfo(
            environment = ServerInfo.Environment.PROD,
            server = prodUrl,
            serverWithSuffix = buildServerUrl(prodUrl),
            serviceProviderId = providerId
        )
    }

    private fun loadServerInfo(): ServerInfo {
        val jsonServerInfo = preferences.getString(SERVER_INFO_KEY, null)
        try {
            // A missing string makes fromJson return null, and malformed JSON throws
            // JsonSyntaxException; both cases fall through to the default.
            gson.fromJson(jsonServerInfo, ServerInfo::class.java)?.let { return it }
        } catch (ignored: JsonSyntaxException) {
        }

        // Saving the default lets the next start read it back instead of rebuilding it.
        val defaultServerInfo = createDefaultServerInfo()
        saveServerInfo(defaultServerInfo)
        return defaultServerInfo
    }

    /**
     * Avoids a double slash: "x" and "x/" both become "x/ixdezo-stb-ws/".
     */
    private fun buildServerUrl(serverUrl: String): String {
        val sb = StringBuilder()
        sb.append(serverUrl)
        if (serverUrl.endsWith("/"))
            sb.append("ixdezo-stb-ws/")
        else
            sb.append("/ixdezo-stb-ws/")
        return sb.toString()
    }

    private fun saveServerInfo(serverInfo: ServerInfo) {
        val json = gson.toJson(serverInfo)
        preferences.edit().putString(SERVER_INFO_KEY, json).apply()
    }

    /**
     * Picks the serverParams server for the given environment; the when covers all three enum
     * values, so it needs no else branch.
     */
    fun getServerUrl(serverEnvironment: ServerInfo.Environment): String {
        return when (serverEnvironment) {
            ServerInfo.Environment.DEV -> serverParams.devServer
            ServerInfo.Environment.PROD -> serverParams.prodServer
            ServerInfo.Environment.PRE_PROD -> serverParams.preProdServer
        }
    }

    companion object {

        private const val SERVER_INFO_KEY = "server_info"
    }
}
