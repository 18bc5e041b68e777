package com.ixdezo.android.core.navigation

/**
 * An event a screen sends to whoever handles its actions; the feature packages each declare their
 * own kinds.
 */
interface ActionEvent
