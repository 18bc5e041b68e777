/*
 * Binds an already inflated LinearLayoutCompat that holds a title and a subtitle text view; there
 * is no inflate method, so callers must supply the root view. bind casts the root to serve as both
 * root and container, then checks the two ids. It either returns the holder or throws with the
 * missing id's name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class CompatLinearTitleBinding implements ViewBinding {
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final LinearLayoutCompat container;

	@NonNull
	public final AppCompatTextView subtitleView;

	@NonNull
	public final AppCompatTextView titleView;

	private CompatLinearTitleBinding(@NonNull LinearLayoutCompat rootView,
			@NonNull LinearLayoutCompat container, @NonNull AppCompatTextView subtitleView,
			@NonNull AppCompatTextView titleView) {
		this.rootView = rootView;
		this.container = container;
		this.subtitleView = subtitleView;
		this.titleView = titleView;
	}

	@Override
	@NonNull
	public LinearLayoutCompat getRoot() {
		return rootView;
	}

	@NonNull
	public static CompatLinearTitleBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// A root that is not a LinearLayoutCompat throws ClassCastException here, before
			// either text view is checked.
			LinearLayoutCompat container = (LinearLayoutCompat) rootView;

			// The subtitle is looked up before the title, so when both are absent the error names
			// subtitleView_4.
			id = R.id.subtitleView_4;
			AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleView == null) {
				break missingId;
			}

			id = R.id.titleView_4;
			AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			return new CompatLinearTitleBinding((LinearLayoutCompat) rootView, container, subtitleView, titleView);
		}
		// Turns the failed id into its resource name for the message. For example, the message
		// ends in id/titleView_4 when only the title is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
