/*
 * Wraps the avatar header layout: inflate creates the view tree, and bind collects its required
 * children into final fields that stay fixed for the life of the binding. bind checks four ids in
 * turn, image, avatar, subtitle_2 and nameText, and the first one absent ends the search with an
 * exception naming it. The ImageView found under R.id.image is stored in the image field, and the
 * view found under R.id.nameText is stored in title.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView image;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private AvatarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
      @NonNull ImageView image, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvatarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters without adding the
    // view. Adding happens below only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.avatar_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvatarHeaderBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      ImageView header = ViewBindings.findChildViewById(rootView, R.id.image);
      if (header == null) {
        id = R.id.image;
        break missingId;
      }
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle_2);
      if (subtitle == null) {
        id = R.id.subtitle_2;
        break missingId;
      }
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.nameText);
      if (title == null) {
        id = R.id.nameText;
        break missingId;
      }
      // The constructor takes avatar before the image view, unlike the lookup order, so the
      // arguments here must follow the constructor's signature.
      return new AvatarHeaderBinding((ConstraintLayout) rootView, avatar, header, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
