/*
 * Binds the views of the card_item layout, either by inflating it straight into a parent ViewGroup
 * or by binding a hierarchy that already contains it. inflateInto appends the layout to parent and
 * then calls bind on parent itself, so the binding's root is the parent rather than a view of the
 * card layout. bind finds four child views by id and throws NullPointerException naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;

/**
 * Binding for card_item layout.
 */
public final class CardItemBinding implements ViewBinding {
  /**
   * Kept as a plain View because inflateInto passes in the parent ViewGroup, whose concrete type
   * this class does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final CardView card;

  private CardItemBinding(@NonNull View rootView, @NonNull LinearLayoutCompat content,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView badgeIcon,
      @NonNull CardView card) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.badgeIcon = badgeIcon;
    this.card = card;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@code card_item} into {@code parent} and binds it.
   * <p>
   * The view returned by {@link #getRoot()} is {@code parent}.
   */
  @NonNull
  public static CardItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not checked at run time, so this check makes a null
    // parent fail with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent, which is why
    // the next line binds parent rather than the result of inflate.
    inflater.inflate(R.layout.card_item, parent);
    return bind(parent);
  }

  /**
   * Lookups walk rootView's children in index order and take the first match. If parent already
   * held a view with one of these ids, for example from an earlier inflateInto into the same
   * parent, that earlier view is the one bound.
   */
  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.card_content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.badgeIcon;
      AppCompatImageView badgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (badgeIcon == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      return new CardItemBinding(rootView, content, icon, badgeIcon, card);
    }
    // The message names only the first id not found; for example, a missing icon reports an entry
    // ending in ":id/icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
