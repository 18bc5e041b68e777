/*
 * Describes a voting server: a URL string in type and a hash-check period.
 */
package com.ixdezo.android.voting

interface ServerConfig {
    val type: String
    val hashCheckPeriod: Long
}
