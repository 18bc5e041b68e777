/*
 * Extends ConfigProvider with switching the active configuration and reading or storing rate-us
 * and in-app update settings.
 */
package com.ixdezo.android_avocado.config

import com.ixdezo.android_avocado.feature.rate.flow.RateFlow

interface ConfigurationChangeListener: ConfigProvider {
    fun applyConfig(newConfig: AvocadoConfig)
    fun getRateUsConfig(): RateUsConfig
    fun updateRateFlow(type: RateFlow.Type?)
    fun saveRateEntries(entries: HashMap<String, Any>)
    fun getInAppUpdateConfig(): InAppUpdateConfig
    fun setInAppUpdateConfig(inAppUpdateConfig: InAppUpdateConfig?)
}
