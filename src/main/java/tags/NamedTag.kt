package tags

/**
 * A tag known by its name.
 */
interface NamedTag {
    val name: String
}
