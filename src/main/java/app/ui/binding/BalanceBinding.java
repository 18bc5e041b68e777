/*
 * Binds the balance layout, a ConstraintLayout root holding a BalanceView and two text views, into
 * public final fields. inflate builds the tree and passes it to bind. bind looks up balance,
 * subtitleView and titleView in that order and throws on the first one absent. The view with id
 * subtitleView goes into titleText, the view with id titleView goes into amountText, and content
 * is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;

public final class BalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final BalanceView balance;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView titleText;

  private BalanceBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balance,
      @NonNull AppCompatTextView titleText, @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView amountText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.balance = balance;
    this.content = content;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. addView runs afterwards when attachToParent
    // is true, so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      BalanceView balance = ViewBindings.findChildViewById(rootView, R.id.balance);
      if (balance == null) {
        id = R.id.balance;
        break missingId;
      }
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.subtitleView);
      if (titleText == null) {
        id = R.id.subtitleView;
        break missingId;
      }
      // This cast runs before the titleView lookup, so a root of another type throws
      // ClassCastException even when titleView is also missing.
      ConstraintLayout balanceRoot = (ConstraintLayout) rootView;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, R.id.titleView);
      if (amountText == null) {
        id = R.id.titleView;
        break missingId;
      }
      // The same root object is passed twice, once as the root and once as content.
      return new BalanceBinding((ConstraintLayout) rootView, balance, titleText, balanceRoot,
          amountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
