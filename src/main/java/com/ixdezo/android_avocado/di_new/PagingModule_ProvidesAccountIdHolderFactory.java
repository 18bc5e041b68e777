/*
 * Supplies an AccountIdHolder by passing a Context to PagingModule.provideAccountIdHolder. get()
 * resolves the context from contextProvider, casts it and delegates to the static method, which
 * returns the module's holder after a null check.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android_avocado.feature.voting.AccountIdHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PagingModule_ProvidesAccountIdHolderFactory implements Factory<AccountIdHolder> {
  private PagingModule module;

  /**
   * Raw Provider; get() casts its value to Context.
   */
  private Provider contextProvider;

  public PagingModule_ProvidesAccountIdHolderFactory(PagingModule module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AccountIdHolder provideAccountIdHolder(PagingModule instance, Context context) {
    // A null holder from the module makes checkNotNullFromProvides throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountIdHolder(context));
  }

  @Override
  public AccountIdHolder get() {
    // Every call fetches the context and invokes the module again, so this class shares no holder
    // between callers.
    return provideAccountIdHolder(module, (Context) contextProvider.get());
  }
}
