/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.ixdezo.android.data.storage.provider

interface SharedPreferenceReadyListener
