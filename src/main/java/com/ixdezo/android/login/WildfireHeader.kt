/*
 * Marker interface with no members; the DeviceType sealed variants implement it to act as headers.
 */
package com.ixdezo.android.login

interface WildfireHeader
