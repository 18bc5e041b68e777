/*
 * Swaps a RecyclerView between its real adapter and a placeholder ShimmerAdapter. The nested
 * builder collects settings, and build passes them to the private constructor. The constructor
 * records the RecyclerView's current layout manager and the given adapter and copies the builder
 * values into a new ShimmerAdapter; build then calls show at once. show installs a linear layout
 * manager and the placeholder adapter, and hide puts back the recorded manager and adapter.
 * Because the manager is read at build time, set it on the RecyclerView before calling build.
 */
package app.shimmer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.ixdezo.android_avocado.R;

public class ShimmerRecyclerSetup implements ShimmerTarget {
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final RecyclerView recyclerView;
    private final ShimmerAdapter shimmerAdapter;
    /**
     * Holds the builder's autoStart value, not its enabled value; show reads it to decide whether
     * to freeze layout.
     */
    private final boolean shimmerEnabled;

    public static class ShimmerRecyclerBuilder {
        /**
         * These static readers pass the builder fields to the setup constructor, one reader per
         * field; output returns the angle.
         */
        static boolean autoStartOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.autoStart;
        }

        static int itemCountOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.itemCount;
        }

        static int itemLayoutIdOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.itemLayoutId;
        }

        static RecyclerView recyclerViewOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.recyclerView;
        }

        static boolean enabledOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.enabled;
        }

        static RecyclerView.Adapter adapterOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.adapter;
        }

        static int output(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.angle;
        }

        static int shimmerColorOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.shimmerColor;
        }

        static int[] colorsOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.colors;
        }

        static int durationOf(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
            return shimmerRecyclerBuilder.duration;
        }
        /**
         * The real adapter that hide installs. If it is never set, hide passes null to setAdapter.
         */
        private RecyclerView.Adapter adapter;
        private int[] colors;
        /**
         * Defaults are shimmer on, 10 placeholder rows, the shimmer_view_shimmer row layout,
         * duration 1000, angle 20 and auto start on. colors stays null unless assigned, which
         * keeps the placeholder adapter on a single layout.
         */
        private boolean enabled = true;
        private int itemCount = 10;
        private int itemLayoutId = R.layout.shimmer_view_shimmer;
        private int duration = 1000;
        private int angle = 20;
        private boolean autoStart = true;
        private final RecyclerView recyclerView;
        private int shimmerColor;

        public ShimmerRecyclerBuilder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            // The shimmer color is resolved once here from the charslite1 color resource, and no
            // builder setter changes it.
            this.shimmerColor = ContextCompat.getColor(recyclerView.getContext(), R.color.charslite1);
        }

        /**
         * This shows the placeholder immediately, so every setter must be called before build.
         */
        public ShimmerRecyclerSetup build() {
            ShimmerRecyclerSetup shimmerRecyclerSetup = new ShimmerRecyclerSetup(this);
            shimmerRecyclerSetup.show();
            return shimmerRecyclerSetup;
        }

        public ShimmerRecyclerBuilder setAdapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public ShimmerRecyclerBuilder setAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public ShimmerRecyclerBuilder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public ShimmerRecyclerBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public ShimmerRecyclerBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ShimmerRecyclerBuilder setItemCount(int itemCount) {
            this.itemCount = itemCount;
            return this;
        }

        public ShimmerRecyclerBuilder setItemLayoutId(int itemLayoutId) {
            this.itemLayoutId = itemLayoutId;
            return this;
        }
    }

    private void applyLayoutManager() {
        // Keep the orientation of the original layout manager, vertical otherwise
        RecyclerView.LayoutManager manager = this.layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so a grid keeps its orientation but
        // becomes a single-column list. A StaggeredGridLayoutManager falls to 1, which is
        // LinearLayoutManager.VERTICAL.
        int orientation = manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).getOrientation() : 1;
        // A new manager is created because the recorded one must stay as it is for hide to
        // restore; reverse layout is always false.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), orientation, false));
    }

    @Override // app.shimmer.ShimmerTarget
    public void hide() {
        // Restores the layout manager and adapter recorded at construction. The placeholder
        // adapter is still held, so a later show can reuse it.
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override // app.shimmer.ShimmerTarget
    public void show() {
        // show can run again after hide; each call reuses the same ShimmerAdapter and creates a
        // new LinearLayoutManager.
        this.recyclerView.removeAllViews();
        applyLayoutManager();
        this.recyclerView.setAdapter(this.shimmerAdapter);
        // Layout is frozen only when autoStart was true and recyclerView.H0() returns false;
        // otherwise the method returns and leaves layout as it is.
        if (this.recyclerView.H0() || !this.shimmerEnabled) {
            return;
        }
        // While frozen, the RecyclerView suppresses layout requests and scrolling, so the
        // placeholder rows stay fixed.
        this.recyclerView.setLayoutFrozen(true);
    }

    /**
     * The layout manager is read from the RecyclerView rather than the builder, so the manager
     * attached at build time is the one hide restores.
     */
    private ShimmerRecyclerSetup(ShimmerRecyclerBuilder shimmerRecyclerBuilder) {
        this.recyclerView = ShimmerRecyclerBuilder.recyclerViewOf(shimmerRecyclerBuilder);
        this.layoutManager = this.recyclerView.getLayoutManager();
        this.adapter = ShimmerRecyclerBuilder.adapterOf(shimmerRecyclerBuilder);
        // Every builder setting goes to this new ShimmerAdapter except autoStart, which is kept in
        // shimmerEnabled.
        this.shimmerAdapter = new ShimmerAdapter();
        this.shimmerAdapter.setItemCount(ShimmerRecyclerBuilder.itemCountOf(shimmerRecyclerBuilder));
        this.shimmerAdapter.setDefaultLayoutRes(ShimmerRecyclerBuilder.itemLayoutIdOf(shimmerRecyclerBuilder));
        this.shimmerAdapter.setColors(ShimmerRecyclerBuilder.colorsOf(shimmerRecyclerBuilder));
        this.shimmerAdapter.setEnabled(ShimmerRecyclerBuilder.enabledOf(shimmerRecyclerBuilder));
        this.shimmerAdapter.setShimmerColor(ShimmerRecyclerBuilder.shimmerColorOf(shimmerRecyclerBuilder));
        this.shimmerAdapter.setAngle(ShimmerRecyclerBuilder.output(shimmerRecyclerBuilder));
        this.shimmerAdapter.setDuration(ShimmerRecyclerBuilder.durationOf(shimmerRecyclerBuilder));
        this.shimmerEnabled = ShimmerRecyclerBuilder.autoStartOf(shimmerRecyclerBuilder);
    }
}
