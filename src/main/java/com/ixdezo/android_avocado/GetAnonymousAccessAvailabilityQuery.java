/*
 * Describes a GraphQL query that takes no arguments and asks for the anonymousPlayAvailability
 * object, then turns the reply into immutable value objects. To build a request, the runtime reads
 * queryDocument, variables and operationId. parse hands the reply to
 * SimpleOperationResponseParser, which drives responseFieldMapper.
 * AnonymousAccessAvailabilityDataMapper reads the top-level field and passes its body to
 * AnonymousPlayAvailabilityMapper. Each marshaller walks the same FIELDS arrays in the other
 * direction to write the data back out. Besides their final fields, instances hold only the lazily
 * filled toString and hashCode caches.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import java.io.IOException;

public final class GetAnonymousAccessAvailabilityQuery implements Query<GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData, GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData, Operation.Variables> {
  /**
   * Minified once, when the class loads, and shared by every instance through queryDocument and
   * request composition.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetAnonymousAccessAvailability {\n"
      + "  anonymousPlayAvailability {\n"
      + "    __typename\n"
      + "    anonymousPlayAvailable\n"
      + "  }\n"
      + "}");

  /**
   * One shared instance is returned by name(), and its string matches the operation name declared
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetAnonymousAccessAvailability";
    }
  };

  /**
   * The query declares no arguments, so it uses the library's empty variables object instead of
   * defining its own Variables type.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    // A constant identifier that request composition can use for persisted-query requests; it is
    // the same for every instance.
    return "237c2762e40b76d42cb993d3b817153857a662ef9638d4624e0b3ce958738be0";
  }

  @Override
  public ResponseFieldMapper<AnonymousAccessAvailabilityData> responseFieldMapper() {
    // A new mapper on each call; it holds only its nested mapper and keeps no state between
    // responses.
    return new AnonymousAccessAvailabilityData.AnonymousAccessAvailabilityDataMapper();
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public AnonymousAccessAvailabilityData wrapData(AnonymousAccessAvailabilityData data) {
    // Data and wrapped data are the same type here, so the parsed object passes through unchanged.
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static AnonymousAccessAvailabilityBuilder builder() {
    return new AnonymousAccessAvailabilityBuilder();
  }

  /**
   * The builder has no fields, so every query it builds is equivalent to any other.
   */
  public static final class AnonymousAccessAvailabilityBuilder {
    AnonymousAccessAvailabilityBuilder() {
    }

    public GetAnonymousAccessAvailabilityQuery build() {
      return new GetAnonymousAccessAvailabilityQuery();
    }
  }

  /**
   * Root of a parsed reply, holding the one top-level object, which may be null.
   */
  public static class AnonymousAccessAvailabilityData implements Operation.Data {
    /**
     * The true argument marks the field as optional, so both the mapper and the marshaller accept
     * a null object.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forObject("anonymousPlayAvailability", "anonymousPlayAvailability", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final AnonymousPlayAvailability anonymousPlayAvailability;

    /**
     * These lazily filled caches are transient, which keeps them out of serialization, and
     * volatile, which publishes their writes to other threads.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AnonymousAccessAvailabilityData(AnonymousPlayAvailability anonymousPlayAvailability) {
      this.anonymousPlayAvailability = anonymousPlayAvailability;
    }

    public AnonymousPlayAvailability getAnonymousPlayAvailability() {
      return this.anonymousPlayAvailability;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null object is written as null instead of being dereferenced, which matches the
          // optional field declaration.
          writer.writeObject(FIELDS[0], anonymousPlayAvailability != null ? anonymousPlayAvailability.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards; reuse is valid because the only field it
      // prints is final.
      if (this.cachedToString == null) {
        this.cachedToString = "Data{"
          + "anonymousPlayAvailability=" + this.anonymousPlayAvailability
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnonymousAccessAvailabilityData) {
        AnonymousAccessAvailabilityData that = (AnonymousAccessAvailabilityData) o;
        // A null-aware comparison, so two instances whose objects are both null are equal.
        return ((this.anonymousPlayAvailability == null) ? (that.anonymousPlayAvailability == null) : this.anonymousPlayAvailability.equals(that.anonymousPlayAvailability));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then cached. The flag is written after the value, so a thread that sees
      // the flag set also sees the value. Example: with a null object, h = 1 * 1000003 ^ 0 =
      // 1000003.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (anonymousPlayAvailability == null) ? 0 : this.anonymousPlayAvailability.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AnonymousAccessAvailabilityDataMapper implements ResponseFieldMapper<AnonymousAccessAvailabilityData> {
      final AnonymousPlayAvailability.AnonymousPlayAvailabilityMapper anonymousPlayAvailabilityMapper = new AnonymousPlayAvailability.AnonymousPlayAvailabilityMapper();

      @Override
      public AnonymousAccessAvailabilityData map(ResponseReader reader) {
        // The nested ObjectReader parses the object's body through the single
        // AnonymousPlayAvailabilityMapper that this mapper owns.
        AnonymousPlayAvailability anonymousPlayAvailability = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<AnonymousPlayAvailability>() {
          @Override
          public AnonymousPlayAvailability read(ResponseReader reader) {
            return anonymousPlayAvailabilityMapper.map(reader);
          }
        });
        return new AnonymousAccessAvailabilityData(anonymousPlayAvailability);
      }
    }
  }

  /**
   * The parsed availability object: a required __typename and a Boolean flag that may be null, so
   * callers must handle null as well as true and false.
   */
  public static class AnonymousPlayAvailability {
    static final ResponseField[] FIELDS = new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forBoolean("anonymousPlayAvailable", "anonymousPlayAvailable", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String typename;

    final Boolean anonymousPlayAvailable;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    public AnonymousPlayAvailability(String typename, Boolean anonymousPlayAvailable) {
      // A null __typename is rejected here, because equals and hashCode dereference typename
      // without a null check.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.anonymousPlayAvailable = anonymousPlayAvailable;
    }

    public Boolean getAnonymousPlayAvailable() {
      return this.anonymousPlayAvailable;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in FIELDS order, which is the same order the mapper reads them.
          writer.writeString(FIELDS[0], typename);
          writer.writeBoolean(FIELDS[1], anonymousPlayAvailable);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        this.cachedToString = "AnonymousPlayAvailability{"
          + "__typename=" + this.typename + ", "
          + "anonymousPlayAvailable=" + this.anonymousPlayAvailable
          + "}";
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AnonymousPlayAvailability) {
        AnonymousPlayAvailability that = (AnonymousPlayAvailability) o;
        return this.typename.equals(that.typename)
         && ((this.anonymousPlayAvailable == null) ? (that.anonymousPlayAvailable == null) : this.anonymousPlayAvailable.equals(that.anonymousPlayAvailable));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying by 1000003 and then XOR-ing in its hash. Example:
      // with a null flag, h = (1000003 ^ typename.hashCode()) * 1000003 ^ 0, with int overflow
      // wrapping. A true flag would XOR in 1231 instead, and false 1237.
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (anonymousPlayAvailable == null) ? 0 : this.anonymousPlayAvailable.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class AnonymousPlayAvailabilityMapper implements ResponseFieldMapper<AnonymousPlayAvailability> {
      @Override
      public AnonymousPlayAvailability map(ResponseReader reader) {
        // Reads the fields in FIELDS order. A missing __typename reaches the constructor as null,
        // and the constructor throws.
        final String typename = reader.readString(FIELDS[0]);
        final Boolean anonymousPlayAvailable = reader.readBoolean(FIELDS[1]);
        return new AnonymousPlayAvailability(typename, anonymousPlayAvailable);
      }
    }
  }

  @Override
  public Response<GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser, which runs responseFieldMapper over the reply and gathers
    // the data and any errors into a Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so that both input forms share the BufferedSource path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData> parse(BufferedSource source) throws IOException {
    // The default adapters cover this query, since its fields are only String and Boolean and it
    // has no custom scalars.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetAnonymousAccessAvailabilityQuery.AnonymousAccessAvailabilityData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes this operation to the library composer, which builds the request body from the
    // document, the variables and the operation id according to the two flags.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to no automatic persisted queries, with the full document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
