/*
 * Supplies URL resolve rules parsed with Gson from the Firebase Remote Config string under
 * playable_url_rules. Construction starts fetchAndActivate, and its completion listener reparses
 * the rules. Every read of rules also reparses the current config value.
 */
package com.ixdezo.android_avocado.feature.videoplayer.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import timber.log.Timber

class UrlRuleProviderImpl(
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : UrlRuleProvider {
    init {
        fetchRemoteRules()
    }

    private var resolveRules: UrlResolveRules? = null

    override val rules: List<UrlResolveRule>?
        get() = parseRules()

    private fun parseRules(): List<UrlResolveRule>? {
        val rulesJson = remoteConfig.getString(URL_RESOLVE_RULES_KEY)
        // If parsing fails, the error is only logged and resolveRules keeps its previous value, so
        // the last successful parse is returned.
        val parsedData: Result<Unit> = runCatching {
            resolveRules = Gson().fromJson(rulesJson, UrlResolveRules::class.java)
        }
        parsedData.onSuccess { Timber.Forest.d("Success to fetch rules $resolveRules") }
        parsedData.onFailure { exception ->
            Timber.Forest.d("Error to fetch rules $exception")
        }
        return resolveRules?.rules
    }

    private fun fetchRemoteRules() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            parseRules()
        }
    }

    companion object {
        private const val URL_RESOLVE_RULES_KEY = "playable_url_rules"
    }
}
