package app.content.choice

/**
 * How the user signed in: isProviderSet once any login is done, msisdn true for a phone (OTP)
 * login and false for an fttb one.
 */
interface AuthProvider {
    val isProviderSet: Boolean
    val msisdn: Boolean?
}
