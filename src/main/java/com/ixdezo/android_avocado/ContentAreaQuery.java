/*
 * Describes one GraphQL query that sends a required ID and an optional provider name, and reads
 * back a required content area object with ten fields. The constructor or Builder checks the ID,
 * wraps the provider name in Input, and passes both to Variables. Variables keeps them in an
 * ordered map and writes them as request variables. The parse overloads hand the response to
 * SimpleOperationResponseParser, which runs Data.Mapper and then ContentArea.Mapper to read each
 * field by its index in ContentArea.fields. The results are immutable objects that cache their
 * toString text and hash codes after first use.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Input;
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

/**
 * Data is both the raw and the wrapped result type. Variables holds the ID and the provider name.
 */
public final class ContentAreaQuery implements Query<ContentAreaQuery.Data, ContentAreaQuery.Data, ContentAreaQuery.Variables> {
  public static final String OPERATION_ID = "4874a66f5fc602dea7c00d1913004d2f68986e5b09bfdf3bc7102c5580ed9788";

  /**
   * Minified once at class load. $id is declared as a non-null ID and $providerName as an optional
   * String, which matches Variables: id is always sent and providerName only when defined. The ten
   * selected fields appear in the same order as ContentArea.fields.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query ContentAreaQuery($id: ID!, $providerName: String) {\n"
      + "  contentArea(id: $id, providerName: $providerName) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    label\n"
      + "    order\n"
      + "    image\n"
      + "    ralteNexId\n"
      + "    assetId\n"
      + "    tag\n"
      + "    pinProtected\n"
      + "    pinValidated\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance is returned by name(), and it reports the same name that follows the
   * query keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ContentAreaQuery";
    }
  };

  /**
   * Set once in the constructor and never replaced.
   */
  private final Variables variables;

