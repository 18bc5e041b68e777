package com.ixdezo.android.domain.model.filter

/**
 * One value of a filter (a genre, a country, a year range...). enabled tells whether choosing it
 * still gives results with the other selections.
 */
sealed class FilterVariant(
    open val id: String,
    open val name: String
) {
    var enabled: Boolean = true

    data class Genre(override val id: String, override val name: String, val tags: List<String>) : FilterVariant(id, name)

    data class Country(override val id: String, override val name: String, val countries: List<String>) : FilterVariant(id, name)

    data class Subtitle(override val id: String, override val name: String, val languages: List<String>) : FilterVariant(id, name)

    data class AudioTrack(override val id: String, override val name: String, val languages: List<String>) :
        FilterVariant(id, name)

    data class ReleaseYear(override val id: String, override val name: String, val from: Int, val to: Int) :
        FilterVariant(id, name)

    data class Rating(override val id: String, override val name: String, val from: Float, val to: Float) :
        FilterVariant(id, name)

    // Narrows the results to one content area.
    data class Category(override val id: String, override val name: String, val contentAreaUuid: String) :
        FilterVariant(id, name)

    data class Tags(override val id: String, override val name: String, val tags: List<String>) : FilterVariant(id, name)

    data class Undefined(override val id: String, override val name: String) : FilterVariant(id, name)
}
