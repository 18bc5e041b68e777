/*
 * Holds the views of a LinearLayout screen with one AvocadoEditText, a ProgressBar, a
 * MaterialButton and an included toolbar section. bind needs an already inflated root. It looks up
 * the input, loading bar and action button, then wraps the toolbar view in a ToolbarBinding. It
 * builds the holder only after all four succeed. Any missing id stops binding with a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LinearInputProgressBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final AvocadoEditText input;

	@NonNull
	public final ProgressBar progressBar;

	/**
	 * Read from id actionButton but typed as MaterialButton. The view under that id must be a
	 * MaterialButton, or the cast in bind throws ClassCastException.
	 */
	@NonNull
	public final MaterialButton submitButton;

	/**
	 * A nested binding built from the view with id toolbar, not a View itself.
	 */
	@NonNull
	public final ToolbarBinding statusInclude;

	private LinearInputProgressBinding(@NonNull LinearLayout rootView,
			@NonNull AvocadoEditText input, @NonNull ProgressBar progressBar,
			@NonNull MaterialButton submitButton, @NonNull ToolbarBinding statusInclude) {
		this.rootView = rootView;
		this.input = input;
		this.progressBar = progressBar;
		this.submitButton = submitButton;
		this.statusInclude = statusInclude;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static LinearInputProgressBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The input is looked up first. A root missing every view reports input_2.
			id = R.id.input_2;
			AvocadoEditText input = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
			if (input == null) {
				break missingId;
			}

			id = R.id.loadingBar;
			ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.actionButton;
			MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (submitButton == null) {
				break missingId;
			}

			// The toolbar is checked last, so it is reported only when the three views above were
			// all found.
			id = R.id.toolbar;
			View statusInclude = ViewBindings.findChildViewById(rootView, id);
			if (statusInclude == null) {
				break missingId;
			}
			// Only the nested binding is kept. Any exception from ToolbarBinding.bind propagates
			// out of this method unchanged.
			ToolbarBinding binding_statusInclude = ToolbarBinding.bind(statusInclude);

			return new LinearInputProgressBinding((LinearLayout) rootView, input, progressBar,
					submitButton, binding_statusInclude);
		}
		// For example, a missing toolbar yields a message ending in id/toolbar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
