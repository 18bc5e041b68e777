/*
 * Defines a GraphQL query that sends one productId and reads back an optional
 * terminatePromoCampaignSubscription object holding a __typename and a nullable code. The
 * constructor or the Builder rejects a null productId, and Variables exposes it both as a map and
 * as a marshaller that writes it as the custom ID scalar. On parse, the library calls DataMapper,
 * which hands the nested object to TerminationMapper. Because the top field is optional, Data may
 * hold null, and its marshaller, equals and hashCode all handle that case. toString and hashCode
 * are computed once and cached, since every data field is final.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.ixdezo.android_avocado.type.CustomType;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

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

public final class TerminatePromoCampaignSubscriptionQuery implements Query<TerminatePromoCampaignSubscriptionQuery.Data, TerminatePromoCampaignSubscriptionQuery.Data, TerminatePromoCampaignSubscriptionQuery.Variables> {
  /**
   * Minified once at class load; the selection asks only for __typename and code, which are
   * exactly the two fields TerminationMapper reads.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query TerminatePromoCampaignSubscription($productId: ID!) {\n"
      + "  terminatePromoCampaignSubscription(productId: $productId) {\n"
      + "    __typename\n"
      + "    code\n"
      + "  }\n"
      + "}");

  /**
   * Shared instance returned by name(); its string matches the operation name declared in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "TerminatePromoCampaignSubscription";
    }
  };

  private final TerminatePromoCampaignSubscriptionQuery.Variables variables;

  /**
   * productId is declared ID!, so a null fails here with the given message before Variables is
   * built.
   */
  public TerminatePromoCampaignSubscriptionQuery(String productId) {
    Utils.checkNotNull(productId, "productId == null");
    variables = new TerminatePromoCampaignSubscriptionQuery.Variables(productId);
  }

  @Override
  public String operationId() {
    // Constant identifier that is independent of productId, so every instance reports the same
    // value.
    return "eff41cc4770956867477a5cccede10f433e7d3f524b19c1fc540bac992d44e6b";
  }

  @Override
  public ResponseFieldMapper<TerminatePromoCampaignSubscriptionQuery.Data> responseFieldMapper() {
    return new TerminatePromoCampaignSubscriptionQuery.Data.DataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public TerminatePromoCampaignSubscriptionQuery.Variables variables() {
    return variables;
  }

  @Override
  public TerminatePromoCampaignSubscriptionQuery.Data wrapData(TerminatePromoCampaignSubscriptionQuery.Data data) {
    // Data serves as both the data and the wrapped type, so it is passed through untouched.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects productId before construction; build repeats the constructor's null check, so a
   * builder that was never given a productId throws there.
   */
  public static final class Builder {
    private String productId;

    Builder() {
    }

    public TerminatePromoCampaignSubscriptionQuery.Builder productId(String productId) {
      this.productId = productId;
      return this;
    }

    public TerminatePromoCampaignSubscriptionQuery build() {
      Utils.checkNotNull(productId, "productId == null");
      return new TerminatePromoCampaignSubscriptionQuery(productId);
    }
  }

  /**
   * Keeps productId both in an ordered, transient map for map-based readers and in a field that
   * the marshaller writes into the request.
   */
  public static final class Variables extends Operation.Variables {
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final String productId;

    Variables(String productId) {
      this.productId = productId;
      this.valueMap.put("productId", productId);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written through the custom ID scalar, so the adapter set supplied at compose time
          // controls its encoding.
          writer.writeCustom("productId", CustomType.ID, productId);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot change the variables through it.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The single response field, with productId bound to the variable of the same name; the true
     * flag marks it optional, so a null object in the response is accepted.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forObject("terminatePromoCampaignSubscription", "terminatePromoCampaignSubscription", new UnmodifiableMapBuilder<String, Object>(1)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "productId")
        .build())
      .build(), true, Collections.emptyList())
    };

    final Termination terminatePromoCampaignSubscription;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    /**
     * No null check here, unlike the required fields elsewhere; a null value means the server
     * returned no object.
     */
    public Data(Termination terminatePromoCampaignSubscription) {
      this.terminatePromoCampaignSubscription = terminatePromoCampaignSubscription;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null to the writer when there is no object, so a serialized Data keeps an
          // explicit null for this field.
          writer.writeObject(RESPONSE_FIELDS[0], terminatePromoCampaignSubscription != null ? terminatePromoCampaignSubscription.marshaller() : null);
        }
      };
    }

    public Termination getTerminatePromoCampaignSubscription() {
      return this.terminatePromoCampaignSubscription;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "terminatePromoCampaignSubscription=" + terminatePromoCampaignSubscription
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison: two Data objects that both hold null are equal.
        return ((this.terminatePromoCampaignSubscription == null) ? (that.terminatePromoCampaignSubscription == null) : this.terminatePromoCampaignSubscription.equals(that.terminatePromoCampaignSubscription));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        // A null field contributes 0, so a Data holding null hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (terminatePromoCampaignSubscription == null) ? 0 : terminatePromoCampaignSubscription.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      final Termination.TerminationMapper terminatePromoCampaignSubscriptionFieldMapper = new Termination.TerminationMapper();

      @Override
      public Data map(ResponseReader reader) {
        final Termination terminatePromoCampaignSubscription = reader.readObject(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<Termination>() {
          @Override
          public Termination read(ResponseReader reader) {
            return terminatePromoCampaignSubscriptionFieldMapper.map(reader);
          }
        });
        return new Data(terminatePromoCampaignSubscription);
      }
    }
  }

  public static class Termination {
    /**
     * __typename is required (false flag), while code is optional (true flag), which matches the
     * constructor checking only typename.
     */
    static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("code", "code", null, true, Collections.emptyList())
    };

    final String typename;

    final String code;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeCalculated;

    public Termination(String typename, String code) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      // code may be null when the server omits it, and getCode returns that null unchanged.
      this.code = code;
    }

    public String getCode() {
      return this.code;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Local copy of the shared field array; the indices must follow the declaration order,
          // with 0 for __typename and 1 for code.
          final ResponseField[] fields = RESPONSE_FIELDS;
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], code);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        // The label uses the GraphQL field name rather than the class name, so log output reads
        // like the response shape.
        cachedToString = "TerminatePromoCampaignSubscription{"
          + "__typename=" + typename + ", "
          + "code=" + code
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Termination) {
        Termination that = (Termination) o;
        return this.typename.equals(that.typename)
         && ((this.code == null) ? (that.code == null) : this.code.equals(that.code));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // For typename hash t and a null code, h = ((1 * 1000003) ^ t) * 1000003 ^ 0.
        h ^= (code == null) ? 0 : code.hashCode();
        cachedHashCode = h;
        hashCodeCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class TerminationMapper implements ResponseFieldMapper<Termination> {
      @Override
      public Termination map(ResponseReader reader) {
        // Reads fields in declaration order; a null typename makes the constructor throw, while a
        // null code passes through.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final String code = reader.readString(RESPONSE_FIELDS[1]);
        return new Termination(typename, code);
      }
    }
  }

  @Override
  public Response<TerminatePromoCampaignSubscriptionQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends up here: ByteString input is copied into an okio Buffer first, and
    // calls without adapters use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<TerminatePromoCampaignSubscriptionQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<TerminatePromoCampaignSubscriptionQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<TerminatePromoCampaignSubscriptionQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The shorter overloads pin autoPersistQueries to false and withQueryDocument to true, so they
    // always include the full query text.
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
