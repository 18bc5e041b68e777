/*
 * Social network entry with an enabled flag, a name, a URL and a type, all defaulted; sorting
 * follows the declaration order of the type enum.
 */
package com.brimetec.domain.network.model.wildfire;

import com.brimetec.domain.network.model.wildfire.enums.SocialNetworkType;

public class SocialNetwork implements Comparable<SocialNetwork> {

	public static final SocialNetwork DEFAULT = new SocialNetwork();

	protected boolean enabled = false;
	protected String name = "";
	protected String url = "";
	public SocialNetworkType type = SocialNetworkType.Unknown;

	@Override
	public int compareTo(SocialNetwork another) {
		// Ordinals are small non-negative ints, so the subtraction cannot overflow; for example,
		// ordinals 3 and 1 give 2 and sort the first after.
		return type.ordinal() - another.type.ordinal();
	}
}
