/*
 * Binds the vote screen, whose root is a LinearLayout, to seventeen required child views. These
 * include a toolbar, three Guidelines, a seek bar, a vote button and several text views. inflate
 * builds the view from its resource and calls bind. bind finds the children in declaration order
 * and throws a NullPointerException naming the first one missing. Every field is non-null once the
 * object exists.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView counterIcon;

  @NonNull
  public final CircleImageView image;

  /**
   * The three Guideline fields are bound like any other child, so each must exist in the layout
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline leftIndent;

  @NonNull
  public final TextView paymentCost;

  @NonNull
  public final TextView paymentCostLabel;

  @NonNull
  public final Guideline rightIndent;

  @NonNull
  public final TextView starCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView variantName;

  @NonNull
  public final Guideline verticalCenter;

  @NonNull
  public final MaterialButton voteButton;

  @NonNull
  public final TextView voteCounter;

  @NonNull
  public final TextView voteCounterLabel;

  @NonNull
  public final TextView voteDescription;

  @NonNull
  public final TextView voteRangeFrom;

  @NonNull
  public final TextView voteRangeTo;

  @NonNull
  public final AppCompatSeekBar voteSeekBar;

  /**
   * Assigns each argument to the field of the same name. The argument order must match the call in
   * bind, since several neighbouring arguments share the type TextView or Guideline and a swap
   * would still compile.
   */
  private FragmentVoteBinding(@NonNull LinearLayout rootView, @NonNull ImageView counterIcon,
      @NonNull CircleImageView image, @NonNull Guideline leftIndent,
      @NonNull TextView paymentCost, @NonNull TextView paymentCostLabel,
      @NonNull Guideline rightIndent, @NonNull TextView starCount, @NonNull Toolbar toolbar,
      @NonNull TextView variantName, @NonNull Guideline verticalCenter,
      @NonNull MaterialButton voteButton, @NonNull TextView voteCounter,
      @NonNull TextView voteCounterLabel, @NonNull TextView voteDescription,
      @NonNull TextView voteRangeFrom, @NonNull TextView voteRangeTo,
      @NonNull AppCompatSeekBar voteSeekBar) {
    this.rootView = rootView;
    this.counterIcon = counterIcon;
    this.image = image;
    this.leftIndent = leftIndent;
    this.paymentCost = paymentCost;
    this.paymentCostLabel = paymentCostLabel;
    this.rightIndent = rightIndent;
    this.starCount = starCount;
    this.toolbar = toolbar;
    this.variantName = variantName;
    this.verticalCenter = verticalCenter;
    this.voteButton = voteButton;
    this.voteCounter = voteCounter;
    this.voteCounterLabel = voteCounterLabel;
    this.voteDescription = voteDescription;
    this.voteRangeFrom = voteRangeFrom;
    this.voteRangeTo = voteRangeTo;
    this.voteSeekBar = voteSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view only when asked. A null parent together with
   * attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seventeen lookups sets id before searching. If voteRangeTo is missing, for
   * example, the sixteen earlier views have been found, voteSeekBar is never searched for, and the
   * exception names voteRangeTo.
   */
  @NonNull
  public static FragmentVoteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.counterIcon;
      ImageView counterIcon = ViewBindings.findChildViewById(rootView, id);
      if (counterIcon == null) {
        break missingId;
      }

      id = com.onesignal.R.id.image;
      // The image must be a CircleImageView from the circleimageview library, since the result is
      // typed as one.
      CircleImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.leftIndent;
      Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
      if (leftIndent == null) {
        break missingId;
      }

      id = R.id.paymentCost;
      TextView paymentCost = ViewBindings.findChildViewById(rootView, id);
      if (paymentCost == null) {
        break missingId;
      }

      id = R.id.paymentCostLabel;
      TextView paymentCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentCostLabel == null) {
        break missingId;
      }

      id = R.id.rightIndent;
      Guideline rightIndent = ViewBindings.findChildViewById(rootView, id);
      if (rightIndent == null) {
        break missingId;
      }

      id = R.id.starCount;
      TextView starCount = ViewBindings.findChildViewById(rootView, id);
      if (starCount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variantName;
      TextView variantName = ViewBindings.findChildViewById(rootView, id);
      if (variantName == null) {
        break missingId;
      }

      id = R.id.verticalCenter;
      Guideline verticalCenter = ViewBindings.findChildViewById(rootView, id);
      if (verticalCenter == null) {
        break missingId;
      }

      id = R.id.voteButton;
      MaterialButton voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      id = R.id.voteCounter;
      TextView voteCounter = ViewBindings.findChildViewById(rootView, id);
      if (voteCounter == null) {
        break missingId;
      }

      id = R.id.voteCounterLabel;
      TextView voteCounterLabel = ViewBindings.findChildViewById(rootView, id);
      if (voteCounterLabel == null) {
        break missingId;
      }

      id = R.id.voteDescription;
      TextView voteDescription = ViewBindings.findChildViewById(rootView, id);
      if (voteDescription == null) {
        break missingId;
      }

      id = R.id.voteRangeFrom;
      TextView voteRangeFrom = ViewBindings.findChildViewById(rootView, id);
      if (voteRangeFrom == null) {
        break missingId;
      }

      id = R.id.voteRangeTo;
      TextView voteRangeTo = ViewBindings.findChildViewById(rootView, id);
      if (voteRangeTo == null) {
        break missingId;
      }

      id = R.id.voteSeekBar;
      // voteSeekBar is the last lookup, so reaching the constructor means all seventeen views were
      // found.
      AppCompatSeekBar voteSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (voteSeekBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FragmentVoteBinding((LinearLayout) rootView, counterIcon, image, leftIndent,
          paymentCost, paymentCostLabel, rightIndent, starCount, toolbar, variantName,
          verticalCenter, voteButton, voteCounter, voteCounterLabel, voteDescription, voteRangeFrom,
          voteRangeTo, voteSeekBar);
    }
    // Reached only through a break; the message appends the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
