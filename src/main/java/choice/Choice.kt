/*
 * A two-way choice whose only values are the singletons First and Second.
 */
package choice

sealed class Choice {
    object First : Choice()
    object Second : Choice()
}
