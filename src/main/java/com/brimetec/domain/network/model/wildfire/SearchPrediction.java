/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.brimetec.domain.network.model.wildfire;

public class SearchPrediction {

}
