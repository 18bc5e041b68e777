/*
 * Wraps a tag name string as a NamedTag in an inline value class.
 */
package tagging

import tags.NamedTag

@JvmInline
value class Tag(override val name: String) : NamedTag
