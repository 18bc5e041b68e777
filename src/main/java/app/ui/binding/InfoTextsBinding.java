/*
 * Binds a LinearLayout that holds six text views and exposes each one under a typed field. bind is
 * the only factory: it looks the six ids up in order and builds the binding once all are found.
 * Otherwise it throws a NullPointerException naming the first missing id. The caller must already
 * have inflated the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class InfoTextsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * titleText and statusText are typed as TextView while the other four are AppCompatTextView, so
   * those four lookups throw ClassCastException unless the view is an AppCompatTextView or a
   * subclass.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final AppCompatTextView footerText;

  private InfoTextsBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull AppCompatTextView detailText, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView captionText, @NonNull TextView statusText,
      @NonNull AppCompatTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.detailText = detailText;
    this.subtitleText = subtitleText;
    this.captionText = captionText;
    this.statusText = statusText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only descendants of rootView are searched, and a rootView that is not a ViewGroup makes the
   * first lookup, title_text, fail at once.
   */
  @NonNull
  public static InfoTextsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all six lookups succeed, so a root of another type throws
      // ClassCastException here.
      return new InfoTextsBinding((LinearLayout) rootView, titleText, detailText, subtitleText,
          captionText, statusText, footerText);
    }
    // Only the first missing id is named; if detail_text and footer_text are both absent, the
    // message ends in ":id/detail_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
