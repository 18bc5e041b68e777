/*
 * Central Jackson ObjectMapper setup plus helpers that convert between objects, JSON strings and
 * JSON trees. The mapper has automatic detection of fields, getters, setters and is-getters
 * switched off, sets field visibility to any access level, ignores unknown properties, accepts a
 * lone value where an array is expected and parses unquoted field names. Each helper except
 * updateFromNode swallows errors and returns a fallback: an empty string, null or the caller's
 * default.
 */
package com.brimetec.util.serialization;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

@SuppressWarnings({"WeakerAccess", "ConstantConditions"})
public class PackUtils
{
  public static final ObjectMapper
    MAPPER;

  static
  {
    MAPPER = new ObjectMapper();
    MAPPER.disable(MapperFeature.AUTO_DETECT_FIELDS);
    MAPPER.disable(MapperFeature.AUTO_DETECT_SETTERS);
    MAPPER.disable(MapperFeature.AUTO_DETECT_GETTERS);
    MAPPER.disable(MapperFeature.AUTO_DETECT_IS_GETTERS);
    MAPPER.disable
      (
        DeserializationFeature.
        FAIL_ON_UNKNOWN_PROPERTIES);
    MAPPER.enable
      (
        DeserializationFeature.
        ACCEPT_SINGLE_VALUE_AS_ARRAY);
    MAPPER.configure(
      JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES,
      true);
    MAPPER.setVisibility(
      PropertyAccessor.FIELD,
      JsonAutoDetect.Visibility.ANY);
  }

  public static String
  toJson(Object object)
  {
    try
    {
      return MAPPER.writeValueAsString(object);
    }
    catch (Exception e)
    {
      return "";
    }
  }

  public static Object
  convertNode(Class type, JsonNode node)
  {
    // Passes null as the default, so a null result can mean either a failed conversion or a
    // converted null.
    return convertNodeOrDefault(type, node, null);
  }

  public static Object
  convertNodeOrDefault(Class type, JsonNode node, Object defaultValue)
  {
    try
    {
      return MAPPER.treeToValue(node, type);
    }
    catch (Exception e)
    {
      return defaultValue;
    }
  }

  public static Object
  fromJson(Class type, String json)
  {
    // Null here likewise covers both a parse failure and JSON that reads as null.
    return fromJsonOrDefault(type, json, null);
  }

  public static Object
  fromJsonOrDefault(Class type, String json, Object defaultValue)
  {
    try
    {
      return MAPPER.readValue(json, type);
    }
    catch (Exception e)
    {
      return defaultValue;
    }
  }

  // Merges the node's values into the existing object in place; on failure it prints the stack
  // trace and still returns the same object.
  public static Object updateFromNode(Object object, JsonNode jsonNode)
  {
    try
    {
      MAPPER.readerForUpdating(object).readValue(jsonNode);
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    return object;
  }
}
