/*
 * Holds one season's number and its episode models together with the asset id they belong to.
 */
package episode

data class SeasonWithEpisodeModel(
    val assetId: String,
    val number: Int,
    val episodes: List<EpisodeModel>
)
