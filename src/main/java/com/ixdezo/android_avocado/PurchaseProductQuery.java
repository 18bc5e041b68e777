/*
 * Describes one GraphQL query, PurchaseProduct, for the Apollo Android runtime. It holds the query
 * text, a constant operation id and the variables, and turns a server reply into Data. A caller
 * can build it with the constructor or with Builder; both paths end in a Variables object that
 * holds productId and the optional assetId. When a request is composed,
 * OperationRequestBodyComposer reads the document, the id and Variables.marshaller(). When a reply
 * arrives, parse hands this query to SimpleOperationResponseParser, which runs Data.Mapper and
 * then PurchaseProduct.Mapper. Data and PurchaseProduct keep final fields and cache their toString
 * and hashCode after first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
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

public final class PurchaseProductQuery implements Query<PurchaseProductQuery.Data, PurchaseProductQuery.Data, PurchaseProductQuery.Variables> {
  /**
   * Minified once at class load and returned by queryDocument(). The selection here (__typename
   * and code) must stay in step with PurchaseProduct.FIELDS, because the mapper reads exactly
   * those keys from the reply.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query PurchaseProduct($productId: ID!, $assetId: String) {\n"
      + "  purchaseProduct(productId: $productId, assetId: $assetId) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}");

  /**
   * One shared, stateless instance that name() returns for every PurchaseProductQuery.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PurchaseProduct";
    }
  };

  private final PurchaseProductQuery.Variables variables;

  /**
   * assetId is a holder rather than a plain String. Its defined flag decides whether the variable
   * appears in the value map and in the written variables at all.
   */
  public PurchaseProductQuery(String productId, Input<String> assetId) {
    // Both checks run before Variables is built and fail with the given message. A caller with no
    // assetId passes Input.absent(), not null.
    Utils.checkNotNull(productId, "productId == null");
    Utils.checkNotNull(assetId, "assetId == null");
    variables = new PurchaseProductQuery.Variables(productId, assetId);
  }

  @Override
  public String operationId() {
    // Constant, whatever the variables are; composeRequestBody passes this query on to
    // OperationRequestBodyComposer together with the autoPersistQueries flag.
    return "f3d3655411a5948f22f7f90ca0af059ab335aea40a59561372e3273beabf88a1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @SuppressWarnings("NullableProblems")
  @Override
  public PurchaseProductQuery.Data wrapData(PurchaseProductQuery.Data data) {
    // Data is already the type handed to the caller, so the same object is returned unchanged.
    return data;
  }

  @Override
  public PurchaseProductQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper on each call. It holds only a nested PurchaseProduct.Mapper, so no reply state
    // is kept between calls.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String productId;

    /**
     * Starts as Input.absent(), so a builder whose assetId(...) is never called still gives the
     * constructor a holder. That is why build() only needs to check productId.
     */
    private Input<String> assetId = Input.absent();

    Builder() {
    }

    /**
     * Nothing is checked here; a missing productId is caught only when build() runs.
     */
    public Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public Builder assetId(String assetId) {
      // Input.fromNullable sets the defined flag even for a null argument. So assetId(null) sends
      // assetId as an explicit null, while never calling this method leaves the variable out of
      // the request.
      this.assetId = Input.fromNullable(assetId);
      return this;
    }

    public PurchaseProductQuery build() {
      // Fails with NullPointerException when productId(...) was never called or was given null.
      Utils.checkNotNull(productId, "productId == null");
      return new PurchaseProductQuery(productId, assetId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String productId;

    private final Input<String> assetId;

    /**
     * Insertion-ordered store behind valueMap(). It is transient, so it is kept out of Java
     * serialization of the variables.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    /**
     * Values are captured once here. valueMap() exposes this map read-only, in insertion order:
     * productId, then assetId.
     */
    Variables(String productId, Input<String> assetId) {
      this.productId = productId;
      this.assetId = assetId;
      this.valueMap.put("productId", productId);
      // assetId enters the map only when its defined flag is set. Otherwise the key is absent instead of
      // mapped to some value.
      if (assetId.defined) {
        this.valueMap.put("assetId", assetId.value);
      }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // productId is written through the ID custom scalar, so the ScalarTypeAdapters passed to
          // composeRequestBody decide its JSON form.
          writer.writeCustom("productId", CustomType.ID, productId);
          // This uses the same defined test as the constructor, so valueMap() and the written JSON
          // agree. With Input.absent() neither has an assetId key; with Input.fromNullable(null)
          // both carry assetId as null.
          if (assetId.defined) {
            writer.writeString("assetId", assetId.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Wraps the map on each call instead of copying it, so callers can read it but not change
      // it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One entry: purchaseProduct, an optional object whose two arguments point at the query
     * variables productId and assetId rather than at literal values. Both the mapper and the
     * marshaller index it as FIELDS[0].
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forObject("purchaseProduct", "purchaseProduct", new UnmodifiableMapBuilder<String, Object>(2)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
        .build())
        .put("assetId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "assetId")
        .build())
      .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply holds null for purchaseProduct, which the optional field allows.
     */
    final PurchaseProduct purchaseProduct;

    /**
     * Filled on the first toString(); it stays valid because purchaseProduct is final.
     */
    private transient volatile String $toString;

    private transient volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Since both are volatile, a thread that sees true also sees
     * the stored hash.
     */
    private transient volatile boolean $hashCodeMemoized;

    public Data(PurchaseProduct purchaseProduct) {
      this.purchaseProduct = purchaseProduct;
    }

    public PurchaseProduct getPurchaseProduct() {
      return purchaseProduct;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null child is written as a null object instead of calling marshaller() on it.
          writer.writeObject(FIELDS[0], purchaseProduct != null ? purchaseProduct.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Two threads racing here each build an equal string, and either one may be kept.
      if ($toString == null) {
        $toString = "Data{"
          + "purchaseProduct=" + purchaseProduct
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
        return (this.purchaseProduct == null) ? (that.purchaseProduct == null) : this.purchaseProduct.equals(that.purchaseProduct);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: with a null purchaseProduct the result is (1 * 1000003) ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (purchaseProduct == null) ? 0 : purchaseProduct.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final PurchaseProduct.Mapper purchaseProductFieldMapper = new PurchaseProduct.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The ObjectReader maps the nested object with the shared PurchaseProduct.Mapper. Data
        // keeps whatever readObject returns, null included.
        final PurchaseProduct purchaseProduct = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PurchaseProduct>() {
          @Override
          public PurchaseProduct read(ResponseReader reader) {
            return purchaseProductFieldMapper.map(reader);
          }
        });
        return new Data(purchaseProduct);
      }
    }
  }

  public static class PurchaseProduct {
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    final String typename;

    final String code;

    private transient volatile String $toString;

    private transient volatile int $hashCode;

    private transient volatile boolean $hashCodeMemoized;

    public PurchaseProduct(String typename, String code) {
      // A null __typename makes construction fail with NullPointerException; code may be null,
      // since its field is optional.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.code = code;
    }

    public String getCode() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Values are written in FIELDS order: __typename first, then code.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], code);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "PurchaseProduct{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PurchaseProduct) {
        PurchaseProduct that = (PurchaseProduct) o;
        // typename is never null after construction, so it is compared directly; code needs the
        // null-aware form.
        return this.typename.equals(that.typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in by multiplying by 1000003 and then XORing its hash, and int
        // overflow simply wraps. Example: typename "T" (hash 84) gives (1 * 1000003) ^ 84 = 999959
        // before the next multiply; a null code then adds ^ 0.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (code == null) ? 0 : code.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PurchaseProduct> {
      @Override
      public PurchaseProduct map(ResponseReader reader) {
        // Fields are read in FIELDS order from the same reader. A null typename is rejected by the
        // constructor below.
        final String typename = reader.readString(FIELDS[0]);
        final String code = reader.readString(FIELDS[1]);
        return new PurchaseProduct(typename, code);
      }
    }
  }

  @Override
  public Response<PurchaseProductQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The other three parse overloads end here. The parser reads the JSON reply and uses
    // responseFieldMapper() on it to build Data.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseProductQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the BufferedSource overload does the parsing.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<PurchaseProductQuery.Data> parse(BufferedSource source) throws IOException {
    // The reply fields are plain strings, so the default adapters cover them.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<PurchaseProductQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged, so the caller chooses whether to use persisted queries
    // and whether to include the document.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults: no automatic persisted queries, and the full query document goes in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same defaults as above, with ScalarTypeAdapters.DEFAULT deciding how the ID variable
    // productId is written.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