  /**
   * id is passed as the raw value while providerName is wrapped. Variables dereferences
   * providerName.defined, so that wrapper must be non-null even when no provider name is set.
   */
  public ContentAreaQuery(String id, Input<String> providerName) {
    Utils.checkNotNull(id, "id == null");
    Utils.checkNotNull(providerName, "providerName == null");
    variables = new Variables(id, providerName);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built on each call, and it creates its own ContentArea.Mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Keeps id as a plain String, because the query declares it non-null, and keeps providerName as
   * an Input, because it is optional.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    private final Input<String> providerName;

    /**
     * Filled only in the constructor and read afterwards through valueMap().
     */
    private final transient Map<String, Object> variableValues = new LinkedHashMap<>();

    Variables(String id, Input<String> providerName) {
      this.id = id;
      this.providerName = providerName;
      // id always enters the map. providerName enters only when its defined flag is set, and insertion
      // order is id, then providerName.
      variableValues.put("id", id);
      if (providerName.defined) {
        variableValues.put("providerName", providerName.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
            // id is written as the ID custom scalar, while providerName is written as a plain
            // string. An undefined providerName is left out of the written variables.
            writer.writeCustom("id", CustomType.ID, id);
          if (providerName.defined) {
            writer.writeString("providerName", (String) providerName.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view over the map, not a copy.
      return Collections.unmodifiableMap(variableValues);
    }
  }

  public static final class Builder {
    /**
     * Starts as null and must be set through setId before build(), or build() fails.
     */
    private String id;

    /**
     * Unlike id, providerName starts from Input.absent(), so it may be left unset.
     */
    private Input<String> providerName = Input.absent();

    Builder() {
    }

     /**
      * Stores the value as given. A null is caught only when build() runs.
      */
     public Builder setId(String id) {
        this.id = id;
        return this;
    }

    public Builder setProviderName(String providerName) {
      // Input.fromNullable marks the input as defined even for null. So setProviderName(null)
      // sends an explicit null, while never calling the setter leaves the variable out.
      this.providerName = Input.fromNullable(providerName);
      return this;
    }

    public ContentAreaQuery build() {
      // id has no default. build() passes it through the same Utils.checkNotNull call that the constructor
      // applies.
      Utils.checkNotNull(id, "id == null");
      return new ContentAreaQuery(id, providerName);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The false flag marks contentArea as required. This matches the constructor check and the
     * unguarded uses in marshaller, equals and hashCode. The argument map ties argument id to
     * variable id and argument providerName to variable providerName.
     */
    static final ResponseField[] fields = {
      ResponseField.forObject("contentArea", "contentArea", new UnmodifiableMapBuilder<String, Object>(2)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
        .put("providerName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "providerName")
        .build())
      .build(), false, Collections.emptyList())
    };

    final ContentArea contentArea;

    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public Data(ContentArea contentArea) {
      // A response without a contentArea object fails here, so every Data instance holds one.
      this.contentArea = Utils.checkNotNull(contentArea, "contentArea == null");
    }

    /**
     * Get Content Area data info
     */
    public ContentArea getContentArea() {
      return this.contentArea;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          ResponseField $field = fields[0];
          // Calls marshaller() without a null check and relies on the constructor's guarantee.
          writer.writeObject($field, contentArea.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "contentArea=" + contentArea
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // contentArea is never null here, so equals is called on it directly.
        return this.contentArea.equals(that.contentArea);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeMemoized) {
        // Example: the result is 1 * 1000003 ^ contentArea.hashCode(). No null branch is needed
        // because the field is required.
        int h = 1;
        h *= 1000003;
        h ^= contentArea.hashCode();
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused on every map call.
       */
      final ContentArea.Mapper contentAreaFieldMapper = new ContentArea.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The anonymous reader passes the nested object's reader to the shared ContentArea.Mapper.
        ContentArea contentArea = reader.readObject(fields[0], new ResponseReader.ObjectReader<ContentArea>() {
          @Override
          public ContentArea read(ResponseReader reader) {
            return contentAreaFieldMapper.map(reader);
          }
        });
        return new Data(contentArea);
      }
    }
  }

  public static class ContentArea {
    /**
     * There are ten entries in query order, which the marshaller and Mapper address by index 0 to
     * 9, so inserting or moving an entry must update both. The flag is false for the five values
     * the constructor routes through Utils.checkNotNull (__typename, uuid, label, assetId, tag) and true for
     * the five it stores as given.
     */
    static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("label", "label", null, false, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList()), ResponseField.forString("image", "image", null, true, Collections.emptyList()), ResponseField.forString("ralteNexId", "ralteNexId", null, true, Collections.emptyList()), ResponseField.forCustomType("assetId", "assetId", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("tag", "tag", null, false, Collections.emptyList()), ResponseField.forBoolean("pinProtected", "pinProtected", null, true, Collections.emptyList()), ResponseField.forBoolean("pinValidated", "pinValidated", null, true, Collections.emptyList())};

    final String typename;

    final String uuid;

    final String label;

    final Integer order;

    final String image;

    final String ralteNexId;

    final String assetId;

    final String tag;

    final Boolean pinProtected;

    final Boolean pinValidated;

    /**
     * toStringValue, hashCodeValue and hashCodeMemoized cache results computed from the final
     * fields. The fields never change, so each cached value stays valid once computed.
     */
    private transient volatile String toStringValue;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeMemoized;

    public ContentArea(String typename,
                       String uuid, String label, Integer order, String image,
                       String ralteNexId, String assetId, String tag,
                       Boolean pinProtected, Boolean pinValidated) {
      // equals and hashCode dereference the five values passed through Utils.checkNotNull without a guard.
      // order, image, ralteNexId, pinProtected and pinValidated may be null and are compared
      // null-safely.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.order = order;
      this.image = image;
      this.ralteNexId = ralteNexId;
      this.assetId = Utils.checkNotNull(assetId, "assetId == null");
      this.tag = Utils.checkNotNull(tag, "tag == null");
      this.pinProtected = pinProtected;
      this.pinValidated = pinValidated;
    }

    public String getUuid() {
      return this.uuid;
    }

    /**
     * Title of content area
     */
    public String getLabel() {
      return this.label;
    }

    /**
     * Order of the content area
     */
    public Integer getOrder() {
      return this.order;
    }

    /**
     * Content area image
     */
    public String getImage() {
      return this.image;
    }

    /**
     * Content area promo zone id
     */
    public String getRalteNexId() {
      return this.ralteNexId;
    }

    /**
     * Content area asset id
     */
    public String getAssetId() {
      return this.assetId;
    }

    /**
     * Content area tag
     */
    public String getTag() {
      return this.tag;
    }

    /**
     * Areas pin flag
     */
    public Boolean getPinProtected() {
      return this.pinProtected;
    }

    /**
     * Flag for when pin protection got validated.
     */
    public Boolean getPinValidated() {
      return this.pinValidated;
    }

    /**
     * Writes all ten values in index order. The optional values order, image, ralteNexId,
     * pinProtected and pinValidated go to the writer as they are, including null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Only fields[1] and fields[6] are built with CustomType.ID, so only those two are cast
          // to ResponseField.CustomTypeField, here and in the Mapper.
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], uuid);
          writer.writeString(fields[2], label);
          writer.writeInt(fields[3], order);
          writer.writeString(fields[4], image);
          writer.writeString(fields[5], ralteNexId);
          writer.writeCustom((ResponseField.CustomTypeField) fields[6], assetId);
          writer.writeString(fields[7], tag);
          writer.writeBoolean(fields[8], pinProtected);
          writer.writeBoolean(fields[9], pinValidated);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringValue == null) {
        // Built only on the first call and then reused, because every field is final.
        toStringValue = "ContentArea{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "order=" + order + ", "
          + "image=" + image + ", "
          + "ralteNexId=" + ralteNexId + ", "
          + "assetId=" + assetId + ", "
          + "tag=" + tag + ", "
          + "pinProtected=" + pinProtected + ", "
          + "pinValidated=" + pinValidated
          + "}";
      }
      return toStringValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentArea) {
        ContentArea that = (ContentArea) o;
        // The five required values are compared directly. Each optional value counts as equal only
        // when both are null or equals holds.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.label.equals(that.label)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.ralteNexId == null) ? (that.ralteNexId == null) : this.ralteNexId.equals(that.ralteNexId))
         && this.assetId.equals(that.assetId)
         && this.tag.equals(that.tag)
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.pinValidated == null) ? (that.pinValidated == null) : this.pinValidated.equals(that.pinValidated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the ten steps multiplies by 1000003 and then XORs in one field's hash, using 0 for
      // a null optional field. The product wraps on int overflow as Java defines, and moving a
      // field to a different step changes the result.
      if (!hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        // For example, two areas that differ only in label reach different values from this step
        // onward, unless the label hashes collide.
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (ralteNexId == null) ? 0 : ralteNexId.hashCode();
        h *= 1000003;
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (pinValidated == null) ? 0 : pinValidated.hashCode();
        // The hash is stored before the volatile flag is set, so a reader that sees the flag true
        // also sees the stored hash.
        hashCodeValue = h;
        hashCodeMemoized = true;
      }
      return hashCodeValue;
    }

    public static final class Mapper implements ResponseFieldMapper<ContentArea> {
      @Override
      public ContentArea map(ResponseReader reader) {
        // Reads each value by the same index that marshaller writes it. A required value that is
        // missing from the response reaches the constructor as null and is rejected there.
        String __typename = reader.readString(fields[0]);
        String uuid = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        String label = reader.readString(fields[2]);
        Integer order = reader.readInt(fields[3]);
        String image = reader.readString(fields[4]);
        String ralteNexId = reader.readString(fields[5]);
        String assetId = reader.readCustomType((ResponseField.CustomTypeField) fields[6]);
        String tag = reader.readString(fields[7]);
        Boolean pinProtected = reader.readBoolean(fields[8]);
        Boolean pinValidated = reader.readBoolean(fields[9]);
        // The argument order must match the constructor's parameter order. In particular, assetId
        // and tag come after ralteNexId, not next to uuid.
        return new ContentArea(__typename, uuid, label, order, image, ralteNexId, assetId, tag, pinProtected, pinValidated);
      }
    }
  }

  /**
   * The other three parse overloads all end up in this one.
   */
  @Override
  public Response<ContentAreaQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreaQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer, which is itself a BufferedSource, and reuses the
    // source overload.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreaQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentAreaQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged to the composer.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to automatic persisted queries off and the full query document included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
