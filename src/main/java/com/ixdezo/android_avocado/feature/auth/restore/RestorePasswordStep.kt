/*
 * Describes one password-restore option for display: an icon resource, a title, a description, and
 * a Type that identifies the option when it is picked.
 */
package com.ixdezo.android_avocado.feature.auth.restore

import androidx.annotation.DrawableRes

import com.ixdezo.android.domain.model.types.TypedStep

data class RestorePasswordStep(
    @DrawableRes val iconId: Int,
    val title: String,
    val description: CharSequence,
    override val type: Type
) : TypedStep<RestorePasswordStep.Type> {

    enum class Type {
        PHONE, SITE
    }
}
