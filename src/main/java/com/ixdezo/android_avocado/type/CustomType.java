package com.ixdezo.android_avocado.type;

import z1.k_2;

public enum CustomType implements k_2 {
  ID {
    @Override public String d() {
      return "ID";
    }

    // Values of the GraphQL ID scalar are mapped to Java String.
    @Override public Class g() {
      return String.class;
    }
  };
}
