/*
 * Supplies itemCount placeholder rows to a RecyclerView from state set through setters. With a
 * non-empty colors array, each position's view type comes from that array and onCreateViewHolder
 * inflates it as the layout; otherwise every row uses defaultLayoutRes. When enabled, rows are
 * wrapped by ShimmerItemHolder, and binding applies duration, angle and shimmer color and then
 * calls n(). When disabled, rows are plain inflated layouts and binding does nothing.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

import app.log.Logger2;

public class ShimmerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int angle;
    private int[] colors;
    private int defaultLayoutRes;
    private int duration;
    private boolean enabled;
    private int itemCount;
    private int shimmerColor;

    private boolean hasColors() {
        int[] iArr = this.colors;
        return iArr != null && iArr.length != 0;
    }

    public int getColor(int i) {
        // Cycles through colors by position: with two entries, position 3 gives 3 % 2 = 1, the
        // second entry. With no colors it returns defaultLayoutRes.
        return hasColors() ? this.colors[i % this.colors.length] : this.defaultLayoutRes;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.itemCount;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public long getItemId(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemViewType(int i) {
        // Without colors, the superclass type is used for every position, so all rows share one
        // holder kind.
        return hasColors() ? getColor(i) : super.getItemViewType(i);
    }

    public void setAngle(int i) {
        this.angle = i;
    }

    public void setColors(int[] iArr) {
        this.colors = iArr;
    }

    public void setDefaultLayoutRes(int i) {
        this.defaultLayoutRes = i;
    }

    public void setDuration(int i) {
        this.duration = i;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;
    }

    public void setItemCount(int i) {
        this.itemCount = i;
    }

    public void setShimmerColor(int i) {
        this.shimmerColor = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (this.enabled) {
            try {
                // The cast relies on the holder root being a ShimmerLayout, as ShimmerItemHolder's
                // container is. If it fails, the exception is caught and passed to Logger2.d.
                ShimmerLayout shimmerLayout = (ShimmerLayout) viewHolder.itemView;
                shimmerLayout.setShimmerAnimationDuration(this.duration);
                shimmerLayout.setShimmerAngle(this.angle);
                shimmerLayout.setShimmerColor(this.shimmerColor);
                shimmerLayout.n();
            } catch (Exception e) {
                Logger2.d(e);
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        // With several item layouts the view type is the layout to inflate
        if (hasColors()) {
            // This overwrites the shared field, so after creation defaultLayoutRes holds the last
            // view type inflated.
            this.defaultLayoutRes = i;
        }
        // The disabled branch needs an anonymous subclass because RecyclerView.ViewHolder is
        // abstract.
        return this.enabled ? new ShimmerItemHolder(layoutInflaterFrom, viewGroup, this.defaultLayoutRes) : new RecyclerView.ViewHolder(layoutInflaterFrom.inflate(this.defaultLayoutRes, viewGroup, false)) {
        };
    }
}
