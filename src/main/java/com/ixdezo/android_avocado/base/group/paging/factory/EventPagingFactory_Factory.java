/*
 * Empty factory class with no fields or methods; it builds nothing on its own.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventPagingFactory_Factory {
}
