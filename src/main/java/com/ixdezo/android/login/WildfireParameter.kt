/*
 * Marker interface with no members, implemented by the PhoneNumber and Session value classes.
 */
package com.ixdezo.android.login

interface WildfireParameter
