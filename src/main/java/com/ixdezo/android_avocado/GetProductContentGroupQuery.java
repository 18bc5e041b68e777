/*
 * Builds and parses one GraphQL query that fetches the content areas of a single product id. A
 * caller creates the query through the constructor or Builder, which store the id in Variables.
 * The Apollo runtime reads queryDocument(), operationId() and variables() to compose the request
 * body, and on reply calls parse, which runs DataMapper. DataMapper reads the
 * contentAreasByProductId list and hands each element to ContentAreaMapper. ContentAreaMapper
 * reads ten fields by index from ContentAreasByProductId.FIELDS into an immutable value object.
 * The marshaller() methods walk the same path in reverse, writing Data and each area back through
 * the same FIELDS entries.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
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
import com.ixdezo.android_avocado.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * Query for the content areas of one product. Both data type parameters are Data, so wrapData() hands the
 * parsed result back unchanged.
 */
public final class GetProductContentGroupQuery implements Query<GetProductContentGroupQuery.Data, GetProductContentGroupQuery.Data, GetProductContentGroupQuery.Variables> {
  /**
   * Returned by operationId() and paired with QUERY_DOCUMENT. Editing the document text without replacing
   * this value leaves the two out of step.
   */
  public static final String OPERATION_ID = "618125d219b1dad31cc3df32ce964773875419011cc0cb37859c1dc96770cacf";

  /**
   * Minified once, when the class loads. The selection set lists the same ten fields, in the same
   * order, as ContentAreasByProductId.FIELDS, so a field added to one must also be added to the
   * other.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetProductContentGroup($id: ID!) {\n"
      + "  contentAreasByProductId(productId: $id) {\n"
      + "    __typename\n"
      + "    uuid\n"
      + "    label\n"
      + "    order\n"
      + "    image\n"
      + "    ralteNexId\n"
      + "    tag\n"
      + "    assetId\n"
      + "    pinProtected\n"
      + "    pinValidated\n"
      + "  }\n"
      + "}");

  /**
   * A single shared instance returned by name(). The name matches the one after the query keyword
   * in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetProductContentGroup";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every request built from this instance
   * carries the same id.
   */
  private final GetProductContentGroupQuery.Variables variables;

  /**
   * The id is checked for null here, before Variables is built, so Variables can store it without
   * a check of its own.
   */
  public GetProductContentGroupQuery(@NotNull String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new GetProductContentGroupQuery.Variables(id);
  }

  /**
   * Returns the constant. The request composer can send it in place of the full document when
   * persisted queries are in use.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public GetProductContentGroupQuery.Data wrapData(GetProductContentGroupQuery.Data data) {
    return data;
  }

  @Override
  public GetProductContentGroupQuery.Variables variables() {
    return variables;
  }

  /**
   * Returns a new mapper on each call. The mapper's only state is a ContentAreaMapper that holds
   * no fields, so nothing carries over between parses.
   */
  @Override
  public ResponseFieldMapper<GetProductContentGroupQuery.Data> responseFieldMapper() {
    return new GetProductContentGroupQuery.Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Starts with id unset, so setId must be called before build().
   */
  public static GetProductContentGroupQuery.Builder builder() {
    return new GetProductContentGroupQuery.Builder();
  }

  /**
   * Its constructor is package-private, so outside callers get instances only through builder().
   */
  public static final class Builder {
    private @NotNull String id;

    Builder() {
    }

    /**
     * Accepts any value, null included, because the check waits until build(). Repeated calls keep
     * only the last id.
     */
    public GetProductContentGroupQuery.Builder setId(@NotNull String id) {
      this.id = id;
      return this;
    }

    /**
     * The id is checked here and again in the query constructor, so a builder with no setId call
     * fails at build time with the message id == null.
     */
    public GetProductContentGroupQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new GetProductContentGroupQuery(id);
    }
  }

  /**
   * Root of the response. Its single field is a non-null list, so a null list from the server
   * fails in the constructor instead of producing an empty result.
   */
  public static class Data implements Operation.Data {
    /**
     * One entry: the list field, whose productId argument is bound to the variable named id. The
     * false flag marks the field as non-optional. Both marshaller() and DataMapper address this
     * entry as index 0.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("contentAreasByProductId", "contentAreasByProductId", new UnmodifiableMapBuilder<String, Object>(1)
        .put("productId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
          .build())
        .build(), false, Collections.emptyList())
    };

    /**
     * An empty list passes the null check and is kept as it is.
     */
    final @NotNull List<ContentAreasByProductId> contentAreasByProductId;

