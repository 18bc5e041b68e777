/*
 * A type with no fields, constructors or methods of its own.
 */
package com.brimetec.domain.network.model.wildfire.types;

public class Preferences
{
}
