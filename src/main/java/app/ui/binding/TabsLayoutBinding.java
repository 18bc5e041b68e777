/*
 * Binds a tabbed screen whose ConstraintLayout root contains a ViewPager2, a TabLayout, an actions
 * row, a footer and three included sub-layouts, each wrapped in its own binding class. bind walks
 * the children in order. Each included view, once found, goes straight to the matching nested bind
 * call before the next id is checked, and the first missing id ends the walk with an exception
 * naming it. The view under progressSection becomes header, the one under tabs becomes tabs and
 * the one under toolbar becomes panel, while content is the root itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actions;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final RootLayoutBinding header;

  @NonNull
  public final ToolbarBinding panel;

  @NonNull
  public final TabLayout pager;

  @NonNull
  public final ViewPager2 section;

  @NonNull
  public final ErrorContainerBinding tabs;

  private TabsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat actions,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout footer,
      @NonNull RootLayoutBinding header, @NonNull ToolbarBinding panel,
      @NonNull TabLayout pager, @NonNull ViewPager2 section, @NonNull ErrorContainerBinding tabs) {
    this.rootView = rootView;
    this.actions = actions;
    this.content = content;
    this.footer = footer;
    this.header = header;
    this.panel = panel;
    this.pager = pager;
    this.section = section;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabsLayoutBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      View header = ViewBindings.findChildViewById(rootView, R.id.progressSection);
      if (header == null) {
        id = R.id.progressSection;
        break missingId;
      }
      // The nested binding is built here, before section and the later ids are looked up, so
      // anything it throws surfaces ahead of a missing-view error for those later ids.
      RootLayoutBinding headerBinding = RootLayoutBinding.bind(header);
      ViewPager2 section = ViewBindings.findChildViewById(rootView, R.id.section);
      if (section == null) {
        id = R.id.section;
        break missingId;
      }
      TabLayout pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      View tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
      if (tabs == null) {
        id = R.id.tabs;
        break missingId;
      }
      ErrorContainerBinding tabsBinding = ErrorContainerBinding.bind(tabs);
      LinearLayoutCompat actions = ViewBindings.findChildViewById(rootView, R.id.actions);
      if (actions == null) {
        id = R.id.actions;
        break missingId;
      }
      // The cast happens only after progressSection, section, pager, tabs and actions are all
      // found, and before footer and toolbar are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        id = R.id.footer;
        break missingId;
      }
      View panel = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (panel == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // This last nested bind runs only once every other child is found. Its result and the other
      // two wrapped bindings are stored as final fields.
      ToolbarBinding panelBinding = ToolbarBinding.bind(panel);
      return new TabsLayoutBinding((ConstraintLayout) rootView, actions, content, footer,
          headerBinding, panelBinding, pager, section, tabsBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
