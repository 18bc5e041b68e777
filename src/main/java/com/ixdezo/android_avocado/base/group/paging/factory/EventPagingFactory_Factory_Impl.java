/*
 * Empty class declared as an EventPagingFactory.Factory; it adds no members.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class EventPagingFactory_Factory_Impl implements EventPagingFactory.Factory {
}
