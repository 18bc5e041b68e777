/*
 * Pairs a short's age label with its rating label, both as strings.
 */
package app.shorts.model

public data class AgeAndRating(val age: String, val rating: String)
