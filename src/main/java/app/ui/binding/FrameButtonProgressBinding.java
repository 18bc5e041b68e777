/*
 * Binds a FrameLayout layout that stacks a Button and a ProgressBar. inflate creates
 * frame_button_progress without attaching it, adds it to parent on request, and passes it to bind.
 * bind looks up button, then progressBar_3. It returns both with the root, or throws naming the
 * first id that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class FrameButtonProgressBinding implements ViewBinding {
	@NonNull
	private final FrameLayout rootView;

	@NonNull
	public final Button button;

	@NonNull
	public final ProgressBar progressBar;

	private FrameButtonProgressBinding(@NonNull FrameLayout rootView, @NonNull Button button,
			@NonNull ProgressBar progressBar) {
		this.rootView = rootView;
		this.button = button;
		this.progressBar = progressBar;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FrameButtonProgressBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false yields layout params suited to parent without attaching the
		// root yet.
		View root = inflater.inflate(R.layout.frame_button_progress, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FrameButtonProgressBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.button;
			Button button = (Button) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			// Reached only when button was found. With both views absent, the error names button.
			id = R.id.progressBar_3;
			ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			// The cast runs after both lookups. A root that is not a FrameLayout throws
			// ClassCastException here.
			return new FrameButtonProgressBinding((FrameLayout) rootView, button, progressBar);
		}
		// For example, a missing progress bar gives a message ending in id/progressBar_3.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
