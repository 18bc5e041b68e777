package com.ixdezo.android.core.navigation

/**
 * Sealed, so every direct implementation must live in this module and package.
 */
sealed interface ActionEvent
