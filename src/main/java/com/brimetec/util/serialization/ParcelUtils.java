/*
 * Utility class declaring no fields or methods of its own.
 */
package com.brimetec.util.serialization;

@SuppressWarnings({"WeakerAccess", "ConstantConditions"})
public class ParcelUtils
{
}
