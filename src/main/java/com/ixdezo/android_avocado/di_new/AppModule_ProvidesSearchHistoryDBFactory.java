/*
 * Supplies a SearchHistoryDB that AppModule builds from a Context. get() resolves the Context from
 * its provider and calls the static helper, which forwards to the module and rejects null. No
 * database handle is kept here, so any single-instance rule for the database must come from the
 * module or from how callers hold this factory.
 */
package com.ixdezo.android_avocado.di_new;

import android.content.Context;

import com.ixdezo.android.data.storage.db.search.SearchHistoryDB;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProvidesSearchHistoryDBFactory implements Factory<SearchHistoryDB> {
  private AppModule module;

  private Provider context;

  /**
   * The module method is spelled provideSearchHistoryDb, with a lowercase "b", unlike the factory.
   */
  public static SearchHistoryDB provideSearchHistoryDb(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSearchHistoryDb(context));
  }

  @Override
  public SearchHistoryDB get() {
    return provideSearchHistoryDb(module, (Context) context.get());
  }
}
