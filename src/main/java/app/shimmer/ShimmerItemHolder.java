/*
 * Builds a row holder whose root is the shimmer_view_container layout holding one inflated content
 * layout. The container takes the content's layout params when there are any.
 */
package app.shimmer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdezo.android_avocado.R;

public class ShimmerItemHolder extends RecyclerView.ViewHolder {
    public ShimmerItemHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int layoutRes) {
        super(layoutInflater.inflate(R.layout.shimmer_view_container, viewGroup, false));
        ViewGroup container = (ViewGroup) this.itemView;
        // The content is inflated against the container without attaching, so its layout params
        // come from the container.
        View content = layoutInflater.inflate(layoutRes, container, false);
        ViewGroup.LayoutParams layoutParams = content.getLayoutParams();
        if (layoutParams != null) {
            container.setLayoutParams(layoutParams);
        }
        container.addView(content);
    }
}
