/*
 * A ServerConfig whose type defaults to the API base URL and whose timeout defaults to 10000
 * milliseconds.
 */
package app.remote

class ApiServerConfig(
        override val type: String = "https://api.vidstream.example/",
        override val timeoutMillis: Long = 10000
) : ServerConfig
