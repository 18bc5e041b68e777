package app.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdezo.android_avocado.R;

public class ShimmerItemHolder extends RecyclerView.ViewHolder {
    /**
     * Wraps the given layout inside the shimmer container, which is inflated without attaching to
     * the parent.
     */
    public ShimmerItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        super(layoutInflater.inflate(R.layout.shimmer_view_container, viewGroup, false));
        ViewGroup viewGroup2 = (ViewGroup) this.itemView;
        View viewInflate = layoutInflater.inflate(i, viewGroup2, false);
        ViewGroup.LayoutParams layoutParams = viewInflate.getLayoutParams();
        // The container takes the child's params so it sizes like the real item.
        if (layoutParams != null) {
            viewGroup2.setLayoutParams(layoutParams);
        }
        viewGroup2.addView(viewInflate);
    }
}
