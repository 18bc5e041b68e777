/*
 * Each item Type maps to its JSON name, and Unknown maps to an empty string.
 */
package com.brimetec.domain.network.model.wildfire;

public class RalteNexItemResponse {

	public enum Type {
		Unknown (""),
		Asset ("AssetPromoElement"),
		Link ("LinkPromoElement");
		
		public final String jsonName;
		
		Type(String jsonName) {
			this.jsonName = jsonName;
		}
		
	}

}
