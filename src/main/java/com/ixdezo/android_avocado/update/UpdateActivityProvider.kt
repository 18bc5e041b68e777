/*
 * Marker interface with no members, declaring no behaviour of its own.
 */
package com.ixdezo.android_avocado.update

interface UpdateActivityProvider
