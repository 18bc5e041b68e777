/*
 * Collects a tabbed screen laid out in a constraint layout: a content layout, a title, two
 * buttons, a ViewPager2, a TabLayout and two included layouts, one wrapped in
 * FrameContainerBinding and one in ToolbarBinding. inflate builds the layout and passes its root
 * to bind, which looks up each required view in a fixed order and throws, naming the first that is
 * missing. The root is kept twice, as getRoot and as container, while contentLayout is a separate
 * child found by id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabbedContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton primaryButton;

  /**
   * Same object as the root, set by casting in bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final FrameContainerBinding toolbarInclude;

  /**
   * Built from the view with id toolbar, while toolbarInclude comes from toolbar_include.
   */
  @NonNull
  public final ToolbarBinding panelInclude;

  private TabbedContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView title,
      @NonNull MaterialButton primaryButton, @NonNull ConstraintLayout container,
      @NonNull ViewPager2 pager, @NonNull MaterialButton secondaryButton, @NonNull TabLayout tabs,
      @NonNull FrameContainerBinding toolbarInclude, @NonNull ToolbarBinding panelInclude) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.title = title;
    this.primaryButton = primaryButton;
    this.container = container;
    this.pager = pager;
    this.secondaryButton = secondaryButton;
    this.tabs = tabs;
    this.toolbarInclude = toolbarInclude;
    this.panelInclude = panelInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching yields the root with layout params from parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.container_tabbed_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.tabbed_content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.primary_button;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so id stays unchanged and this view can never be the
      // one named in the error; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tabbed_pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.secondary_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tabbed_tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // The included view is bound before the last lookup, so this binding is built even when the
      // view with id toolbar then turns out to be missing.
      FrameContainerBinding binding_toolbarInclude = FrameContainerBinding.bind(toolbarInclude);

      id = R.id.toolbar;
      View panelInclude = ViewBindings.findChildViewById(rootView, id);
      if (panelInclude == null) {
        break missingId;
      }
      ToolbarBinding binding_panelInclude = ToolbarBinding.bind(panelInclude);

      // Reached only when all seven id lookups succeeded.
      return new TabbedContentBinding((ConstraintLayout) rootView, contentLayout, title,
          primaryButton, container, pager, secondaryButton, tabs, binding_toolbarInclude,
          binding_panelInclude);
    }
    // For example, if only tabbed_tabs is absent, the six earlier steps succeed, id is
    // R.id.tabbed_tabs and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
