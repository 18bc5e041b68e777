package config.rateus

/**
 * Gives the rate-us flow's thresholds and cooldowns (RemoteRateFlowConfigSource reads them from
 * remote config).
 */
interface LocalizationComponent {
    fun getRateFlowConfig(): RateFlowConfig
}
