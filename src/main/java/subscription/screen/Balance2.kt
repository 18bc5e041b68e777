/*
 * Represents a balance as either unknown or available, holding its amount as a String.
 */
package subscription.screen

sealed interface Balance2 {
    data object Unknown : Balance2
    data class Available(val amount: String) : Balance2
}
