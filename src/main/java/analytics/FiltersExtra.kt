/*
 * Collects selected filter variant names into one list per filter kind and turns the non-empty
 * lists into analytics pairs. fromVariants fills the lists, and toParams reads them back. Every
 * kind starts as an empty list, so kinds with no selection simply drop out of the output.
 */
package analytics

import com.ixdezo.android.domain.model.filter.FilterVariant

data class FiltersExtra(
    val category: List<String>,
    val genre: List<String>,
    val rating: List<String>,
    val year: List<String>,
    val country: List<String>,
    val audio: List<String>
) {
    companion object {
        fun List<FilterVariant>.fromVariants(): FiltersExtra {
            var category: List<String> = emptyList()
            var genre: List<String> = emptyList()
            var rating: List<String> = emptyList()
            var year: List<String> = emptyList()
            var country: List<String> = emptyList()
            var audio: List<String> = emptyList()

            // Grouping is by runtime class, and the first element of each group picks the branch.
            // Variant classes with no branch are ignored.
            groupBy { it::class }.onEach { (_, v) ->
                val data = v[0]
                val names = v.map { it.name }
                when (data) {
                    is FilterVariant.AudioTrack -> audio = names
                    is FilterVariant.Category -> category = names
                    is FilterVariant.Country -> country = names
                    is FilterVariant.Genre -> genre = names
                    is FilterVariant.Rating -> rating = names
                    is FilterVariant.ReleaseYear -> year = names
                    else -> Unit
                }
            }

            return FiltersExtra(
                category = category,
                genre = genre,
                rating = rating,
                year = year,
                country = country,
                audio = audio
            )
        }
    }

    /**
     * Empty lists become null before reduce runs, because reduce throws on an empty list. Names
     * are joined with ", ", e.g. ["Drama", "Comedy"] gives "Drama, Comedy".
     */
    fun toParams(): List<Pair<String, String>> {
        return listOf(
            category.takeIf { it.isNotEmpty() }?.let { "filter_category" to it },
            genre.takeIf { it.isNotEmpty() }?.let { "filter_genre" to it },
            rating.takeIf { it.isNotEmpty() }?.let { "filter_rating" to it },
            year.takeIf { it.isNotEmpty() }?.let { "filter_year" to it },
            country.takeIf { it.isNotEmpty() }?.let { "filter_country" to it },
            audio.takeIf { it.isNotEmpty() }?.let { "filter_audio" to it },
        ).map { it?.let { (k, v) -> k to v.reduce { acc, s -> "$acc, $s" } } }
            .filterNotNull()
    }

}
