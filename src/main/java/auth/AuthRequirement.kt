/*
 * Closed set of two requirements: authorisation or PIN protection.
 */
package auth

sealed class AuthRequirement {
    data object Authorisation: AuthRequirement()

    data object PinProtection: AuthRequirement()
}
