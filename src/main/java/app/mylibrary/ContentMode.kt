/*
 * Sealed type with exactly two singleton cases, usable in exhaustive when checks.
 */
package app.mylibrary

sealed class ContentMode {
    object ContentModeFirst : ContentMode()
    object ContentModeSecond : ContentMode()
}
