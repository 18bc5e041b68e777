/*
 * Value class wrapping a phone number string so it can be passed as a WildfireParameter.
 */
package com.ixdezo.android.login

@JvmInline
value class PhoneNumber(val data: String) : WildfireParameter
