/*
 * Marker for server choices; Preprod and Production implement it, and it extends Parameter.
 */
package com.ixdezo.android.login

interface ServerType : Parameter
