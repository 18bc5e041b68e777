/*
 * Records where an analytics event came from as a name, id and type triple. Fixed origins are
 * singleton objects, and origins that carry a name or id are classes. toParams flattens any Source
 * into three "source_" pairs.
 */
package com.ixdezo.android_avocado.analytics.model

/**
 * The default id is the literal string "null", not a null reference, so Promocode, Search,
 * Profile, Packages, Banner, Push and Live report "null" as their source_id.
 */
sealed class Source(
    val name: String?,
    val id: String? = "null",
    val type: String?,
) {
    override fun toString(): String = "Source [ name = $name, id = $id, type = $type ]"

    object None : Source("null", "null", "null")

    object MightLike : Source("MightLike", "MightLike", "ContentGroup")

    object Related : Source("Related", "Related", "ContentGroup")

    object RecentlySearch : Source("RecentlySearch", "RecentlySearch", "ContentGroup")

    object Promocode : Source("Promocode", type = "Page")

    object Search : Source("Search", type = "Page")

    object Login : Source("Login page", "Login page", "Page")

    object Profile : Source("Profile", type = "Page")

    object Packages : Source("PackagePage", type = "Page")

    class ContentArea(id: String, name: String) : Source(name, id, "ContentArea")

    class CastAndCrew(id: String) : Source(name = "CastAndCrew", id = id, type = "Page")

    class ContentGroup(id: String, name: String) : Source(name, id, "ContentGroup")

    class Raltenex(id: String, name: String) : Source(name, id, "Raltenex")

    class Banner(name: String) : Source(name, type = "Banner")

    class Channel(id: String, name: String) : Source(name, id, "Channel")

    class Push(name: String) : Source(name, type = "Push")

    class Live : Source(name = "Live", type = "Live")

    /**
     * This is the only subtype whose name, id and type are real nulls, so toParams gives it three
     * pairs with null values.
     */
    class InAppMessage protected constructor() : Source(null, null, null)

    companion object {
        /**
         * Always returns exactly three pairs in the order id, name, type; values may be null or
         * the string "null".
         */
        fun Source.toParams(): List<Pair<String, String?>> = listOf(
            "source_id" to id,
            "source_name" to name,
            "source_type" to type,
        )
    }
}
