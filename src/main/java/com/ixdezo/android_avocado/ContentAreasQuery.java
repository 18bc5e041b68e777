/*
 * Builds an Apollo GraphQL query that fetches a list of content areas, optionally filtered by a
 * providerName variable, and turns the response into ContentArea value objects. A caller creates
 * the query through the builder or constructor, which stores the variable in Variables.
 * composeRequestBody hands the whole query to OperationRequestBodyComposer, which can read the
 * document, id and variables. Response bytes go through parse to SimpleOperationResponseParser,
 * which uses responseFieldMapper, so ContentAreasDataMapper reads the list and ContentAreaMapper
 * builds each item. Each FIELDS array fixes the index order that both the mapper and the
 * marshaller rely on, and both value classes compute toString and hashCode once and keep the
 * result.
 */
package com.ixdezo.android_avocado;

import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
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
import java.util.List;
import java.util.Map;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

public final class ContentAreasQuery implements Query<ContentAreasQuery.ContentAreasData, ContentAreasQuery.ContentAreasData, ContentAreasQuery.Variables> {
  /**
   * The selection set lists the same eleven fields as ContentArea.FIELDS, in the same order.
   * Adding or removing a field in one place without the other puts the query text and the mapper
   * out of step. minify only compacts the text, so the field names reach the server unchanged.
   */
  public static final String operationDocument = QueryDocumentMinifier.minify("query ContentAreasQuery($providerName: String) {\n  contentAreas(providerName: $providerName) {\n    __typename\n    uuid\n    label\n    order\n    image\n    ralteNexId\n    assetId\n    landingPage\n    tag\n    pinProtected\n    pinValidated\n  }\n}");

  /**
   * A single shared anonymous instance that name() returns for every ContentAreasQuery, so all
   * instances report the same operation name.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ContentAreasQuery";
    }
  };

  /**
   * Set once in the constructor and shared by variables() and request composition. Because it
   * never changes, a built query always sends the same variable values.
   */
  private final ContentAreasQuery.Variables variables;

  /**
   * providerName must be an Input wrapper and must not itself be null. An absent Input means the
   * variable is left out, not sent as null.
   */
  public ContentAreasQuery(Input<String> providerName) {
    Utils.checkNotNull(providerName, "providerName == null");
    variables = new ContentAreasQuery.Variables(providerName);
  }

  // Operation id.
  @Override
  public String operationId() {
    // A fixed operation id, independent of the variables. composeRequestBody passes this object to
    // OperationRequestBodyComposer, which can read the id when automatic persisted queries are
    // requested.
    return "d4ef4fbb0f445e036f58cc38fef87e9603c7ed01c620eaed0ef9c9d1bd8fccad";
  }

  // Query document.
  @Override
  public String queryDocument() {
    return operationDocument;
  }

  // Variables.
  @Override
  public ContentAreasQuery.Variables variables() {
    return variables;
  }

  // Wraps the parsed data.
  @Override
  public ContentAreasQuery.ContentAreasData wrapData(ContentAreasQuery.ContentAreasData data) {
    // The parsed data type and the exposed type are the same class, so the data is returned
    // unchanged.
    return data;
  }

  // Mapper for the response data.
  @Override
  public ResponseFieldMapper<ContentAreasQuery.ContentAreasData> responseFieldMapper() {
    // Returns a new mapper on each call. Each mapper holds its own ContentAreaMapper, which it
    // reuses for every list element.
    return new ContentAreasQuery.ContentAreasData.ContentAreasDataMapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Defaults to absent, so build() without a providerName call produces a query whose valueMap
     * is empty and whose marshaller writes nothing.
     */
    private Input<String> providerName = Input.absent();

    Builder() {
    }

    public Builder providerName(String providerName) {
      // Goes through Input.fromNullable, so a null argument is still passed as an Input object
      // rather than reverting to the absent default.
      this.providerName = Input.fromNullable(providerName);
      return this;
    }

    public ContentAreasQuery build() {
      // The constructor's not-null check always passes here, because providerName starts as
      // Input.absent() and is only replaced by Input.fromNullable.
      return new ContentAreasQuery(providerName);
    }
  }

