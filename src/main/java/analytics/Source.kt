/*
 * Models where a user action came from as a name, an id and a type string, which toPairs flattens
 * into analytics key-value pairs. Fixed sources are singletons, and the rest take their id, name
 * or both at construction.
 */
package analytics

/**
 * Each subclass passes name, id and type in this order, even though most subclass constructors
 * take id before name.
 */
sealed class Source(val name: String, val id: String, val type: String) {

    override fun toString(): String {
        return "Source [ name = $name, id = $id, type = $type ]"
    }

    class Channel(id: String, name: String) : Source(name, id, "Channel")
    class ContentGroup(id: String, name: String) :
        Source(name, id, "ContentGroup")

    class ContentArea(id: String, name: String) :
        Source(name, id, "ContentArea")

    object MightLike : Source("MightLike", "MightLike", "ContentGroup")
    object RecentlySearch : Source("RecentlySearch", "RecentlySearch", "ContentGroup")
    /**
     * Here and in several other sources the id is the literal text "null", not a Kotlin null, so
     * it reaches the pairs as an ordinary string.
     */
    object Promocode : Source("Promocode", "null", "Page")
    object Profile : Source("Profile", "null", "Page")
    object LoginPage : Source("Login page", "Login page", "Page")
    object Search : Source("Search", "null", "Page")
    class CastAndCrew(id: String) : Source("CastAndCrew", id, "Page")
    class Live : Source("Live", "null", "Live")
    class RalteNex(id: String, name: String) : Source(name, id, "Raltenex")
    class Banner(name: String) : Source(name, "null", "Banner")
    object Related : Source("Related", "Related", "ContentGroup")
    object Unknown : Source("null", "null", "null")
    class Push(name: String) : Source(name, "null", "Push")

    companion object {
        /**
         * Declared inside the companion, so callers outside Source need it imported or in scope.
         * It returns three pairs in the fixed order id, name, type.
         */
        fun Source.toPairs(): List<Pair<String, String>> {
            return listOf(
                "source_id" to this.id,
                "source_name" to this.name,
                "source_type" to this.type
            )
        }
    }
}
