/*
 * Value class wrapping a session string; LoginData and OtpData hold it, and it is a
 * WildfireParameter.
 */
package com.ixdezo.android.login

@JvmInline
value class Session(val data: String) : WildfireParameter
