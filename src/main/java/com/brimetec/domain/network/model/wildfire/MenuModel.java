/*
 * JSON-parcelable menu model with no fields of its own, plus a shared DEFAULT instance.
 */
package com.brimetec.domain.network.model.wildfire;

import com.brimetec.util.serialization.JsonParcelable;

public class MenuModel extends JsonParcelable {

	public static MenuModel DEFAULT = new MenuModel();
}
