/*
 * Converts crew responses into domain crew members and orders lists so members with images come
 * first.
 */
package com.lordeLio.dto.assets.mapper

import com.ixdezo.android.wildfire.network.model.assets.CrewResponse
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import app.mapping2.Mapper2

class CrewMemberMapper : Mapper2<CrewResponse, CrewMember> {
  override fun mapSingle(source: CrewResponse): CrewMember = CrewMember(
    uuid = source.id,
    name = source.name,
    role = source.crewType.name,
    imageUrl = source.imageUrl,
    numberOfMovies = source.numberOfMovies
  )

  override fun mapList(list: List<CrewResponse>): List<CrewMember> =
    sortedCrew(super.mapList(list))

  /**
   * The comparator puts members without an image first, then sorts by ascending movie count, and
   * reversed flips the whole order. Example: A(image, 3), B(no image, 10), C(image, 7) sorts to B,
   * A, C and is returned as C, A, B. Ties end up in reverse input order.
   */
  private fun sortedCrew(list: List<CrewMember>) = list.sortedWith { first, second ->
    when {
      first.imageUrl.isNullOrEmpty() && !second.imageUrl.isNullOrEmpty() -> -1
      !first.imageUrl.isNullOrEmpty() && second.imageUrl.isNullOrEmpty() -> 1
      first.numberOfMovies < second.numberOfMovies -> -1
      first.numberOfMovies > second.numberOfMovies -> 1
      else -> 0
    }
  }.reversed()
}
