/*
 * Holds typed references to the three text inputs, the secondary action text, the barrier and the
 * three vertical guidelines of the form_with_barrier layout. inflate creates the tree and passes
 * its root to bind. bind finds each child by id in turn and builds the holder only after all are
 * found. The first missing child stops binding with a NullPointerException whose message carries
 * that child's resource name. A root that is not a ConstraintLayout fails with ClassCastException
 * at the final step.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FormWithBarrierBinding implements ViewBinding {
  /**
   * This is kept private, and callers reach it through getRoot, which returns it as a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText firstInput;

  @NonNull
  public final AvocadoEditText secondInput;

  @NonNull
  public final AppCompatTextView secondaryAction;

  @NonNull
  public final AvocadoEditText thirdInput;

  @NonNull
  public final Barrier topInputBarrier;

  @NonNull
  public final Guideline verticalGuideEnd;

  @NonNull
  public final Guideline verticalGuideMid;

  @NonNull
  public final Guideline verticalGuideStart;

  private FormWithBarrierBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText firstInput, @NonNull AvocadoEditText secondInput,
      @NonNull AppCompatTextView secondaryAction, @NonNull AvocadoEditText thirdInput,
      @NonNull Barrier topInputBarrier, @NonNull Guideline verticalGuideEnd,
      @NonNull Guideline verticalGuideMid, @NonNull Guideline verticalGuideStart) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.secondaryAction = secondaryAction;
    this.thirdInput = thirdInput;
    this.topInputBarrier = topInputBarrier;
    this.verticalGuideEnd = verticalGuideEnd;
    this.verticalGuideMid = verticalGuideMid;
    this.verticalGuideStart = verticalGuideStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormWithBarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is the layout root. If attachToParent
    // is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.form_with_barrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a layout missing a required view is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FormWithBarrierBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so a break leaves id at the failed one. For example, if
    // firstInput_3 is found and secondInput_3 is missing, the error reports secondInput_3 and the
    // other six lookups are skipped.
    missingId: {
      id = R.id.firstInput_3;
      AvocadoEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput_3;
      AvocadoEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.secondaryAction;
      AppCompatTextView secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.thirdInput_2;
      AvocadoEditText thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.topInputBarrier;
      // Barrier and Guideline are layout helpers, but bind still requires them like any other
      // child, so removing either from the layout breaks binding.
      Barrier topInputBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topInputBarrier == null) {
        break missingId;
      }

      // verticalGuideEnd is filled from middleGuideline, while verticalGuideMid and
      // verticalGuideStart use ids that match their names.
      id = R.id.middleGuideline;
      Guideline verticalGuideEnd = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideEnd == null) {
        break missingId;
      }

      id = R.id.verticalGuideMid;
      Guideline verticalGuideMid = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideMid == null) {
        break missingId;
      }

      id = R.id.verticalGuideStart;
      Guideline verticalGuideStart = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideStart == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new FormWithBarrierBinding((ConstraintLayout) rootView, firstInput, secondInput,
          secondaryAction, thirdInput, topInputBarrier, verticalGuideEnd, verticalGuideMid,
          verticalGuideStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
