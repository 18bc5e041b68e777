/*
 * Pairs a short's genre list text with its year, both as strings.
 */
package app.shorts.model

public data class GenresAndYear(val genres: String, val year: String)
