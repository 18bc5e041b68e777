/*
 * Holds typed references to the text fields and three cards of a details layout whose root is a
 * ConstraintLayout. bind looks up ten required children in a fixed sequence, all of them TextView
 * or CardView, and constructs the binding only once every lookup succeeded. There is no inflate
 * method, so the caller must obtain the root view elsewhere and pass it in. A missing child causes
 * a NullPointerException whose message names that child's resource entry.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

public final class InfoCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All seven TextView fields are set from lookups that must succeed, so none of them is null once
   * the object exists.
   */
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView totalText;

  /**
   * The cards are plain CardView references; bind does not inspect or bind anything inside them.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final CardView thirdCard;

  private InfoCardsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountText,
      @NonNull TextView currencyText, @NonNull TextView dateText, @NonNull TextView statusText,
      @NonNull TextView descriptionText, @NonNull TextView referenceText,
      @NonNull TextView totalText, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull CardView thirdCard) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.currencyText = currencyText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.descriptionText = descriptionText;
    this.referenceText = referenceText;
    this.totalText = totalText;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Every ID is required, and the order of checks decides the report: for a root lacking both
   * text_date and card_two, the exception names text_date because it is checked first.
   */
  @NonNull
  public static InfoCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_currency;
      TextView currencyText = ViewBindings.findChildViewById(rootView, id);
      if (currencyText == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_reference;
      TextView referenceText = ViewBindings.findChildViewById(rootView, id);
      if (referenceText == null) {
        break missingId;
      }

      id = R.id.text_total;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.card_one;
      CardView firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.card_two;
      CardView secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.card_three;
      CardView thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and it must be a ConstraintLayout or this line
      // throws ClassCastException.
      return new InfoCardsBinding((ConstraintLayout) rootView, amountText, currencyText, dateText,
          statusText, descriptionText, referenceText, totalText, firstCard, secondCard, thirdCard);
    }
    // Each step assigns id before searching, so at this point id is the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
