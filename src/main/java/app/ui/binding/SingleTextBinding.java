/*
 * Wraps a layout with a single AppCompatTextView. inflate adds the single_text views directly into
 * a required parent and binds over that parent, so the parent becomes the root. bind finds
 * textView_3 under the given root or throws a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class SingleTextBinding implements ViewBinding {
  /**
   * For a holder built by inflate, this is the caller's parent, not a newly created child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textView;

  private SingleTextBinding(@NonNull View rootView, @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not enforce non-null at run time. This check names the parameter instead
    // of letting bind fail on a null rootView.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the inflated views to parent. The returned view
    // is ignored, and lookup starts from parent.
    inflater.inflate(R.layout.single_text, parent);
    return bind(parent);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textView_3;
      AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new SingleTextBinding(rootView, textView);
    }
    // Reached only when textView_3 is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
