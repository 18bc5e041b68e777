/*
 * Collects typed references to a recycler list, a save button, a scroll view and an included
 * toolbar from a view tree the caller already inflated. bind checks the four required children by
 * id in order and wraps the toolbar view in its own binding. It throws a NullPointerException
 * naming the first missing id. The root must be a ConstraintLayout, which is checked by a cast
 * only after every lookup passes.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class RecyclerScrollBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatButton saveButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ToolbarBinding toolbar;

  private RecyclerScrollBinding2(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull AppCompatButton saveButton,
      @NonNull ScrollView scrollView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerScrollBinding2 bind(@NonNull View rootView) {
    int id;
    // id always holds the current lookup. For example, with recycler and saveButton present but
    // scrollView missing, the message names scrollView and the toolbar is never searched.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.saveButton;
      AppCompatButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar field keeps the nested binding built from the view found under the id toolbar,
      // not the raw view.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new RecyclerScrollBinding2((ConstraintLayout) rootView, recycler, saveButton,
          scrollView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
