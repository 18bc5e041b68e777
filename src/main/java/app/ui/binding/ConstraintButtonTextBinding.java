/*
 * Gives typed access to a ConstraintLayout-rooted layout holding one MaterialButton and one
 * TextView. inflate builds constraint_button_text without attaching it, optionally adds it to a
 * parent, then hands it to bind. bind finds the button and the text by id and returns them
 * together, or throws naming the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintButtonTextBinding implements ViewBinding {
	/**
	 * getRoot returns this as a ConstraintLayout, so callers need no cast.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final MaterialButton button;

	@NonNull
	public final TextView textView;

	private ConstraintButtonTextBinding(@NonNull ConstraintLayout rootView,
			@NonNull MaterialButton button, @NonNull TextView textView) {
		this.rootView = rootView;
		this.button = button;
		this.textView = textView;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ConstraintButtonTextBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false gives the root layout params suited to parent without
		// attaching it yet.
		View root = inflater.inflate(R.layout.constraint_button_text, parent, false);
		// parent must be non-null whenever attachToParent is true, or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ConstraintButtonTextBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			// The field named button is filled from the id btnPrimary.
			id = R.id.btnPrimary;
			MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
			if (button == null) {
				break missingId;
			}

			id = R.id.textView_2;
			TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
			if (textView == null) {
				break missingId;
			}

			// The root is cast only after both lookups succeed. A missing child is therefore
			// reported before a root of the wrong type would throw ClassCastException.
			return new ConstraintButtonTextBinding((ConstraintLayout) rootView, button, textView);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
