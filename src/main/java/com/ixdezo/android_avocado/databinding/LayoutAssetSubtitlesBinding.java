/*
 * Wraps a LinearLayoutCompat that holds a subtitles title and a subtitles list, so callers get
 * typed, non-null references instead of repeated findViewById calls. bind is the only way to build
 * an instance. It casts the given root, looks up the two text views by id, and then either returns
 * a binding holding all three views or throws an exception naming the first id it could not find.
 * The root itself also serves as the container field.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutAssetSubtitlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView subtitlesList;

  @NonNull
  public final AppCompatTextView subtitlesTitle;

  private LayoutAssetSubtitlesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat container, @NonNull AppCompatTextView subtitlesList,
      @NonNull AppCompatTextView subtitlesTitle) {
    this.rootView = rootView;
    this.container = container;
    this.subtitlesList = subtitlesList;
    this.subtitlesTitle = subtitlesTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssetSubtitlesBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed.
    missingId: {
      // The root is used directly as container, so rootView must be a LinearLayoutCompat or this
      // cast throws ClassCastException before any lookup runs.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;
      id = R.id.subtitlesListView;
      AppCompatTextView subtitlesList = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesList == null) {
        break missingId;
      }

      id = R.id.subtitlesTitleView;
      AppCompatTextView subtitlesTitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitlesTitle == null) {
        break missingId;
      }

      return new LayoutAssetSubtitlesBinding((LinearLayoutCompat) rootView, container, subtitlesList,
          subtitlesTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so the
    // exception names the layout child rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
