/*
 * Binds a ConstraintLayout that hosts four included layouts: light start, registration banner,
 * super power and super power plus. bind finds each included root by id, wraps it at once with
 * that layout's own bind, and passes the four nested bindings to the constructor, so callers reach
 * inner views through these fields. A missing include stops the chain with a NullPointerException
 * naming its id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutCatfishContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutCatfishLightStartBinding lightStartLayout;

  @NonNull
  public final ModelBannerCatfishBinding registrationBanner;

  @NonNull
  public final LayoutCatfishSuperPowerBinding superPowerLayout;

  @NonNull
  public final LayoutCatfishSuperPowerPlusBinding superPowerPlusLayout;

  private LayoutCatfishContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutCatfishLightStartBinding lightStartLayout,
      @NonNull ModelBannerCatfishBinding registrationBanner,
      @NonNull LayoutCatfishSuperPowerBinding superPowerLayout,
      @NonNull LayoutCatfishSuperPowerPlusBinding superPowerPlusLayout) {
    this.rootView = rootView;
    this.lightStartLayout = lightStartLayout;
    this.registrationBanner = registrationBanner;
    this.superPowerLayout = superPowerLayout;
    this.superPowerPlusLayout = superPowerPlusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatfishContainerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Any missing include breaks out of this block to the throw below, with id set to that
    // include's id.
    missingId: {
      id = R.id.layout_catfish_ls;
      // Each included root is fetched as a plain View, so the null check here only confirms that
      // the include exists, not what it contains.
      View layoutCatfishLs = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatfishLs == null) {
        break missingId;
      }
      // Wrapping happens before the next lookup. If a child inside the light start include is
      // missing, LayoutCatfishLightStartBinding.bind throws before the registration include is
      // even checked.
      LayoutCatfishLightStartBinding binding___layoutCatfishLs = LayoutCatfishLightStartBinding.bind(layoutCatfishLs);

      id = R.id.layout_catfish_registration;
      View layoutCatfishRegistration = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatfishRegistration == null) {
        break missingId;
      }
      ModelBannerCatfishBinding binding___layoutCatfishRegistration = ModelBannerCatfishBinding.bind(layoutCatfishRegistration);

      id = R.id.layout_catfish_sp;
      View layoutCatfishSp = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatfishSp == null) {
        break missingId;
      }
      LayoutCatfishSuperPowerBinding binding___layoutCatfishSp = LayoutCatfishSuperPowerBinding.bind(layoutCatfishSp);

      id = R.id.layout_catfish_sp_plus;
      View layoutCatfishSpPlus = ViewBindings.findChildViewById(rootView, id);
      if (layoutCatfishSpPlus == null) {
        break missingId;
      }
      LayoutCatfishSuperPowerPlusBinding binding___layoutCatfishSpPlus = LayoutCatfishSuperPowerPlusBinding.bind(layoutCatfishSpPlus);

      // The root is cast to ConstraintLayout only after all four nested bindings have been built.
      return new LayoutCatfishContainerBinding((ConstraintLayout) rootView,
          binding___layoutCatfishLs, binding___layoutCatfishRegistration, binding___layoutCatfishSp,
          binding___layoutCatfishSpPlus);
    }
    // Names the missing include by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
