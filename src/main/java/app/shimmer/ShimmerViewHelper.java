/*
 * Replaces one view with a placeholder and can put the original back. The builder collects
 * settings, and build creates the helper and calls show at once. show builds a placeholder from
 * layoutId and hands it to a ViewSwapper, which puts it in the source view's slot in its parent.
 * When enabled, the placeholder is wrapped in a ShimmerLayout from shimmer_view_container;
 * otherwise it is inflated plain. hide calls o() on a ShimmerLayout placeholder, has the swapper
 * restore the source view and detaches the attach listener. Both paths share the shimmerLayout
 * field and the listener.
 */
package app.shimmer;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.supercharge.shimmerlayout.ShimmerLayout;

import androidx.core.content.ContextCompat;

import com.ixdezo.android_avocado.R;

public class ShimmerViewHelper implements ShimmerTarget {
    private static final String TAG = "ni.h";
    private final int angle;
    /**
     * Calls n() on the tracked shimmerLayout when it is attached to a window and o() when it is
     * detached. It is added only to the layout made in createShimmerLayout.
     */
    private final View.OnAttachStateChangeListener attachListener;
    private final int color;
    private final int duration;
    private final boolean enabled;
    private final int layoutId;
    /**
     * The ShimmerLayout that currently carries attachListener, or null when none does.
     * createShimmerLayout sets it and removeAttachListener clears it.
     */
    private ShimmerLayout shimmerLayout;
    private final View sourceView;
    /**
     * Built from the source view, so it records that view's layout params and id at construction.
     */
    private final ViewSwapper swapper;

    /**
     * Defaults are enabled true, duration 1000 and angle 20, with the color taken from charslite1.
     * layoutId stays 0 until setLayoutId, and build inflates it immediately, so set it first.
     */
    public static class ShimmerViewBuilder {
        private int angle;

        private boolean enabled;

        private int color;
        private int duration;

        private int layoutId;
        private final View view;


        public ShimmerViewBuilder(View view) {
            this.enabled = true;
            this.duration = 1000;
            this.angle = 20;
            this.view = view;
            this.color = ContextCompat.getColor(view.getContext(), R.color.charslite1);
        }

        static int angleOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.angle;
        }

        static int colorOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.color;
        }

        static int durationOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.duration;
        }

        static int layoutIdOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.layoutId;
        }

        static View viewOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.view;
        }

        static boolean enabledOf(ShimmerViewBuilder shimmerViewBuilder) {
            return shimmerViewBuilder.enabled;
        }

        public ShimmerViewHelper build() {
            ShimmerViewHelper shimmerViewHelper = new ShimmerViewHelper(this);
            shimmerViewHelper.show();
            return shimmerViewHelper;
        }

        public ShimmerViewBuilder setAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public ShimmerViewBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public ShimmerViewBuilder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public ShimmerViewBuilder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }
    }

    private ShimmerViewHelper(ShimmerViewBuilder shimmerViewBuilder) {
        this.attachListener = new View.OnAttachStateChangeListener() {
            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewAttachedToWindow(View view) {
                if (ShimmerViewHelper.this.shimmerLayout != null) {
                    ShimmerViewHelper.this.shimmerLayout.n();
                }
            }

            @Override // android.view.View.OnAttachStateChangeListener
            public void onViewDetachedFromWindow(View view) {
                if (ShimmerViewHelper.this.shimmerLayout != null) {
                    ShimmerViewHelper.this.shimmerLayout.o();
                }
            }
        };
        this.sourceView = ShimmerViewBuilder.viewOf(shimmerViewBuilder);
        this.layoutId = ShimmerViewBuilder.layoutIdOf(shimmerViewBuilder);
        this.enabled = ShimmerViewBuilder.enabledOf(shimmerViewBuilder);
        this.duration = ShimmerViewBuilder.durationOf(shimmerViewBuilder);
        this.angle = ShimmerViewBuilder.angleOf(shimmerViewBuilder);
        this.color = ShimmerViewBuilder.colorOf(shimmerViewBuilder);
        // The swapper gets the same source view, so both objects agree on which view is replaced.
        this.swapper = new ViewSwapper(ShimmerViewBuilder.viewOf(shimmerViewBuilder));
    }

    /**
     * Returns null after logging when the source view has no parent; show then leaves the view
     * tree unchanged.
     */
    private View createPlaceholder() {
        ViewParent parent = this.sourceView.getParent();
        if (parent == null) {
            Log.e(TAG, "the source view have not attach to any view");
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) parent;
        // Inflating against the parent with attach set to false gives the placeholder layout
        // params from that parent without adding it there.
        if (this.enabled) {
            return createShimmerLayout(viewGroup);
        }
        return LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutId, viewGroup, false);
    }

    private ShimmerLayout createShimmerLayout(ViewGroup viewGroup) {
        // Any earlier shimmer layout loses the listener first, so only the newest placeholder
        // reacts to attach and detach.
        removeAttachListener();
        ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(this.sourceView.getContext()).inflate(R.layout.shimmer_view_container, viewGroup, false);
        shimmerLayout.setShimmerColor(this.color);
        shimmerLayout.setShimmerAngle(this.angle);
        shimmerLayout.setShimmerAnimationDuration(this.duration);
        // The content is inflated against the shimmer layout but not attached, so it gets layout
        // params. Those params are copied onto the wrapper so the wrapper is sized as the content
        // would be.
        View viewInflate = LayoutInflater.from(this.sourceView.getContext()).inflate(this.layoutId, shimmerLayout, false);
        ViewGroup.LayoutParams layoutParams = viewInflate.getLayoutParams();
        if (layoutParams != null) {
            shimmerLayout.setLayoutParams(layoutParams);
        }
        shimmerLayout.addView(viewInflate);
        // The listener is registered here, so this layout's later attach and detach events call
        // n() and o() as well.
        shimmerLayout.addOnAttachStateChangeListener(this.attachListener);
        shimmerLayout.n();
        this.shimmerLayout = shimmerLayout;
        return shimmerLayout;
    }

    /**
     * Does nothing when no layout is tracked. Otherwise it unhooks the listener and forgets the
     * layout, so a later attach of that layout no longer calls n().
     */
    private void removeAttachListener() {
        ShimmerLayout shimmerLayout = this.shimmerLayout;
        if (shimmerLayout != null) {
            shimmerLayout.removeOnAttachStateChangeListener(this.attachListener);
            this.shimmerLayout = null;
        }
    }

    @Override // app.shimmer.ShimmerTarget
    public void hide() {
        // Only a ShimmerLayout placeholder gets o(); a plain placeholder from the disabled path is
        // simply swapped back.
        if (this.swapper.getReplacementView() instanceof ShimmerLayout) {
            ((ShimmerLayout) this.swapper.getReplacementView()).o();
        }
        // The listener is removed only after restore, so if the placeholder is attached to a
        // window, its detach during restore still reaches the listener.
        this.swapper.restore();
        removeAttachListener();
    }

    @Override // app.shimmer.ShimmerTarget
    public void show() {
        // Each call builds a new placeholder, and the swapper replaces whatever view fills the
        // slot at that moment, including an earlier placeholder.
        View viewCreatePlaceholder = createPlaceholder();
        if (viewCreatePlaceholder != null) {
            this.swapper.swap(viewCreatePlaceholder);
        }
    }
}
