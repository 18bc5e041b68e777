/*
 * Binds a LinearLayout holding a content frame, a ViewPager2, a TabLayout, an included toolbar and
 * a progress bar. bind looks the five ids up in order, turns the toolbar include into a
 * ToolbarBinding, and throws a NullPointerException naming the first id it cannot find. No inflate
 * method exists in this class, so the caller provides the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabPagerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * The binding of the included toolbar layout; its root and its toolbar field are both the
   * MaterialToolbar found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progress;

  private TabPagerBinding2(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabs, @NonNull ToolbarBinding toolbar,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.content = content;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding2 bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Read as a plain View because it is an include root; ToolbarBinding.bind casts it and
      // throws ClassCastException if it is not a MaterialToolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups succeed.
      return new TabPagerBinding2((LinearLayout) rootView, content, pager, tabs, binding_toolbar,
          progress);
    }
    // A missing pager, for example, yields a message ending in ":id/pager", and tabs, toolbar and
    // progress go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
