/*
 * Holds optional project id, app id and API key, each null by default.
 */
package app.config

class ProjectCredentials constructor(
    val projectId: String? = null,
    val appId: String? = null,
    val apiKey: String? = null
)
