/*
 * Collects query parameters and appends them to a base URL; a repeated key keeps its last added
 * value.
 */
package share

class UrlBuilder(private val baseUrl: String) {
    private val params = mutableMapOf<Any?, Any?>()

    fun addParams(params: Map<*, *>) = apply {
        this.params.putAll(params)
    }

    fun build(): String = when {
        params.isNotEmpty() -> baseUrl + "?" + params.entries.joinToString("&") { "${it.key}=${it.value}" }
        else -> baseUrl
    }
}
