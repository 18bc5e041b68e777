/*
 * Chainable setters of MyVideoDefaultContentModel, which implements this interface and returns
 * itself from each call.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MyVideoDefaultContentModelBuilder {

    MyVideoDefaultContentModelBuilder setClickListener(Function1<Boolean, Unit> callback);

    MyVideoDefaultContentModelBuilder setId(String id);

    MyVideoDefaultContentModelBuilder setTitle(CharSequence title);

    MyVideoDefaultContentModelBuilder text(String text);
}
