/*
 * Maps the GraphQL ID scalar to the Java String class, so the runtime hands ID values over as
 * plain strings.
 */
package com.ixdezo.android_avocado.type;

import com.apollographql.apollo.api.ScalarType;

public enum CustomType implements ScalarType {
  ID {
    @Override public String typeName() {
      return "ID";
    }

    @Override public String className() {
      return String.class.getName();
    }
  };
}
