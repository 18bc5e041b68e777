/*
 * Marker type pairing a domain type K with a stored type V; it declares no methods.
 */
package com.ixdezo.android_avocado.downloads.model.mapper

interface EntityMapper<K, V>
