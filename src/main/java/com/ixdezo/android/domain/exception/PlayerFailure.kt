/*
 * Failure type that carries a player error text through the overridden message property.
 */
package com.ixdezo.android.domain.exception

data class PlayerFailure(override val message: String) : FeatureFailure()
