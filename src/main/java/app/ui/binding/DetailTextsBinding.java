/*
 * Gives typed access to the text, guideline, divider and container views of the detail_texts
 * layout. Here inflate adds the layout's views straight into the caller's parent and binds over
 * that parent, so the binding's root is the parent itself. bind then looks up fifteen required
 * views by id in order and throws a NullPointerException naming the first one it cannot find.
 * Several fields are filled from ids with other names, so match them by the id used in bind rather
 * than by field name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class DetailTextsBinding implements ViewBinding {
  /**
   * This is typed as a plain View because it can be the caller's parent, which may be any
   * ViewGroup.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline topLine;

  @NonNull
  public final View topLineDivider;

  @NonNull
  public final FrameLayout vActionButton;

  @NonNull
  public final Guideline vBottomCenter;

  @NonNull
  public final TextView vDuration;

  @NonNull
  public final TextView vGenre;

  @NonNull
  public final TextView vOldPrice;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final TextView vReleaseYear;

  @NonNull
  public final TextView vSeason;

  @NonNull
  public final TextView vSeasons;

  @NonNull
  public final Guideline vTopCenter;

  @NonNull
  public final Guideline vTopLeft;

  private DetailTextsBinding(@NonNull View rootView, @NonNull TextView subTitle,
      @NonNull TextView title, @NonNull Guideline topLine, @NonNull View topLineDivider,
      @NonNull FrameLayout vActionButton, @NonNull Guideline vBottomCenter,
      @NonNull TextView vDuration, @NonNull TextView vGenre, @NonNull TextView vOldPrice,
      @NonNull TextView vPrice, @NonNull TextView vReleaseYear, @NonNull TextView vSeason,
      @NonNull TextView vSeasons, @NonNull Guideline vTopCenter, @NonNull Guideline vTopLeft) {
    this.rootView = rootView;
    this.subTitle = subTitle;
    this.title = title;
    this.topLine = topLine;
    this.topLineDivider = topLineDivider;
    this.vActionButton = vActionButton;
    this.vBottomCenter = vBottomCenter;
    this.vDuration = vDuration;
    this.vGenre = vGenre;
    this.vOldPrice = vOldPrice;
    this.vPrice = vPrice;
    this.vReleaseYear = vReleaseYear;
    this.vSeason = vSeason;
    this.vSeasons = vSeasons;
    this.vTopCenter = vTopCenter;
    this.vTopLeft = vTopLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailTextsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not checked at run time, so this explicit test makes a null parent
    // fail at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent and returns parent, so
    // its result is not needed. Lookups then search all of parent's children, so a view already in
    // parent with the same id can be found first.
    inflater.inflate(R.layout.detail_texts, parent);
    // Binding over parent, not over a new root, is why getRoot returns the caller's parent here.
    return bind(parent);
  }

  @NonNull
  public static DetailTextsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the error names the failing id. With subTitle_2 and
    // title_3 present but bottomGuideline absent, the message names bottomGuideline and the
    // remaining twelve lookups never run.
    missingId: {
      id = R.id.subTitle_2;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title_3;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.bottomGuideline;
      // topLine is filled from bottomGuideline, and topLineDivider from leftDivider.
      Guideline topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.leftDivider;
      View topLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (topLineDivider == null) {
        break missingId;
      }

      id = R.id.vActionButton;
      FrameLayout vActionButton = ViewBindings.findChildViewById(rootView, id);
      if (vActionButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      // vBottomCenter is filled from endGuideline.
      Guideline vBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (vBottomCenter == null) {
        break missingId;
      }

      id = R.id.vDuration;
      TextView vDuration = ViewBindings.findChildViewById(rootView, id);
      if (vDuration == null) {
        break missingId;
      }

      id = R.id.vGenre;
      TextView vGenre = ViewBindings.findChildViewById(rootView, id);
      if (vGenre == null) {
        break missingId;
      }

      id = R.id.vOldPrice;
      TextView vOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (vOldPrice == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      // vPrice comes from subtitleText, and vReleaseYear from titleText.
      TextView vPrice = ViewBindings.findChildViewById(rootView, id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView vReleaseYear = ViewBindings.findChildViewById(rootView, id);
      if (vReleaseYear == null) {
        break missingId;
      }

      id = R.id.vSeason;
      TextView vSeason = ViewBindings.findChildViewById(rootView, id);
      if (vSeason == null) {
        break missingId;
      }

      id = R.id.vSeasons;
      TextView vSeasons = ViewBindings.findChildViewById(rootView, id);
      if (vSeasons == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      // vTopCenter comes from startGuideline, and vTopLeft from topGuideline.
      Guideline vTopCenter = ViewBindings.findChildViewById(rootView, id);
      if (vTopCenter == null) {
        break missingId;
      }

      id = R.id.topGuideline;
      Guideline vTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (vTopLeft == null) {
        break missingId;
      }

      // There is no cast here, so any View that holds these children is accepted as the root.
      return new DetailTextsBinding(rootView, subTitle, title, topLine, topLineDivider,
          vActionButton, vBottomCenter, vDuration, vGenre, vOldPrice, vPrice, vReleaseYear, vSeason,
          vSeasons, vTopCenter, vTopLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
