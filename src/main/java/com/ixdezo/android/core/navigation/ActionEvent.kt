package com.ixdezo.android.core.navigation

/**
 * Marks the events a screen hands to its view; implemented by event classes of every feature.
 */
interface ActionEvent
