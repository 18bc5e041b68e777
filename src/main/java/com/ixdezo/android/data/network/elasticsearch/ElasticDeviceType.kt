/*
 * A closed set of device kinds, each holding the URL path segment its logs are posted under.
 */
package com.ixdezo.android.data.network.elasticsearch

sealed class ElasticDeviceType(val path: String) {
    object AndroidMobile : ElasticDeviceType("android")
    object AndroidTV : ElasticDeviceType("android_tv")

    companion object
}
