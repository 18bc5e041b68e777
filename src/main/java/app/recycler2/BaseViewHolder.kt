/*
 * Abstract base for holders that must implement bind, with an empty companion.
 */
package app.recycler2

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder : RecyclerView.u_2() {
    abstract fun bind()

    companion object
}
