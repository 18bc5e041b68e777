/*
 * Links a serial to one episode by string identifiers alone, without the full objects.
 */
package app.download.entity

data class SerialWithEpisode(
        val serialId: String,
        val episodeId: String
)
