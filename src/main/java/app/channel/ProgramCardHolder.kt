/*
 * Card variant of the program item holder; it adds the root MaterialCardView that ProgramCardModel
 * styles.
 */
package app.channel

import com.google.android.material.card.MaterialCardView
import com.ixdezo.android_avocado.R

class ProgramCardHolder : ProgramItemEpoxyModel() {

    val root by bind<MaterialCardView>(R.id.root)
}
