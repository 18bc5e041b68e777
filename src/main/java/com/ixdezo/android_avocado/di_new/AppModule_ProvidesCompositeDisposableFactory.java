/*
 * Supplies an RxJava CompositeDisposable, a container for disposables, by calling the module's
 * no-argument method on each get(). A null result is rejected.
 */
package com.ixdezo.android_avocado.di_new;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private  AppModule module;

  public AppModule_ProvidesCompositeDisposableFactory (AppModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return provideCompositeDisposable(module);
  }

  /**
   * Whether every call yields a new container depends only on the module method, since nothing is
   * cached here.
   */
  public static CompositeDisposable provideCompositeDisposable(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
