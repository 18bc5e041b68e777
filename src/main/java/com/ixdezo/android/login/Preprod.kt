/*
 * Value class wrapping a type string, marking it as a pre-production ServerType, and thus a
 * Parameter.
 */
package com.ixdezo.android.login

@JvmInline
value class Preprod(val type: String) : ServerType
