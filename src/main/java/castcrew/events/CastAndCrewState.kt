/*
 * Screen state for a cast or crew page; the defaults describe an idle, empty, non-error state
 * before any load.
 */
package castcrew.events

import tv.oneplusone.core.model.crew.CrewType

data class CastAndCrewState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val name: String = "",
    val imageUrl: String? = null,
    val crewType: CrewType = CrewType.Unknown,
    val listRelatedAsset: List<RelatedAsset> = emptyList()
)
