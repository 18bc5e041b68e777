package util

/**
 * A HashMap copy of the map, which is Serializable whatever map it was made from.
 */
fun <K, V> Map<K, V>.toSerializableMap(): HashMap<K, V> = HashMap(this)
