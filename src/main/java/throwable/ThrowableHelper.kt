/*
 * Gives overridable access to Throwable suppression, with its methods found by reflection, and to
 * a Random source.
 */
package throwable

import java.lang.reflect.Method
import kotlin.random.Random
import random.provider.RandomProvider

abstract class ThrowableHelper {

    /**
     * Does nothing when the lookup found no addSuppressed.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressedMethods.addSuppressed?.invoke(cause, exception)
    }

    /**
     * Returns an empty list when getSuppressed is missing or yields null.
     */
    open fun getSuppressed2(exception: Throwable): List<Throwable> {
        return SuppressedMethods.getSuppressed?.invoke(exception)
            ?.let { it as Array<Throwable> }?.asList() ?: emptyList()
    }

    open fun createRandom(): Random {
        return RandomProvider()
    }

    // Throwable's suppression methods, looked up reflectively once
    private object SuppressedMethods {
        @JvmField
        val addSuppressed: Method?

        @JvmField
        val getSuppressed: Method?

        init {
            val throwableClass = Throwable::class.java
            val methods = throwableClass.methods

            // Runs once, on first use of the object. This match also requires a last parameter of
            // type Throwable, while getSuppressed is matched by name alone.
            addSuppressed = methods.find { method ->
                method.name == "addSuppressed"
                        && method.parameterTypes.last() == throwableClass
            }

            getSuppressed = methods.find { method ->
                method.name == "getSuppressed"
            }
        }
    }
}
