/*
 * Holder that finds the card root by ID and wraps it in a ButtonRowBinding.
 */
package app.subscription.list

import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ButtonRowBinding
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder

class ConstraintCardHolder : BaseEpoxyHolder() {
    val card: ConstraintLayout by bind(R.id.cl_constraint_root)

    /**
     * The binding is created on first access and then reused for this holder.
     */
    val binding: ButtonRowBinding by lazy {
        ButtonRowBinding.bind(card)
    }
}
