/*
 * Holds a Firebase installation id and its auth token, each possibly null.
 */
package app.auth2

data class FirebaseInstallationId(val fid: String?, val authToken: String?)
