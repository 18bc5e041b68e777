/*
 * Models the parcelable choice of artwork for an error screen. Each variant pushes its drawable
 * resources or an image URL into an AvocadoErrorImageView through applyTo. The companion presets
 * are shared instances, and each getLogoFor helper picks between two presets by a skin flag.
 */
package com.ixdezo.android_avocado.base.error

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView
import kotlinx.parcelize.Parcelize

sealed class ErrorLogo : Parcelable {
    abstract fun applyTo(imageView: AvocadoErrorImageView)

    @Parcelize
    object NoLogo : ErrorLogo() {
        // Leaves the image view exactly as it was.
        override fun applyTo(imageView: AvocadoErrorImageView) {}
    }

    @Parcelize
    class ErrorViewLogoKids(private val imageResId: Int) : ErrorLogo() {
        override fun applyTo(imageView: AvocadoErrorImageView) = with(imageView) {
            setImageBackgroundDrawable(imageResId)
        }

        companion object {
            val defaultKidsLogo = ErrorViewLogoKids(R.drawable.amigo)
            val altKidsLogo = ErrorViewLogoKids(R.drawable.monkey)

            /**
             * true yields the shared amigo preset and false the monkey one; both calls return the
             * existing instances.
             */
            fun getLogoFor(usePrimarySkin: Boolean): ErrorLogo =
                if (usePrimarySkin) defaultKidsLogo else altKidsLogo
        }
    }

    @Parcelize
    class ErrorViewLogo(
        @DrawableRes val logoResId: Int,
        @DrawableRes val imageResId: Int,
        @DrawableRes private val extraResId: Int? = null,
    ) : ErrorLogo() {
        override fun applyTo(imageView: AvocadoErrorImageView) = with(imageView) {
            // Sets the logo view first, then the image view, from the two required resource ids.
            setErrorLogoView(logoResId)
            setErrorImageView(imageResId)
        }

        companion object {
            val defaultLogo = ErrorViewLogo(R.drawable.error_logo, R.drawable.warning)
            val connectionLogo = ErrorViewLogo(R.drawable.logo_default_error_screen, R.drawable.internet_gray)
            val timeoutLogo = ErrorViewLogo(R.drawable.logo_default_error_screen, R.drawable.emoticon)

            /**
             * Unlike the val presets, each call builds a new instance.
             */
            fun messageSent() = ErrorViewLogo(R.drawable.logo_default_error_screen, R.drawable.feedback_thanks)

            /**
             * false maps to timeoutLogo, not connectionLogo.
             */
            fun getLogoFor(usePrimarySkin: Boolean): ErrorLogo =
                if (usePrimarySkin) defaultLogo else timeoutLogo
        }
    }

    @Parcelize
    class UrlLogo(private val logo: String) : ErrorLogo() {
        override fun applyTo(imageView: AvocadoErrorImageView) = with(imageView) {
            // The string is passed to setImageBackgroundUrl unchanged.
            setImageBackgroundUrl(logo)
        }
    }
}
