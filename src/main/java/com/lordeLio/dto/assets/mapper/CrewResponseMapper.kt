/*
 * Does the same conversion and ordering as CrewMemberMapper, but produces Crew objects.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.CrewResponse
import app.crew.Crew
import app.mapping2.Mapper2

class CrewResponseMapper : Mapper2<CrewResponse, Crew> {
  override fun mapSingle(source: CrewResponse): Crew = Crew(
    uuid = source.id,
    name = source.name,
    role = source.crewType.name,
    imageUrl = source.imageUrl,
    numberOfMovies = source.numberOfMovies
  )

  override fun mapList(list: List<CrewResponse>): List<Crew> =
    sortedCrew(super.mapList(list))

  /**
   * An empty or null imageUrl counts as no image. After the reversal, members with images come
   * first, with higher numberOfMovies first within each group, and equal entries swap their input
   * order.
   */
  private fun sortedCrew(list: List<Crew>) = list.sortedWith { first, second ->
    when {
      first.imageUrl.isNullOrEmpty() && !second.imageUrl.isNullOrEmpty() -> -1
      !first.imageUrl.isNullOrEmpty() && second.imageUrl.isNullOrEmpty() -> 1
      first.numberOfMovies < second.numberOfMovies -> -1
      first.numberOfMovies > second.numberOfMovies -> 1
      else -> 0
    }
  }.reversed()
}
