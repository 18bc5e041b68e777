/*
 * Picks a connection-type label: "msisdn" or "fttb" from the provider's msisdn flag when a
 * provider is set, otherwise the given default, also used for a null flag.
 */
package app.analytics4

import com.ixdezo.android.domain.auth.AuthProvider

fun AuthProvider.getConnectionType(defaultConnectionType: String): String =
    if (this.isProviderSet) {
        msisdn.connectionTypeOf(defaultConnectionType)
    } else {
        defaultConnectionType
    }

fun Boolean?.connectionTypeOf(defaultConnectionType: String): String =
    when (this) {
        true -> "msisdn"
        false -> "fttb"
        else -> defaultConnectionType
    }
