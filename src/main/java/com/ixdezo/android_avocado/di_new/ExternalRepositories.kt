package com.ixdezo.android_avocado.di_new

import com.ixdezo.android.domain.repository.external.ExternalRepository

/**
 * The repositories of outside content providers, keyed by their class; each provider is named by
 * its class's simple name, the name an asset's providerName carries.
 */
class ExternalRepositories(private val repositories: Map<Class<*>, Any>) {

    /** Every repository by provider name. */
    fun getRepositoryMap(): Map<String?, Any> = repositories.mapKeys { it.key.simpleName }

    /** The repositories that resolve outside links and assets (promo-code content), by provider name. */
    val promoCodeRepository: Map<String, ExternalRepository>
        get() = repositories.entries
            .filter { it.value is ExternalRepository }
            .associate { it.key.simpleName to it.value as ExternalRepository }
}
