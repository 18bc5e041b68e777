/*
 * Marker interface grouping two empty nested classes, Helper and Description.
 */
package com.brimetec.domain.network;

public interface ErrorCode {

	class Helper {

	}
	
	class Description {
	
	}
}
