/*
 * Describes one GraphQL mutation that sends a single required promo code string and turns the
 * server's reply into immutable objects. A caller creates it through the constructor or the
 * Builder, and both reject a null code. Variables then supplies that value two ways: as a
 * read-only map, and through a marshaller that writes it into the request. Request composition and
 * response parsing are handed to the Apollo runtime, which walks Data.DataMapper, then
 * ActivatePromoCodeMapper, then FragmentsMapper to reach the PromoCodeResponse fragment. The
 * marshallers go the other way, writing each level back out in the same nesting.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import fragment.PromoCodeResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ActivatePromocodeMutation implements Mutation<ActivatePromocodeMutation.Data, ActivatePromocodeMutation.Data, ActivatePromocodeMutation.Variables> {
  /**
   * The document is minified once, when the class loads, and queryDocument returns this same
   * string. The fields requested here must stay in step with the RESPONSE_FIELDS arrays and
   * mappers below. Otherwise the reader looks for fields that the request never asked for.
   */
  public static final String OPERATION_DEFINITION = QueryDocumentMinifier.minify("mutation ActivatePromocode($promoCodeValue: String!) {\n"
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
   * Operation name reported to the runtime; it matches the name after the mutation keyword in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ActivatePromocode";
    }
  };

  private final Variables variables;

  /**
   * Fails fast on a null code, in line with the non-null String! type that the document declares
   * for $promoCodeValue.
   */
  public ActivatePromocodeMutation(String promoCodeValue) {
    Utils.checkNotNull(promoCodeValue, "promoCodeValue == null");
    variables = new Variables(promoCodeValue);
  }

  @Override
  public String operationId() {
    // Constant identifier paired with OPERATION_DEFINITION; nothing in this class computes it or
    // checks it against the document.
    return "2484c9c423fb72ec08ecbaf752231d15738aab7afa9bf1ad807df30ccf212b8c";
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built on each call. The mapper holds its child mapper as a field, so this
    // one call sets up the whole chain used to read a response.
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Mutable builder that checks the code only in build. promoCodeValue may be set several times,
   * with the last value winning, and build throws if it is still null.
   */
  public static final class Builder {
    private String promoCodeValue;

    Builder() {
    }

    public Builder promoCodeValue(String promoCodeValue) {
      this.promoCodeValue = promoCodeValue;
      return this;
    }

    public ActivatePromocodeMutation build() {
      Utils.checkNotNull(promoCodeValue, "promoCodeValue == null");
      return new ActivatePromocodeMutation(promoCodeValue);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String promoCodeValue;

    /**
     * Insertion-ordered copy of promoCodeValue keyed by the variable name. It is exposed only
     * through an unmodifiable view, so callers cannot change what valueMap reports.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String promoCodeValue) {
      this.promoCodeValue = promoCodeValue;
      this.valueMap.put("promoCodeValue", promoCodeValue);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the value under the same key as the document's $promoCodeValue variable, which
          // is how the runtime binds it to the mutation argument.
          writer.writeString("promoCodeValue", promoCodeValue);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes activatePromoCode as an object field whose argument is a reference to the
     * promoCodeValue variable, not a literal. The true flag marks the field optional, which is why
     * Data allows it to be null.
     */
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forObject("activatePromoCode", "activatePromoCode", new UnmodifiableMapBuilder<String, Object>(1).put("promoCodeValue", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "promoCodeValue").build()).build(), true, Collections.emptyList())};

    final ActivatePromoCode activatePromoCode;

    /**
     * The three cache fields are volatile so that a value stored by one thread is visible to
     * others. They take no part in equals or hashCode.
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as null instead of calling marshaller on it.
          writer.writeObject(RESPONSE_FIELDS[0], activatePromoCode != null ? activatePromoCode.marshaller() : null);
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
        // Null-aware comparison because activatePromoCode is optional: two Data that both hold
        // null are equal.
        return (this.activatePromoCode == null) ? (that.activatePromoCode == null) : this.activatePromoCode.equals(that.activatePromoCode);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call. The field is final, so a racing thread that recomputes gets
      // the same number. Worked case: with activatePromoCode null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (activatePromoCode == null) ? 0 : activatePromoCode.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per DataMapper and reused for every reply object it reads.
       */
      final ActivatePromoCode.ActivatePromoCodeMapper activatePromoCodeMapper = new ActivatePromoCode.ActivatePromoCodeMapper();

      @Override
      public Data map(ResponseReader reader) {
        // For a null field the result is null, which Data accepts because the field is optional.
        final ActivatePromoCode activatePromoCode = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ActivatePromoCode>() {
          @Override
          public ActivatePromoCode read(ResponseReader reader) {
            return activatePromoCodeMapper.map(reader);
          }
        });
        return new Data(activatePromoCode);
      }
    }
  }

  /**
   * Reply object of the mutation. It keeps only __typename directly and reaches every other field
   * through the PromoCodeResponse fragment held in Fragments.
   */
  public static class ActivatePromoCode {
    static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};

    final String typename;

    private final Fragments fragments;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required. A null typename or a null fragments throws, so a reply without
     * __typename cannot be built.
     */
    public ActivatePromoCode(String typename, Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the typename before the fragment fields, in the same order the mapper reads
          // them.
          writer.writeString(RESPONSE_FIELDS[0], typename);
          fragments.marshaller().marshal(writer);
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
        // Worked order: h starts at 1 and becomes 1000003. It is XORed with the typename hash,
        // multiplied by 1000003 again, then XORed with the fragments hash. The two inputs are
        // mixed in sequence rather than simply combined.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class ActivatePromoCodeMapper implements ResponseFieldMapper<ActivatePromoCode> {
      final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public ActivatePromoCode map(ResponseReader reader) {
        // Reads __typename first, then lets the fragment mapper read from the same reader. The
        // fragment's fields therefore come from this same response object, not from a nested one.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new ActivatePromoCode(typename, fragments);
      }
    }

    /**
     * Holds the parsed PromoCodeResponse fragment. If readFragment yields null, the constructor's
     * null check throws, so mapping the enclosing object fails.
     */
    public static class Fragments {
      final PromoCodeResponse promoCodeResponse;

      private transient volatile String $toString;

      private transient volatile int $hashCode;

      private transient volatile boolean $hashCodeMemoized;

      public Fragments(PromoCodeResponse promoCodeResponse) {
        this.promoCodeResponse = Utils.checkNotNull(promoCodeResponse, "promoCodeResponse == null");
      }

      public PromoCodeResponse promoCodeResponse() {
        return this.promoCodeResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // writeFragment adds the fragment's fields to the current object instead of nesting
            // them under a new key.
            writer.writeFragment(promoCodeResponse.marshaller());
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

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        // Fragment fields are read under a __typename condition
        static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment("__typename", "__typename", Arrays.asList(new ResponseField.Condition[]{ResponseField.Condition.typeCondition(new String[]{"ActivatePromoCodeResponse"})}))};

        /**
         * Created once per FragmentsMapper and reused for each reply it reads.
         */
        final PromoCodeResponse.Mapper promoCodeResponseMapper = new PromoCodeResponse.Mapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // The condition in RESPONSE_FIELDS[0] limits the fragment to a __typename of
          // ActivatePromoCodeResponse. The callback hands the matching object to
          // PromoCodeResponse.Mapper.
          final PromoCodeResponse promoCodeResponse = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<PromoCodeResponse>() {
            @Override
            public PromoCodeResponse read(ResponseReader reader) {
              return promoCodeResponseMapper.map(reader);
            }
          });
          return new Fragments(promoCodeResponse);
        }
      }
    }
  }

  @Override
  public Response<ActivatePromocodeMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // All parse overloads end here. The other three only turn a ByteString into a Buffer or fill
    // in ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ActivatePromocodeMutation.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Writes the bytes into a fresh okio Buffer so that the source-based parser above can read
    // them.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ActivatePromocodeMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ActivatePromocodeMutation.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads below pass false for autoPersistQueries and true for
    // withQueryDocument, so by default the full document text is included in the body.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