    /**
     * Filled on the first toString() call and returned unchanged after that, since the field it
     * prints is final.
     */
    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because a computed hash of 0 could not otherwise be told apart
     * from one not yet computed.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(@NotNull List<ContentAreasByProductId> contentAreasByProductId) {
      this.contentAreasByProductId = Utils.checkNotNull(contentAreasByProductId, "contentAreasByProductId == null");
    }

    public @NotNull List<ContentAreasByProductId> getContentAreasByProductId() {
      return this.contentAreasByProductId;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under FIELDS[0]. The callback receives it as a raw List, casts it
          // back, and lets each area write its own fields through its marshaller.
          writer.writeList(FIELDS[0], contentAreasByProductId, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              for (ContentAreasByProductId $item : (List<ContentAreasByProductId>) value) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "contentAreasByProductId=" + contentAreasByProductId
          + "}";
      }
      return cachedToString;
    }

    /**
     * Compares only the list. Under List.equals, two Data are equal when their lists hold equal
     * areas in the same order.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.contentAreasByProductId.equals(that.contentAreasByProductId);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1 and becomes 1000003 after the multiply, then is XORed with
      // the list hash. An empty list has hash 1, giving 1000002.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= contentAreasByProductId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      /**
       * A single instance, created along with the DataMapper and reused for every element of the
       * list.
       */
      final ContentAreasByProductId.ContentAreaMapper contentAreaMapper = new ContentAreasByProductId.ContentAreaMapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList walks the array. For each item, readObject opens the element and passes a
        // reader scoped to it on to contentAreaMapper.
        final List<ContentAreasByProductId> contentAreasByProductId = reader.readList(FIELDS[0], new ResponseReader.ListReader<ContentAreasByProductId>() {
          @Override
          public ContentAreasByProductId read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<ContentAreasByProductId>() {
              @Override
              public ContentAreasByProductId read(ResponseReader reader) {
                return contentAreaMapper.map(reader);
              }
            });
          }
        });
        return new Data(contentAreasByProductId);
      }
    }
  }

  /**
   * Immutable value for one content area. Five values (__typename, uuid, label, tag, assetId) are
   * required and checked in the constructor. The other five may be null.
   */
  public static class ContentAreasByProductId {
    /**
     * Order matters: marshaller() and ContentAreaMapper address these entries by index 0 to 9, so
     * inserting or moving one shifts every later index. The true flag marks order, image,
     * ralteNexId and both pin flags as optional. uuid and assetId use the ID custom scalar, which
     * goes through the scalar adapters.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forString("ralteNexId", "ralteNexId", null, true, Collections.emptyList()),
      ResponseField.forString("tag", "tag", null, false, Collections.emptyList()),
      ResponseField.forCustomType("assetId", "assetId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("pinProtected", "pinProtected", null, true, Collections.emptyList()),
      ResponseField.forBoolean("pinValidated", "pinValidated", null, true, Collections.emptyList())
    };

    final @NotNull String typename;

    final @NotNull String uuid;

    final @NotNull String label;

    final @Nullable Integer order;

    final @Nullable String image;

    final @Nullable String ralteNexId;

    final @NotNull String tag;

    final @NotNull String assetId;

    final @Nullable Boolean pinProtected;

    final @Nullable Boolean pinValidated;

    private transient volatile String cachedToString;

    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * A null for any of the five required values fails here, with a message naming the field. The
     * five optional values are stored as given, null included.
     */
    public ContentAreasByProductId(@NotNull String typename, @NotNull String uuid,
        @NotNull String label, @Nullable Integer order, @Nullable String image,
        @Nullable String ralteNexId, @NotNull String tag, @NotNull String assetId,
        @Nullable Boolean pinProtected, @Nullable Boolean pinValidated) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.order = order;
      this.image = image;
      this.ralteNexId = ralteNexId;
      this.tag = Utils.checkNotNull(tag, "tag == null");
      this.assetId = Utils.checkNotNull(assetId, "assetId == null");
      this.pinProtected = pinProtected;
      this.pinValidated = pinValidated;
    }

    public @NotNull String getUuid() {
      return this.uuid;
    }

    public @NotNull String getLabel() {
      return this.label;
    }

    public @Nullable Integer getOrder() {
      return this.order;
    }

    public @Nullable String getImage() {
      return this.image;
    }

    public @Nullable String getRalteNexId() {
      return this.ralteNexId;
    }

    public @NotNull String getTag() {
      return this.tag;
    }

    public @NotNull String getAssetId() {
      return this.assetId;
    }

    public @Nullable Boolean getPinProtected() {
      return this.pinProtected;
    }

    public @Nullable Boolean getPinValidated() {
      return this.pinValidated;
    }

    /**
     * Returns a new marshaller on each call. It writes the ten values in FIELDS order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // uuid and assetId go through writeCustom, so the ID scalar adapter serialises them,
          // unlike the plain strings around them.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], label);
          writer.writeInt(FIELDS[3], order);
          writer.writeString(FIELDS[4], image);
          writer.writeString(FIELDS[5], ralteNexId);
          writer.writeString(FIELDS[6], tag);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[7], assetId);
          writer.writeBoolean(FIELDS[8], pinProtected);
          writer.writeBoolean(FIELDS[9], pinValidated);
        }
      };
    }

    @Override
    public String toString() {
      // Prints all ten values, with the optional ones shown as null when absent. The string is
      // cached after the first call.
      if (cachedToString == null) {
        cachedToString = "ContentAreasByProductId{"
          + "__typename=" + typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "order=" + order + ", "
          + "image=" + image + ", "
          + "ralteNexId=" + ralteNexId + ", "
          + "tag=" + tag + ", "
          + "assetId=" + assetId + ", "
          + "pinProtected=" + pinProtected + ", "
          + "pinValidated=" + pinValidated
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreasByProductId) {
        ContentAreasByProductId that = (ContentAreasByProductId) o;
        // Required fields are compared directly, since the constructor rules out null for them.
        // For each optional field, two nulls count as equal and a null against a value as unequal.
        return this.typename.equals(that.typename)
         && this.uuid.equals(that.uuid)
         && this.label.equals(that.label)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.ralteNexId == null) ? (that.ralteNexId == null) : this.ralteNexId.equals(that.ralteNexId))
         && this.tag.equals(that.tag)
         && this.assetId.equals(that.assetId)
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.pinValidated == null) ? (that.pinValidated == null) : this.pinValidated.equals(that.pinValidated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Uses the same scheme as Data.hashCode, with one multiply and one XOR per field in FIELDS
      // order. A null optional field adds 0, so a null order and an order of 0, whose hash is 0,
      // give the same result.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= uuid.hashCode();
        h *= 1000003;
        h ^= label.hashCode();
        h *= 1000003;
        h ^= (order == null) ? 0 : order.hashCode();
        h *= 1000003;
        h ^= (image == null) ? 0 : image.hashCode();
        h *= 1000003;
        h ^= (ralteNexId == null) ? 0 : ralteNexId.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (pinValidated == null) ? 0 : pinValidated.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    /**
     * Holds no fields, so a single instance can map every element of the list.
     */
    public static final class ContentAreaMapper implements ResponseFieldMapper<ContentAreasByProductId> {
      @Override
      public ContentAreasByProductId map(ResponseReader reader) {
        // Reads follow FIELDS order one to one. Each local is then passed by position to the
        // constructor, so the argument order must match its parameter list.
        final String $__typename = reader.readString(FIELDS[0]);
        // The cast assumes the adapter for CustomType.ID yields a String. An adapter yielding
        // another type would make this cast throw ClassCastException.
        final String uuid = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
        final String label = reader.readString(FIELDS[2]);
        final Integer order = reader.readInt(FIELDS[3]);
        final String image = reader.readString(FIELDS[4]);
        final String ralteNexId = reader.readString(FIELDS[5]);
        final String tag = reader.readString(FIELDS[6]);
        final String assetId = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[7]);
        final Boolean pinProtected = reader.readBoolean(FIELDS[8]);
        final Boolean pinValidated = reader.readBoolean(FIELDS[9]);
        return new ContentAreasByProductId($__typename, uuid, label, order, image, ralteNexId, tag, assetId, pinProtected, pinValidated);
      }
    }
  }

  /**
   * valueMap is a LinkedHashMap, so valueMap() lists variables in insertion order. valueMap() returns a
   * read-only view of valueMap, not a copy.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * The marshaller reads this field, while valueMap() serves the map entry. Both are set from
     * the same constructor argument.
     */
    private final @NotNull String id;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String id) {
      this.id = id;
      valueMap.put("id", id);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as the ID custom type, matching the $id: ID! declaration in QUERY_DOCUMENT.
          writer.writeCustom("id", CustomType.ID, id);
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Hands this operation to the Apollo response parser, which builds the data part through
   * responseFieldMapper(). The other parse overloads all end up here.
   */
  @Override
  public Response<GetProductContentGroupQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Copies the bytes into an in-memory Buffer so they can be read as a BufferedSource.
   */
  @Override
  public Response<GetProductContentGroupQuery.Data> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller gives no adapters.
   */
  @Override
  public Response<GetProductContentGroupQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<GetProductContentGroupQuery.Data> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * The full form. The two shorter overloads fix autoPersistQueries to false and withQueryDocument
   * to true, so the bodies they build carry the document text.
   */
  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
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
