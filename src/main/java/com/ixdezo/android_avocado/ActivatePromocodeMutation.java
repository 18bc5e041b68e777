package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;

import fragment.PromoCodeResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ActivatePromocodeMutation implements Mutation<ActivatePromocodeMutation.Data, ActivatePromocodeMutation.Data, ActivatePromocodeMutation.Variables> {
  /**
   * The text holds both the mutation and the PromoCodeResponse fragment it spreads, so the spread
   * resolves inside this one document. Field names here must stay in step with the response fields
   * and mappers below. $promoCodeValue is declared String!, which is non-null in GraphQL.
   */
  public static final String OPERATION_DEFINITION = g2.b_2.a("mutation ActivatePromocode($promoCodeValue: String!) {\n"
      + "  activatePromoCode(promoCodeValue: $promoCodeValue) {\n"
      + "    __typename\n"
      + "    ...PromoCodeResponse\n"
      + "  }\n"
      + "}\n"
      + "fragment PromoCodeResponse on ActivatePromoCodeResponse {\n"
      + "  __typename\n"
      + "  code\n"
      + "  errorText\n"
      + "  productId\n"
      + "  productName\n"
      + "  rentalEndDate\n"
      + "}");

  /**
   * Returns the same name that follows "mutation" in the definition text; keep the two identical
   * when renaming.
   */
  public static final z1.g OPERATION_NAME = new z1.g() {
    @Override
    public String name() {
      return "ActivatePromocode";
    }
  };

  private final Variables variables;

  public ActivatePromocodeMutation(String promoCodeValue) {
    // Builder.build passes the value through this same call with the same message, so both entry
    // points treat a missing value alike.
    b2.e_2.b(promoCodeValue, "promoCodeValue == null");
    variables = new Variables(promoCodeValue);
  }

  @Override
  public String a() {
    return "2484c9c423fb72ec08ecbaf752231d15738aab7afa9bf1ad807df30ccf212b8c";
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Data d(Data data) {
    return data;
  }

  @Override
  public z1.i_2<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public z1.g name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables e() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until promoCodeValue(...) is called; build() supplies no default.
     */
    private String promoCodeValue;

    Builder() {
    }

    public Builder promoCodeValue(String promoCodeValue) {
      this.promoCodeValue = promoCodeValue;
      return this;
    }

    public ActivatePromocodeMutation build() {
      b2.e_2.b(promoCodeValue, "promoCodeValue == null");
      return new ActivatePromocodeMutation(promoCodeValue);
    }
  }

  public static final class Variables extends com.apollographql.apollo.api.a_2.b_2 {
    private final String promoCodeValue;

    /**
     * LinkedHashMap keeps keys in insertion order. The field is transient, so Java serialization
     * of Variables carries only promoCodeValue.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String promoCodeValue) {
      this.promoCodeValue = promoCodeValue;
      // The key must match the $promoCodeValue variable in the definition and the name the writer
      // below emits.
      this.valueMap.put("promoCodeValue", promoCodeValue);
    }

    @Override
    public z1.d_2 b() {
      return new z1.d_2() {
        @Override
        public void a(z1.e_2 writer) throws IOException {
          writer.a("promoCodeValue", promoCodeValue);
        }
      };
    }

    @Override
    public Map<String, Object> c() {
      // Callers get a read-only view; it still reflects the backing map rather than a snapshot.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements com.apollographql.apollo.api.a_2.a_3 {
    /**
     * The argument is a variable reference (kind "Variable", name "promoCodeValue") rather than a
     * literal, so it stays tied to the operation variable.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.j("activatePromoCode", "activatePromoCode", new b2.d_2<>(1).b("promoCodeValue", new b2.d_2<>(2).b("kind", "Variable").b("variableName", "promoCodeValue").a()).a(), true, Collections.emptyList())};

    /**
     * May be null: the constructor does not check it, and marshalling, equals and hashCode all
     * handle null.
     */
    final ActivatePromoCode activatePromoCode;

    /**
     * The toString and hashCode caches are volatile so a value computed on one thread is seen by
     * others. A race only recomputes the same result, because the fields are final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public Data(ActivatePromoCode activatePromoCode) {
      this.activatePromoCode = activatePromoCode;
    }

    public ActivatePromoCode activatePromoCode() {
      return this.activatePromoCode;
    }

    @Override
    public z1.j_2 a() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          writer.c(RESPONSE_FIELDS[0], activatePromoCode != null ? activatePromoCode.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "activatePromoCode=" + activatePromoCode
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return (this.activatePromoCode == null) ? (that.activatePromoCode == null) : this.activatePromoCode.equals(that.activatePromoCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activatePromoCode == null) ? 0 : activatePromoCode.hashCode();
        $hashCode = h;
        // Set after $hashCode is stored, so a thread that sees true also sees the hash. With
        // activatePromoCode null, h = (1 * 1000003) ^ 0 = 1000003.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements z1.i_2<Data> {
      final ActivatePromoCode.ActivatePromoCodeMapper activatePromoCodeMapper = new ActivatePromoCode.ActivatePromoCodeMapper();

      @Override
      public Data a(com.apollographql.apollo.api.b_2 reader) {
        final ActivatePromoCode activatePromoCode = reader.b(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<ActivatePromoCode>() {
          @Override
          public ActivatePromoCode a(com.apollographql.apollo.api.b_2 reader) {
            return activatePromoCodeMapper.a(reader);
          }
        });
        return new Data(activatePromoCode);
      }
    }
  }

  public static class ActivatePromoCode {
    /**
     * Only the first entry is read and written by this class.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.k("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.k("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public ActivatePromoCode(String typename, Fragments fragments) {
      // equals and hashCode dereference both fields without null checks, so both are expected to
      // be non-null.
      this.typename = b2.e_2.b(typename, "__typename == null");
      this.fragments = b2.e_2.b(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public z1.j_2 marshaller() {
      return new z1.j_2() {
        @Override
        public void a(com.apollographql.apollo.api.c_2 writer) {
          // __typename goes first, then the fragment writes its own fields into the same writer,
          // so they land in one flat object.
          writer.g(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().a(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ActivatePromoCode{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ActivatePromoCode) {
        ActivatePromoCode that = (ActivatePromoCode) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Multiply-then-XOR makes the result order-dependent: h = ((1000003 ^ typename.hashCode())
        // * 1000003) ^ fragments.hashCode().
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ActivatePromoCodeMapper implements z1.i_2<ActivatePromoCode> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ActivatePromoCode a(com.apollographql.apollo.api.b_2 reader) {
        final String typename = reader.g(RESPONSE_FIELDS[0]);
        // The fragment is read from the same reader as __typename, because its fields sit beside
        // it in one object rather than nested.
        final Fragments fragments = fragmentsMapper.a(reader);
        return new ActivatePromoCode(typename, fragments);
      }
    }

    public static class Fragments {
      final PromoCodeResponse promoCodeResponse;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PromoCodeResponse promoCodeResponse) {
        this.promoCodeResponse = b2.e_2.b(promoCodeResponse, "promoCodeResponse == null");
      }

      public PromoCodeResponse promoCodeResponse() {
        return this.promoCodeResponse;
      }

      public z1.j_2 marshaller() {
        return new z1.j_2() {
          @Override
          public void a(com.apollographql.apollo.api.c_2 writer) {
            // The fragment writes its fields straight into the enclosing writer, not under a field
            // name of its own.
            writer.d(promoCodeResponse.marshaller());
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "promoCodeResponse=" + promoCodeResponse
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.promoCodeResponse.equals(that.promoCodeResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= promoCodeResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class FragmentsMapper implements z1.i_2<Fragments> {
        // Fragment fields are read under a __typename condition
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.g("__typename", "__typename", Arrays.asList(new ResponseField.b_2[]{ResponseField.b_2.a(new String[]{"ActivatePromoCodeResponse"})}))};

        final PromoCodeResponse.Mapper promoCodeResponseMapper = new PromoCodeResponse.Mapper();

        @Override
        public Fragments a(com.apollographql.apollo.api.b_2 reader) {
          final PromoCodeResponse promoCodeResponse = reader.h(RESPONSE_FIELDS[0], new com.apollographql.apollo.api.b_2.c_2<PromoCodeResponse>() {
            @Override
            public PromoCodeResponse a(com.apollographql.apollo.api.b_2 reader) {
              return promoCodeResponseMapper.a(reader);
            }
          });
          return new Fragments(promoCodeResponse);
        }
      }
    }
  }
}
