/*
 * Single shared UserData; avatar stays null, nickname starts empty but is mutable.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

object ProfilePlaceHolder : UserData {
    override val avatar: String? = null
    private val emptyValue = ""
    override var nickname: String? = ""
}
