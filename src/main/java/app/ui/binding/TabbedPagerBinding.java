/*
 * Collects a scroll view screen holding a ViewPager2, a frame, a linear content layout, a
 * TabLayout and a text label. inflate builds the layout and passes its root to bind, which needs
 * all five children. The first one not found ends bind with an exception naming its id; otherwise
 * the root and the five views are kept together for callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

public final class TabbedPagerBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView label;

  private TabbedPagerBinding(@NonNull ScrollView rootView, @NonNull ViewPager2 pager,
      @NonNull FrameLayout frame, @NonNull LinearLayout contentLayout, @NonNull TabLayout tabs,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.pager = pager;
    this.frame = frame;
    this.contentLayout = contentLayout;
    this.tabs = tabs;
    this.label = label;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params without receiving the view; addView attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tabbed_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedPagerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one is named in the error.
    int id;
    // Lookups run in the order pager, frame, content_layout, tabs, label, and each stores its id
    // first, so a break leaves id on the view that was missing.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new TabbedPagerBinding((ScrollView) rootView, pager, frame, contentLayout, tabs,
          label);
    }
    // If both frame and tabs are absent, frame is reported, because its lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
