/*
 * Partial or full registration, paired with upper-case JSON strings; Unknown is empty.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum RegistrationType
{
  Unknown(""),
  Partial("PARTIAL"),
  Full("FULL");

  public final String jsonName;

  RegistrationType(String jsonName)
  {
    this.jsonName = jsonName;
  }
}
