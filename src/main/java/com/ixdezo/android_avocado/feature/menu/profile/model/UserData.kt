/*
 * Avatar and nickname read through ProfileInfo or ProfilePlaceHolder; both nullable.
 */
package com.ixdezo.android_avocado.feature.menu.profile.model

interface UserData {
    val avatar: String?
    val nickname: String?
}
