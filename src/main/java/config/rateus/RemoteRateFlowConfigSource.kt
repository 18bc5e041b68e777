/*
 * Builds a RateFlowConfig from the rate-us section of remote config. getRateFlowConfig fetches the
 * RateUsPopupConfig from AppRemoteConfig, and toRateFlowConfig copies its three counts unchanged
 * while passing each of its six periods through RemoteConfigTimePeriodMapper.
 */
package config.rateus

import app.config.remote.AppRemoteConfig

import com.ixdezo.config.firebase.model.rate_us.RateUsPopupConfig

import com.ixdezo.config.firebase.mapper.RemoteConfigTimePeriodMapper

class RemoteRateFlowConfigSource(
    private val remoteConfigFacade: AppRemoteConfig,
    private val remoteConfigTimePeriodMapper: RemoteConfigTimePeriodMapper
) : LocalizationComponent {

    /**
     * Reads the remote values anew on each call and keeps nothing, so every result reflects
     * whatever the facade returns at that moment.
     */
    override fun getRateFlowConfig(): RateFlowConfig {
        val configApi = remoteConfigFacade.getRateUsPopupConfig()
        return toRateFlowConfig(configApi)
    }

    private fun toRateFlowConfig(source: RateUsPopupConfig): RateFlowConfig = RateFlowConfig(
        appStartCount = source.appStartCount,
        appPlayBtnCount = source.appPlayBtnCount,
        totalCloseCount = source.totalCloseCount,
        positiveRateCooldown = remoteConfigTimePeriodMapper.map(source.positiveRateCooldown),
        negativeRateCooldown = remoteConfigTimePeriodMapper.map(source.negativeRateCooldown),
        feedbackCooldown = remoteConfigTimePeriodMapper.map(source.feedbackCooldown),
        closeCooldown = remoteConfigTimePeriodMapper.map(source.closeCooldown),
        showCooldown = remoteConfigTimePeriodMapper.map(source.showCooldown),
        timeAfterInstall = remoteConfigTimePeriodMapper.map(source.timeAfterInstall)
    )
}
