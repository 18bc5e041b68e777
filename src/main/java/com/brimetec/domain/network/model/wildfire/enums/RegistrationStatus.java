/*
 * Registration states whose JSON strings equal their constant names, except Unknown, which maps to
 * an empty string.
 */
package com.brimetec.domain.network.model.wildfire.enums;

public enum RegistrationStatus
{
  Active("Active"),
  Inactive("Inactive"),
  Frozen("Frozen"),
  Blocked("Blocked"),
  Registered("Registered"),
  Premium("Premium"),
  Unknown("");

  public final String jsonName;

  RegistrationStatus(String jsonName)
  {
    this.jsonName = jsonName;
  }
}
