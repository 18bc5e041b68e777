/*
 * Abstract base for pager page fragments; it adds nothing to BaseLifecycleFragment.
 */
package com.ixdezo.android_avocado.feature.assetdetail.contetGroupsPager

import com.ixdezo.android_avocado.base.BaseLifecycleFragment

abstract class PagerLifecycleFragment : BaseLifecycleFragment()
