/*
 * Holds a read-only snapshot of the developer screen's configuration, which DevViewModel builds
 * and exposes as LiveData. Equality and hashing use only appVersion, serverUrl and the contents of
 * serverEnvs, so two models that differ in any other field compare equal.
 */
package com.ixdezo.android_avocado.feature.menu.dev

import com.ixdezo.android_avocado.config.TestPurchaseConfig

class ConfigModel(
    private val appVersion: String,
    private val appId: String,
    private val serverUrl: String,
    private val serverEnvs: Array<String>,
    private val selectedEnv: Int,
    private val elasticUrl: String,
    private val feedbackUrl: String,
    private val topics: String,
    private val testPurchaseConfig: TestPurchaseConfig
) {
    fun getAppId(): String {
        return appId
    }

    fun getAppVersion(): String {
        return appVersion
    }

    fun getElasticUrl(): String {
        return elasticUrl
    }

    fun getFeedbackUrl(): String {
        return feedbackUrl
    }

    fun getSelectedEnv(): Int {
        return selectedEnv
    }

    fun getServerEnvs(): Array<String> {
        return serverEnvs
    }

    fun getServerUrl(): String {
        return serverUrl
    }

    fun getTestPurchaseConfig(): TestPurchaseConfig = testPurchaseConfig

    fun getTopics(): String {
        return topics
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConfigModel) return false
        // Arrays use identity for ==, so serverEnvs is compared element by element with
        // contentEquals.
        return appVersion == other.appVersion && serverUrl == other.serverUrl && serverEnvs.contentEquals(other.serverEnvs)
    }

    /**
     * Mirrors equals by combining the same three fields with the usual 31 multiplier, so equal
     * models get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = appVersion.hashCode()
        result = 31 * result + serverUrl.hashCode()
        result = 31 * result + serverEnvs.contentHashCode()
        return result
    }

    override fun toString(): String {
        // contentToString prints the environment names rather than the array's identity.
        return "ConfigModel(appVersion=$appVersion, appId=$appId, serverUrl=$serverUrl, serverEnvs=${serverEnvs.contentToString()}, selectedEnv=$selectedEnv, elasticUrl=$elasticUrl, feedbackUrl=$feedbackUrl, topics=$topics, testPurchaseConfig=$testPurchaseConfig)"
    }

}
