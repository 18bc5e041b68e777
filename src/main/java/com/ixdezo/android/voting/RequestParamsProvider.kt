/*
 * Supplies the device ID and locale that voting requests use; appName has a fixed default.
 */
package com.ixdezo.android.voting

interface RequestParamsProvider {
    fun deviceId(): String
    fun provideLocale(): String
    fun appName(): String = "demoapp"
}
