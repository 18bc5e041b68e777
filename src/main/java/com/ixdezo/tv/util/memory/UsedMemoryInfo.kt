/*
 * Holds total and used as mutable Long values, with data-class equality, hashing and copy.
 */
package com.ixdezo.tv.util.memory

data class UsedMemoryInfo(var total: Long, var used: Long)
