/*
 * A ServerConfig whose type defaults to the papi base URL and whose timeout defaults to 10000
 * milliseconds.
 */
package app.remote

class PapiServerConfig(
        override val type: String = "https://papi.vidstream.example/",
        override val timeoutMillis: Long = 10000
) : ServerConfig
