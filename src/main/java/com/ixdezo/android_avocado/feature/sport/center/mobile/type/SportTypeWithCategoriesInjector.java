/*
 * Single-method interface that SportTypeWithCategoriesHiltBase casts g0 to before its one-time
 * injection.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile.type;

public interface SportTypeWithCategoriesInjector {
  void injectSportTypeWithCategoriesFragment(SportTypeWithCategoriesFragment sportTypeWithCategoriesFragment);
}
