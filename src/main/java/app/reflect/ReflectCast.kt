/*
 * Casts a value to this class's type and throws ClassCastException when isInstance fails, which
 * includes a null value.
 */
package app.reflect

import kotlin.reflect.KClass

fun <T : Any> KClass<out T>.cast(value: Any?): T {
    if (isInstance(value)) {
        return value as T
    } else {
        throw ClassCastException("Value cannot be cast to $qualifiedName")
    }
}