  public static class ContentAreasData implements Operation.Data {
    /**
     * One non-nullable list field. Its providerName argument is bound to the query variable of the
     * same name (kind "Variable") rather than to a literal value, so the server receives whatever
     * Variables supplies.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forList("contentAreas", "contentAreas", new UnmodifiableMapBuilder<String, Object>(1)
        .put("providerName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "providerName")
        .build())
      .build(), false, Collections.emptyList())
    };

    /**
     * Holds the list the reader produced, as given. The constructor stores the reference without
     * copying it.
     */
    final List<ContentAreasQuery.ContentArea> contentAreas;

    /**
     * Filled on the first toString call. It is transient, so serialization skips it, and volatile,
     * so a value written by one thread is visible to others. If two threads race, both build the
     * same string.
     */
    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    /**
     * Written after hashCodeValue, and both fields are volatile, so a thread that sees true also
     * sees the stored hash.
     */
    private transient volatile boolean hashCodeComputed;

    public ContentAreasData(List<ContentAreasQuery.ContentArea> contentAreas) {
      this.contentAreas = Utils.checkNotNull(contentAreas, "contentAreas == null");
    }

    // Marshaller for the response data.
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under FIELDS[0]. The ListWriter receives a raw List, so each element
          // is cast back to ContentArea and written through its own marshaller.
          writer.writeList(FIELDS[0], contentAreas, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((ContentAreasQuery.ContentArea) item).marshaller());
              }
            }
          });
        }
      };
    }

    public List<ContentAreasQuery.ContentArea> getContentAreas() {
      return this.contentAreas;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Data{"
          + "contentAreas=" + contentAreas
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreasQuery.ContentAreasData) {
        ContentAreasQuery.ContentAreasData that = (ContentAreasQuery.ContentAreasData) o;
        // Compares the two lists element by element in order, using ContentArea.equals.
        return this.contentAreas.equals(that.contentAreas);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // The hash is 1 × 1000003 XOR the list's hash. For an empty list, whose hash is 1, the
        // result is 1000003 ^ 1 = 1000002.
        h *= 1000003;
        h ^= contentAreas.hashCode();
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ContentAreasDataMapper implements ResponseFieldMapper<ContentAreasQuery.ContentAreasData> {
      /**
       * A single child mapper is reused for all elements of the list.
       */
      final ContentAreasQuery.ContentArea.ContentAreaMapper contentAreaMapper = new ContentAreasQuery.ContentArea.ContentAreaMapper();
      @Override
      public ContentAreasQuery.ContentAreasData map(ResponseReader reader) {
        // readList iterates the JSON array, and each element is read as a nested object by
        // contentAreaMapper. The result is then passed to the constructor, which rejects a null
        // list.
        final List<ContentAreasQuery.ContentArea> contentAreas = reader.readList(ContentAreasQuery.ContentAreasData.FIELDS[0], new ResponseReader.ListReader<ContentAreasQuery.ContentArea>() {
          @Override
          public ContentAreasQuery.ContentArea read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<ContentAreasQuery.ContentArea>() {
              @Override
              public ContentAreasQuery.ContentArea read(ResponseReader reader) {
                return contentAreaMapper.map(reader);
              }
            });
          }
        });
        return new ContentAreasQuery.ContentAreasData(contentAreas);
      }
    }
  }

  public static class ContentArea {
    /**
     * The array index is the contract: the marshaller writes FIELDS[0] to FIELDS[10] and the
     * mapper reads them in that order. The nullable flag, the boolean fourth argument, is true for
     * exactly the six fields the constructor leaves unchecked.
     */
    static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forString("label", "label", null, false, Collections.emptyList()),
      ResponseField.forInt("order", "order", null, true, Collections.emptyList()),
      ResponseField.forString("image", "image", null, true, Collections.emptyList()),
      ResponseField.forString("ralteNexId", "ralteNexId", null, true, Collections.emptyList()),
      ResponseField.forCustomType("assetId", "assetId", null, false, CustomType.ID, Collections.emptyList()),
      ResponseField.forBoolean("landingPage", "landingPage", null, true, Collections.emptyList()),
      ResponseField.forString("tag", "tag", null, false, Collections.emptyList()),
      ResponseField.forBoolean("pinProtected", "pinProtected", null, true, Collections.emptyList()),
      ResponseField.forBoolean("pinValidated", "pinValidated", null, true, Collections.emptyList())
    };

    final String __typename;

    final String uuid;

    final String label;

    final Integer order;

    final String image;

    final String ralteNexId;

    final String assetId;

    final Boolean landingPage;

    final String tag;

    final Boolean pinProtected;

    final Boolean pinValidated;

    private transient volatile String toStringCache;

    private transient volatile int hashCodeValue;

    private transient volatile boolean hashCodeComputed;

    public ContentArea(String __typename, String uuid, String label,
        Integer order, String image, String ralteNexId,
        String assetId, Boolean landingPage, String tag,
        Boolean pinProtected, Boolean pinValidated) {
      // __typename, uuid, label, assetId and tag go through Utils.checkNotNull. The other six fields are
      // stored as given and may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.uuid = Utils.checkNotNull(uuid, "uuid == null");
      this.label = Utils.checkNotNull(label, "label == null");
      this.order = order;
      this.image = image;
      this.ralteNexId = ralteNexId;
      this.assetId = Utils.checkNotNull(assetId, "assetId == null");
      this.landingPage = landingPage;
      this.tag = Utils.checkNotNull(tag, "tag == null");
      this.pinProtected = pinProtected;
      this.pinValidated = pinValidated;
    }

    public String getUuid() {
      return this.uuid;
    }

    public String getLabel() {
      return this.label;
    }

    public Integer getOrder() {
      return this.order;
    }

    public String getImage() {
      return this.image;
    }

    public String getRalteNexId() {
      return this.ralteNexId;
    }

    public String getAssetId() {
      return this.assetId;
    }

    public Boolean getLandingPage() {
      return this.landingPage;
    }

    public String getTag() {
      return this.tag;
    }

    public Boolean getPinProtected() {
      return this.pinProtected;
    }

    public Boolean getPinValidated() {
      return this.pinValidated;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in FIELDS index order. The values come straight from the final fields, so the
          // output mirrors what the mapper read.
          writer.writeString(FIELDS[0], __typename);
          // uuid and assetId are declared with CustomType.ID, so they use the ResponseField.CustomTypeField
          // cast and the writeCustom overload. The mapper uses the matching readCustomType overload.
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[1], uuid);
          writer.writeString(FIELDS[2], label);
          writer.writeInt(FIELDS[3], order);
          writer.writeString(FIELDS[4], image);
          writer.writeString(FIELDS[5], ralteNexId);
          writer.writeCustom((ResponseField.CustomTypeField) FIELDS[6], assetId);
          writer.writeBoolean(FIELDS[7], landingPage);
          writer.writeString(FIELDS[8], tag);
          writer.writeBoolean(FIELDS[9], pinProtected);
          writer.writeBoolean(FIELDS[10], pinValidated);
        }
      };
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ContentArea{"
          + "__typename=" + __typename + ", "
          + "uuid=" + uuid + ", "
          + "label=" + label + ", "
          + "order=" + order + ", "
          + "image=" + image + ", "
          + "ralteNexId=" + ralteNexId + ", "
          + "assetId=" + assetId + ", "
          + "landingPage=" + landingPage + ", "
          + "tag=" + tag + ", "
          + "pinProtected=" + pinProtected + ", "
          + "pinValidated=" + pinValidated
          + "}";
      }
      return toStringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ContentAreasQuery.ContentArea) {
        ContentAreasQuery.ContentArea that = (ContentAreasQuery.ContentArea) o;
        // The five fields checked in the constructor are compared directly with equals. The six
        // nullable ones use a guard that counts two nulls as equal and a null and a value as
        // different.
        return this.__typename.equals(that.__typename)
         && this.uuid.equals(that.uuid)
         && this.label.equals(that.label)
         && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
         && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
         && ((this.ralteNexId == null) ? (that.ralteNexId == null) : this.ralteNexId.equals(that.ralteNexId))
         && this.assetId.equals(that.assetId)
         && ((this.landingPage == null) ? (that.landingPage == null) : this.landingPage.equals(that.landingPage))
         && this.tag.equals(that.tag)
         && ((this.pinProtected == null) ? (that.pinProtected == null) : this.pinProtected.equals(that.pinProtected))
         && ((this.pinValidated == null) ? (that.pinValidated == null) : this.pinValidated.equals(that.pinValidated));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Uses the same multiply-by-1000003-then-XOR step for each of the eleven fields in FIELDS
        // order, with a null nullable field contributing 0. Reordering the steps changes every
        // hash.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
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
        h ^= assetId.hashCode();
        h *= 1000003;
        h ^= (landingPage == null) ? 0 : landingPage.hashCode();
        h *= 1000003;
        h ^= tag.hashCode();
        h *= 1000003;
        h ^= (pinProtected == null) ? 0 : pinProtected.hashCode();
        h *= 1000003;
        h ^= (pinValidated == null) ? 0 : pinValidated.hashCode();
        // hashCodeValue is stored before the flag, for the same visibility reason as in
        // ContentAreasData.
        hashCodeValue = h;
        hashCodeComputed = true;
      }
      return hashCodeValue;
    }

    public static final class ContentAreaMapper implements ResponseFieldMapper<ContentAreasQuery.ContentArea> {
      @Override
      public ContentAreasQuery.ContentArea map(ResponseReader reader) {
        // Reads each field by its FIELDS index. If a checked field such as uuid or tag comes back
        // null, the ContentArea constructor's checkNotNull fails instead of producing an object.
        String __typename = reader.readString(ContentAreasQuery.ContentArea.FIELDS[0]);
        // uuid and assetId are declared as CustomType.ID, so they need the readCustomType overload
        // with the CustomTypeField cast, which goes through the scalar type adapters.
        String uuid = reader.readCustomType((ResponseField.CustomTypeField) ContentAreasQuery.ContentArea.FIELDS[1]);
        String label = reader.readString(ContentAreasQuery.ContentArea.FIELDS[2]);
        Integer order = reader.readInt(ContentAreasQuery.ContentArea.FIELDS[3]);
        String image = reader.readString(ContentAreasQuery.ContentArea.FIELDS[4]);
        String ralteNexId = reader.readString(ContentAreasQuery.ContentArea.FIELDS[5]);
        String assetId = reader.readCustomType((ResponseField.CustomTypeField) ContentAreasQuery.ContentArea.FIELDS[6]);
        Boolean landingPage = reader.readBoolean(ContentAreasQuery.ContentArea.FIELDS[7]);
        String tag = reader.readString(ContentAreasQuery.ContentArea.FIELDS[8]);
        Boolean pinProtected = reader.readBoolean(ContentAreasQuery.ContentArea.FIELDS[9]);
        Boolean pinValidated = reader.readBoolean(ContentAreasQuery.ContentArea.FIELDS[10]);
        return new ContentAreasQuery.ContentArea(__typename, uuid, label, order, image, ralteNexId, assetId, landingPage, tag, pinProtected, pinValidated);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> providerName;

    /**
     * Built only by the constructor and exposed read-only by valueMap(). LinkedHashMap keeps
     * insertion order, and the field is transient, so serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> providerName) {
      this.providerName = providerName;
      // providerName enters valueMap only when its defined flag is set. Otherwise valueMap() returns an empty
      // map.
      if (providerName.defined) {
        this.valueMap.put("providerName", providerName.value);
      }
    }

    // Writes the defined variables.
    @Override
    public InputFieldMarshaller marshaller() {
      // A new marshaller is created on each call, and it reads the same final providerName that
      // the constructor used.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // This uses the same defined check as the constructor, so the written variables always match
          // valueMap. Change both together.
          if (providerName.defined) {
            writer.writeString("providerName", (String) providerName.value);
          }
        }
      };
    }

    // Variable values by name.
    @Override
    public Map<String, Object> valueMap() {
      // Wraps the internal map in an unmodifiable view, so callers cannot add or remove variables.
      // An absent providerName gives an empty map.
      return Collections.unmodifiableMap(valueMap);
    }
  }

  @Override
  public Response<ContentAreasQuery.ContentAreasData> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here. The parser uses this query's responseFieldMapper together
    // with the given scalar adapters to build the Response.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreasQuery.ContentAreasData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the ByteString into an okio Buffer so it can be read as a BufferedSource by the
    // overload above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<ContentAreasQuery.ContentAreasData> parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT, which is what the two ID custom-type fields are read with
    // when no adapters are passed.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<ContentAreasQuery.ContentAreasData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Fixed choices: no automatic persisted queries, and the query document is included in the
    // body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // The same choices as the overload above, but with ScalarTypeAdapters.DEFAULT, so calling this
    // with no arguments gives a body containing the full document and the current variables.
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
}
