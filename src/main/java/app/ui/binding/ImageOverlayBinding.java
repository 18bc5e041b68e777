/*
 * Gives typed access to a ConstraintLayout root and its one required ImageView, with id imageView.
 * The root is exposed a second time as contentLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class ImageOverlayBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    private final ConstraintLayout rootView;

    private ImageOverlayBinding(ConstraintLayout rootView, ImageView imageView, ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * The image lookup comes before the cast, so a missing imageView raises NullPointerException
     * even when the root has the wrong type. Once the image is found, a root that is not a
     * ConstraintLayout fails with ClassCastException. ShimmerRecyclerBinding calls this for its
     * placeholderRoot view, so these rules also apply to that included layout.
     */
    public static ImageOverlayBinding bind(View rootView) {
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
        if (imageView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.imageView);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        return new ImageOverlayBinding((ConstraintLayout) rootView, imageView, contentLayout);
    }
}
