package app.serialization.modules

/**
 * Shared registry built from five empty maps and a false flag, reused rather than rebuilt per
 * call.
 */
val EMPTY: SerialModuleRegistry = kotlinx.serialization.modules.b_2(
    emptyMap(),
    emptyMap(),
    emptyMap(),
    emptyMap(),
    emptyMap(),
    false,
)

/**
 * Combines this registry with [other] into a new one.
 */
fun SerialModuleRegistry.merge(
    other: SerialModuleRegistry,
): SerialModuleRegistry {
    val builder = kotlinx.serialization.modules.c_2()
    // Entries from this registry go into the builder before those of other.
    builder.g(this)
    builder.g(other)
    return builder.f()
}
