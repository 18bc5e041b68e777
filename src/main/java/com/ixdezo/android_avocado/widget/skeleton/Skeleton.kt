/*
 * Puts loading placeholders in place of content and takes them away again. A builder collects the
 * settings, and its show() creates the screen and shows it at once. The view screen removes the
 * bound view from its parent and inserts the placeholder at the same index; hide() reverses the
 * swap. The recycler screen replaces the adapter with one that inflates placeholder rows, and
 * hide() restores the adapter given to its builder. Both screens build each placeholder through
 * inflatePlaceholder.
 */
package com.ixdezo.android_avocado.widget.skeleton

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * A placeholder shown in place of content while it loads.
 */
interface SkeletonScreen {
    fun show()

    fun hide()
}

/**
 * Entry point of the skeleton builders: a view is swapped for an inflated placeholder layout, a
 * recycler view shows rows of the placeholder layout instead of its adapter's items.
 */
object Skeleton {
    fun bind(view: View) = ViewSkeletonScreen.Builder(view)

    fun bind(recyclerView: RecyclerView) = RecyclerViewSkeletonScreen.Builder(recyclerView)
}

/**
 * Inflates the placeholder layout, wrapped in a shimmer when asked.
 */
private fun inflatePlaceholder(parent: ViewGroup, layoutRes: Int, shimmer: Boolean, angle: Int, duration: Int): View {
    // A layoutRes of 0 means no layout was given, so a bare view that fills the parent stands in.
    // The layout is inflated with attachToRoot false: the parent supplies layout params, and the
    // caller adds the view.
    val placeholder = if (layoutRes == 0) View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT) } else LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    if (!shimmer) return placeholder
    // The wrapper takes over the placeholder's layout params so it sizes the same way, and the
    // shimmer starts before the view is shown.
    return ShimmerLayout(parent.context).apply {
        layoutParams = placeholder.layoutParams
        setShimmerAngle(angle)
        setShimmerAnimationDuration(duration)
        addView(placeholder)
        startShimmerAnimation()
    }
}

/**
 * Takes the bound view's place in its parent until hidden.
 */
class ViewSkeletonScreen private constructor(private val builder: Builder) : SkeletonScreen {
    private var placeholder: View? = null

    override fun show() {
        val view = builder.view
        // A view that is not inside a ViewGroup has nowhere to be swapped, so show() does nothing.
        val parent = view.parent as? ViewGroup ?: return
        // A second show() while a placeholder is in place returns here, so the view is never
        // removed twice.
        if (placeholder != null) return
        val shown = inflatePlaceholder(parent, builder.layoutRes, builder.shimmer, builder.angle, builder.duration)
        // The placeholder takes the bound view's layout params, replacing the ones
        // inflatePlaceholder set, so it fills exactly the view's slot.
        shown.layoutParams = view.layoutParams
        // The index is read before removal so the placeholder lands in the same position among its
        // siblings.
        val index = parent.indexOfChild(view)
        parent.removeViewAt(index)
        parent.addView(shown, index)
        placeholder = shown
    }

    override fun hide() {
        // Calling hide() without a shown placeholder, or after the placeholder has left its
        // parent, does nothing.
        val shown = placeholder ?: return
        val parent = shown.parent as? ViewGroup ?: return
        (shown as? ShimmerLayout)?.stopShimmerAnimation()
        val index = parent.indexOfChild(shown)
        parent.removeViewAt(index)
        parent.addView(builder.view, index)
        // Cleared so the next show() can swap the view out again.
        placeholder = null
    }

    /**
     * The defaults are no layout, shimmer on, an angle of 20 and a duration of 1000, all handed to
     * ShimmerLayout.
     */
    class Builder(internal val view: View) {
        internal var layoutRes = 0
        internal var shimmer = true
        internal var angle = 20
        internal var duration = 1000

        fun load(layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        fun angle(angle: Int) = apply { this.angle = angle }

        fun duration(duration: Int) = apply { this.duration = duration }

        /**
         * The screen is shown as soon as it is built. A second screen from the same builder finds
         * the view already detached and shows nothing.
         */
        fun show(): ViewSkeletonScreen = ViewSkeletonScreen(this).also { it.show() }
    }
}

/**
 * Shows count placeholder rows in the recycler view, frozen against scrolling when asked, until
 * hidden gives it back its adapter.
 */
class RecyclerViewSkeletonScreen private constructor(private val builder: Builder) : SkeletonScreen {

    override fun show() {
        val recyclerView = builder.recyclerView
        recyclerView.adapter = PlaceholderAdapter(builder)
        // When frozen, layout is suppressed, which keeps the placeholder rows from scrolling.
        recyclerView.suppressLayout(builder.frozen)
    }

    override fun hide() {
        // Layout is released before the adapter is restored so the real items can be laid out.
        builder.recyclerView.suppressLayout(false)
        // This is the adapter passed to the builder, or null if adapter() was never called.
        builder.recyclerView.adapter = builder.adapter
    }

    private class PlaceholderAdapter(private val builder: Builder) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * The count is read from the builder on every call; it defaults to 10 rows.
         */
        override fun getItemCount() = builder.count

        /**
         * Every row is a fresh placeholder of the same layout, so one view type is enough.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                inflatePlaceholder(parent, builder.layoutRes, builder.shimmer, builder.angle, builder.duration)
            ) {}

        /**
         * The rows are identical, so there is nothing to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
    }

    class Builder(internal val recyclerView: RecyclerView) {
        internal var adapter: RecyclerView.Adapter<*>? = null
        internal var layoutRes = 0
        internal var count = 10
        internal var shimmer = true
        internal var frozen = true
        internal var angle = 20
        internal var duration = 1000

        fun adapter(adapter: RecyclerView.Adapter<*>) = apply { this.adapter = adapter }

        fun load(layoutRes: Int) = apply { this.layoutRes = layoutRes }

        fun count(count: Int) = apply { this.count = count }

        fun shimmer(shimmer: Boolean) = apply { this.shimmer = shimmer }

        fun frozen(frozen: Boolean) = apply { this.frozen = frozen }

        fun angle(angle: Int) = apply { this.angle = angle }

        fun duration(duration: Int) = apply { this.duration = duration }

        fun show(): RecyclerViewSkeletonScreen = RecyclerViewSkeletonScreen(this).also { it.show() }
    }
}
