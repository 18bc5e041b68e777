/*
 * Wraps a map of repositories whose key and value types are unchecked.
 */
package app.di2

data class ExternalRepositories(
    val repositories: Map<*, *>
)
