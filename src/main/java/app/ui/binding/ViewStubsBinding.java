/*
 * Gives typed access to three ViewStub placeholders in the layout_stub_views layout, whose root is
 * a RelativeLayout. inflate builds the tree and passes it to bind, which requires all three stubs
 * and throws a NullPointerException naming the first missing one. The stubs are stored as found,
 * and inflating them is left to callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class ViewStubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the stub itself; once a ViewStub is inflated it removes itself from its parent, so this
   * reference no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  @NonNull
  public final ViewStub thirdStub;

  private ViewStubsBinding(@NonNull RelativeLayout rootView, @NonNull ViewStub firstStub,
      @NonNull ViewStub secondStub, @NonNull ViewStub thirdStub) {
    this.rootView = rootView;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
    this.thirdStub = thirdStub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately makes the layout's RelativeLayout the
    // returned root in both cases.
    View root = inflater.inflate(R.layout.layout_stub_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after addView ran, the inflated tree stays attached to parent.
    return bind(root);
  }

  /**
   * Each stub ID is required; a layout holding only first_stub and third_stub reports second_stub.
   */
  @NonNull
  public static ViewStubsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.first_stub;
      ViewStub firstStub = ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = R.id.second_stub;
      ViewStub secondStub = ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      id = R.id.third_stub;
      ViewStub thirdStub = ViewBindings.findChildViewById(rootView, id);
      if (thirdStub == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of layout_stub_views.
      return new ViewStubsBinding((RelativeLayout) rootView, firstStub, secondStub, thirdStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
