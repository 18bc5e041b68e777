/*
 * Failure subtype with no fields, built through the parent's no-argument constructor.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import com.ixdezo.android.domain.exception.Failure;

public final class OfflineAssetError extends Failure {
	public OfflineAssetError() {
		super();
	}
}
