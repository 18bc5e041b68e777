/*
 * Single-method contract for handing out an analytics Source; each implementation decides which
 * Source it returns.
 */
package com.ixdezo.android_avocado.base.content;

import analytics.Source;

public interface ContentModelProvider {
   Source getContentModel();
}
