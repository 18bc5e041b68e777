/*
 * Wraps an input-kind integer so that two instances with the same number are equal and hash alike,
 * and names it for display. The companion's getters expose the known kinds as raw integers, and
 * of() wraps any integer without checking it.
 */
package input.type

class InputType private constructor(val value: Int) {
    override fun equals(other: Any?): Boolean {
        return isSameValue(value, other)
    }

    override fun hashCode(): Int {
        return hashValue(value)
    }

    override fun toString(): String {
        return toDisplayName(value)
    }

    companion object {
        private val TOUCH = toValue(1)
        private val KEYBOARD = toValue(2)

        @JvmStatic
        fun getKeyboard(): Int {
            return KEYBOARD
        }

        @JvmStatic
        fun getTouch(): Int {
            return TOUCH
        }

        @JvmStatic
        fun of(value: Int): InputType {
            return InputType(value)
        }

        private fun toValue(value: Int): Int {
            return value
        }

        private fun isSameValue(value: Int, other: Any?): Boolean {
            return if (other !is InputType) {
                false
            } else {
                valuesEqual(value, other.value)
            }
        }

        private fun valuesEqual(value: Int, other: Int): Boolean {
            return value == other
        }

        private fun hashValue(value: Int): Int {
            return value.hashCode()
        }

        private fun toDisplayName(value: Int): String {
            // Only the two known numbers get names: for example of(2) prints "Keyboard", while
            // of(5) prints "Error".
            return when {
                valuesEqual(value, TOUCH) -> "Touch"
                valuesEqual(value, KEYBOARD) -> "Keyboard"
                else -> "Error"
            }
        }
    }
}
