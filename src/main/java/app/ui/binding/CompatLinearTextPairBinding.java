/*
 * Wraps a compat_linear_text_pair layout whose root is a LinearLayoutCompat holding a title and a
 * subtitle text view. inflate creates the layout, optionally adds it to a parent, and passes it to
 * bind. bind checks that both text views exist and returns a holder, or throws with the missing
 * id's name. The root doubles as the container field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class CompatLinearTextPairBinding implements ViewBinding {
	@NonNull
	private final LinearLayoutCompat rootView;

	@NonNull
	public final LinearLayoutCompat container;

	@NonNull
	public final AppCompatTextView subtitleView;

	@NonNull
	public final AppCompatTextView titleView;

	/**
	 * bind passes the same object as both rootView and container.
	 */
	private CompatLinearTextPairBinding(@NonNull LinearLayoutCompat rootView,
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
	public static CompatLinearTextPairBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false lets the inflater build layout params suited to parent while
		// leaving the add step to the code below.
		View root = inflater.inflate(R.layout.compat_linear_text_pair, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static CompatLinearTextPairBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The root is cast rather than looked up. A root of another type therefore fails here
			// with a ClassCastException before any id is checked.
			LinearLayoutCompat container = (LinearLayoutCompat) rootView;

			id = R.id.subtitleView_5;
			AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (subtitleView == null) {
				break missingId;
			}

			id = R.id.titleView_5;
			AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
			if (titleView == null) {
				break missingId;
			}

			return new CompatLinearTextPairBinding((LinearLayoutCompat) rootView, container, subtitleView, titleView);
		}
		// The subtitle is checked first. id holds subtitleView_5 if the subtitle was missing,
		// otherwise titleView_5.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
