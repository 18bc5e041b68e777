/*
 * Wraps an existing view tree whose root is a RegionPreviewView, exposing a title text, a PovView,
 * a status text and an included footer wrapped in ToolbarBinding. There is no inflate, so callers
 * pass a view they already have. The root is also stored as regionPreview, and the four children
 * are required: bind throws, naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.connect_device.view.PovView;
import com.ixdezo.android_avocado.feature.connect_device.view.RegionPreviewView;

public final class RegionPreviewBinding implements ViewBinding {
  @NonNull
  private final RegionPreviewView rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PovView povView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RegionPreviewView regionPreview;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ToolbarBinding footerInclude;

  private RegionPreviewBinding(@NonNull RegionPreviewView rootView, @NonNull TextView titleText,
      @NonNull PovView povView, @NonNull RegionPreviewView regionPreview,
      @NonNull TextView statusText, @NonNull ToolbarBinding footerInclude) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.povView = povView;
    this.regionPreview = regionPreview;
    this.statusText = statusText;
    this.footerInclude = footerInclude;
  }

  @Override
  @NonNull
  public RegionPreviewView getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionPreviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one is named in the error.
    int id;
    missingId: {
      id = R.id.region_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.pov_view;
      PovView povView = ViewBindings.findChildViewById(rootView, id);
      if (povView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it can never be reported as missing; a root
      // of another type fails here with ClassCastException after the first two lookups.
      RegionPreviewView regionPreview = (RegionPreviewView) rootView;

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_include;
      View footerInclude = ViewBindings.findChildViewById(rootView, id);
      if (footerInclude == null) {
        break missingId;
      }
      // Wraps the included view so that its own children are reached through footerInclude.
      ToolbarBinding binding_footerInclude = ToolbarBinding.bind(footerInclude);

      return new RegionPreviewBinding((RegionPreviewView) rootView, titleText, povView, regionPreview,
          statusText, binding_footerInclude);
    }
    // If only footer_include is absent, the three views before it have been found and the message
    // names footer_include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
