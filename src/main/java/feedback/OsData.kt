package feedback

import f9.c_2

/**
 * Nested under "os"; androidVersion is sent under the "version" key.
 */
data class OsData(
    @c_2("system") val system: String,
    @c_2("version") val androidVersion: String,
)
