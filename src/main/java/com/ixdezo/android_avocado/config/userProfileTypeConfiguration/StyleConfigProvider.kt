/*
 * Single-method contract for supplying the active StyleConfig; UserProfileTypeConfigurationManager
 * implements it.
 */
package com.ixdezo.android_avocado.config.userProfileTypeConfiguration

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleConfig

interface StyleConfigProvider {
    fun getStyleConfig(): StyleConfig
}
