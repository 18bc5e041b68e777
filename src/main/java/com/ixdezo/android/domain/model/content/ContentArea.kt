package com.ixdezo.android.domain.model.content

/**
 * A content area (a page of the catalogue): its ids, title, order in the menu, images, the
 * PIN and landing-page flags, and its elements once loaded. The network mappers pass the first
 * twelve values by position.
 */
data class ContentArea @JvmOverloads constructor(
    val areaId: String,
    val uuid: String,
    val label: String,
    val order: Int,
    val image: String?,
    val image16x9: String?,
    val ralteNexId: String?,
    val tag: String?,
    val type: Type,
    val pinProtected: Boolean,
    val pinValidated: Boolean,
    val landingPage: LandingPageStatus,
    val areaElements: MutableList<AreaElement> = mutableListOf(),
    val isPeltaVio: Boolean = false,
    val notInMenu: Boolean = false
) {
    enum class Type {
        // An area the server delivers, as opposed to one the app composes itself.
        REAL
    }
}
