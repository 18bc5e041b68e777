package app.ui

import com.ixdezo.android_avocado.R

/** Drawables the snackbar builders set on their layouts. */
object DrawableIds {
    /** The dark rounded plate behind a snackbar's texts. */
    val background: Int = R.drawable.bg_snackbar
}
