package com.ixdezo.android.domain.model.asset

/**
 * The genre names of an asset, stored as one JSON column.
 */
data class Genres(val genreList: List<String>)
