package com.ixdezo.config.firebase.logging

/**
 * One remote config parameter whose value changed: its key and the new value as a string. These are
 * the elements of the list LogCallback.onSuccess receives.
 */
data class ConfigEntry(val key: String, val value: String)
