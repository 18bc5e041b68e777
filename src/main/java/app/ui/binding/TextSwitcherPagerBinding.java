/*
 * Binds the text_switcher_pager layout. It has a ConstraintLayout root used as a top bar, a
 * ViewPager2, a text view, and left and right LinearLayout sections, each with its own
 * TextSwitcher. inflate builds the layout and passes its root to bind. bind looks up every child
 * by id and throws naming the first that is absent. Every field is required, so a successful bind
 * yields no nulls.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdezo.android_avocado.R;

public final class TextSwitcherPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, not a separate child. bind assigns it from the root cast.
   */
  @NonNull
  public final ConstraintLayout clKpTopBar;

  @NonNull
  public final ViewPager2 kpViewPager;

  @NonNull
  public final TextView kpn;

  @NonNull
  public final LinearLayout llKpLeft;

  @NonNull
  public final TextSwitcher tsKpLeft;

  @NonNull
  public final LinearLayout llKpRight;

  @NonNull
  public final TextSwitcher tsKpRight;

  private TextSwitcherPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clKpTopBar, @NonNull ViewPager2 kpViewPager,
      @NonNull TextView kpn, @NonNull LinearLayout llKpLeft, @NonNull TextSwitcher tsKpLeft,
      @NonNull LinearLayout llKpRight, @NonNull TextSwitcher tsKpRight) {
    this.rootView = rootView;
    this.clKpTopBar = clKpTopBar;
    this.kpViewPager = kpViewPager;
    this.kpn = kpn;
    this.llKpLeft = llKpLeft;
    this.tsKpLeft = tsKpLeft;
    this.llKpRight = llKpRight;
    this.tsKpRight = tsKpRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitcherPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. It is used for layout params during
    // inflation and then receives the root through addView.
    View root = inflater.inflate(R.layout.text_switcher_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSwitcherPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child is present. id is not yet assigned here, but no
      // break can occur before the first lookup sets it.
      ConstraintLayout clKpTopBar = (ConstraintLayout) rootView;

      id = R.id.kpViewPager;
      ViewPager2 kpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (kpViewPager == null) {
        break missingId;
      }

      id = R.id.kpn;
      TextView kpn = ViewBindings.findChildViewById(rootView, id);
      if (kpn == null) {
        break missingId;
      }

      // The left and right halves are looked up as container then switcher, left before right. A
      // layout missing both llKpLeft and tsKpRight reports llKpLeft.
      id = R.id.llKpLeft;
      LinearLayout llKpLeft = ViewBindings.findChildViewById(rootView, id);
      if (llKpLeft == null) {
        break missingId;
      }

      id = R.id.tsKpLeft;
      TextSwitcher tsKpLeft = ViewBindings.findChildViewById(rootView, id);
      if (tsKpLeft == null) {
        break missingId;
      }

      id = R.id.llKpRight;
      LinearLayout llKpRight = ViewBindings.findChildViewById(rootView, id);
      if (llKpRight == null) {
        break missingId;
      }

      id = R.id.tsKpRight;
      TextSwitcher tsKpRight = ViewBindings.findChildViewById(rootView, id);
      if (tsKpRight == null) {
        break missingId;
      }

      // Arguments follow the constructor order, which pairs each LinearLayout with its
      // TextSwitcher. Swapping same-typed arguments would compile but cross the fields.
      return new TextSwitcherPagerBinding((ConstraintLayout) rootView, clKpTopBar, kpViewPager, kpn,
          llKpLeft, tsKpLeft, llKpRight, tsKpRight);
    }
    // getResourceName turns the failed id into its full name, such as "<package>:id/tsKpRight",
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
