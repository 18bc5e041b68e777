package com.ixdezo.android_avocado.feature.myvideo;

import callback.ResultCallback;

/**
 * Fluent setters returning the builder for chaining. The shown implementation stores setId's value
 * as the image URL.
 */
public interface MyVideoDefaultContentModelBuilder {

    MyVideoDefaultContentModelBuilder setClickListener(ResultCallback callback);

    MyVideoDefaultContentModelBuilder setId(String id);

    MyVideoDefaultContentModelBuilder setTitle(CharSequence title);

    MyVideoDefaultContentModelBuilder text(String text);
}
