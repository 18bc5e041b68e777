/*
 * Static entry points that start either a RecyclerView shimmer builder or a single-view shimmer
 * builder, each wrapping the view it is given.
 */
package app.shimmer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ShimmerBuilders {
    public static ShimmerRecyclerSetup.ShimmerRecyclerBuilder createRecyclerBuilder(RecyclerView recyclerView) {
        return new ShimmerRecyclerSetup.ShimmerRecyclerBuilder(recyclerView);
    }

    public static ShimmerViewHelper.ShimmerViewBuilder createViewBuilder(View view) {
        return new ShimmerViewHelper.ShimmerViewBuilder(view);
    }
}
