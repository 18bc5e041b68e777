/*
 * Converts the user's FilterVariant selections into analytics key/value pairs. fromFilterVariants
 * groups the variants by runtime class and writes each group's names into one of six lists.
 * toFilterPairs then drops the empty lists and joins each remaining list into a single
 * comma-separated value.
 */
package com.ixdezo.android_avocado.analytics.model

import com.ixdezo.android.domain.model.filter.FilterVariant

data class FiltersExtra(
    val category: List<String>,
    val genre: List<String>,
    val rating: List<String>,
    val year: List<String>,
    val country: List<String>,
    val audio: List<String>,
) {
    /**
     * Keys always come in the order category, genre, rating, year, country, audio, and any key
     * whose list is empty is left out. For example, genre ["Drama", "Comedy"] with every other
     * list empty yields only "filter_genre" to "Drama, Comedy". If all six lists are empty, the
     * result is an empty list.
     */
    fun toFilterPairs(): List<Pair<String, String>> = listOf(
        "filter_category" to category.takeIf { it.isNotEmpty() },
        "filter_genre" to genre.takeIf { it.isNotEmpty() },
        "filter_rating" to rating.takeIf { it.isNotEmpty() },
        "filter_year" to year.takeIf { it.isNotEmpty() },
        "filter_country" to country.takeIf { it.isNotEmpty() },
        "filter_audio" to audio.takeIf { it.isNotEmpty() },
    )
        .mapNotNull { (key, value) -> value?.let { key to it } }
        .map { (key, value) -> key to value.joinToString(separator = ", ") }

    companion object {
        fun List<FilterVariant>.fromFilterVariants(): FiltersExtra {
            var category: List<String> = emptyList()
            var genre: List<String> = emptyList()
            var rating: List<String> = emptyList()
            var year: List<String> = emptyList()
            var country: List<String> = emptyList()
            var audio: List<String> = emptyList()
            // Grouping by exact runtime class puts only one variant kind in each group, so the
            // group's first element decides the target list for the whole group; groups are never
            // empty, so first() cannot throw.
            val filtersGropedByType = groupBy { it::class }

            // Variant kinds other than the six matched here are dropped, and any list with no
            // matching variants stays empty.
            filtersGropedByType.entries.forEach { (_, filters) ->
                when (filters.first()) {
                    is FilterVariant.AudioTrack -> audio = filters.map { it.name }
                    is FilterVariant.Category -> category = filters.map { it.name }
                    is FilterVariant.Country -> country = filters.map { it.name }
                    is FilterVariant.Genre -> genre = filters.map { it.name }
                    is FilterVariant.Rating -> rating = filters.map { it.name }
                    is FilterVariant.ReleaseYear -> year = filters.map { it.name }
                    else -> {}
                }
            }

            return FiltersExtra(
                category = category,
                genre = genre,
                rating = rating,
                year = year,
                country = country,
                audio = audio,
            )
        }
    }
}
