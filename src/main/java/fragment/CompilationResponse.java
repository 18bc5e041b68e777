/*
 * Holds one Compilation object from a GraphQL response as immutable values and converts it in both
 * directions between the response and Java. The nested Mapper reads the shared scalar fields by
 * position in $responseFields. It then asks the reader for each of the two type-conditioned inline
 * fragments, passing them to AsAssetCompilation.Mapper or AsLinkCompilation.Mapper. marshaller()
 * walks the same table in the same order to write the object back. The indices into each
 * $responseFields array are the contract between reading and writing, so reordering an array
 * changes both paths at once.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import com.ixdezo.android_avocado.type.CustomType;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment CompilationResponse on Compilation that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class CompilationResponse implements GraphqlFragment {
  /**
   * Field descriptors used by position in map() and marshal(): entries 0 to 3 are the shared
   * scalars, and 4 and 5 are inline fragments whose only condition is a concrete type name. Both
   * fragment entries reuse the __typename key because an inline fragment adds no key of its own
   * and is told apart only by its condition. The boolean argument is optionality, so __typename
   * and uuid are declared required and the other two scalars may be null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("displayName", "displayName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("compilationElementType", "compilationElementType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"AssetCompilation"}))),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(ResponseField.Condition.typeCondition(new String[] {"LinkCompilation"})))
  };

  final String __typename;
  final String uuid;
  final String displayName;
  final String compilationElementType;
  final AsAssetCompilation asAssetCompilation;
  final AsLinkCompilation asLinkCompilation;

  public CompilationResponse(String __typename, String uuid, String displayName, String compilationElementType, AsAssetCompilation asAssetCompilation, AsLinkCompilation asLinkCompilation) {
    // Only __typename is checked, and a null here throws at construction; every other value, uuid
    // included, is stored as given and may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.displayName = displayName;
    this.compilationElementType = compilationElementType;
    this.asAssetCompilation = asAssetCompilation;
    this.asLinkCompilation = asLinkCompilation;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // uuid is a custom scalar mapped through CustomType.ID, so it needs the CustomTypeField
        // cast and writeCustom rather than writeString, matching readCustomType in the Mapper.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], displayName);
        writer.writeString($responseFields[3], compilationElementType);
        // The fragment objects are written only when present; when both are null, only the four
        // shared fields are emitted.
        if (asAssetCompilation != null) {
          writer.writeFragment(asAssetCompilation.marshaller());
        }
        if (asLinkCompilation != null) {
          writer.writeFragment(asLinkCompilation.marshaller());
        }
      }
    };
  }

  @Override
  public String toString() {
    return "CompilationResponse{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", displayName=" + displayName
      + ", compilationElementType=" + compilationElementType
      + ", asAssetCompilation=" + asAssetCompilation
      + ", asLinkCompilation=" + asLinkCompilation
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CompilationResponse)) {
      return false;
    }
    CompilationResponse that = (CompilationResponse) o;
    // Every field takes part, nested fragments included, so two responses with the same uuid but a
    // different displayName are not equal; Objects.equals treats two nulls as equal.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.displayName, that.displayName)
        && Objects.equals(this.compilationElementType, that.compilationElementType)
        && Objects.equals(this.asAssetCompilation, that.asAssetCompilation)
        && Objects.equals(this.asLinkCompilation, that.asLinkCompilation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, uuid, displayName, compilationElementType, asAssetCompilation, asLinkCompilation);
  }

  public static final class Mapper implements ResponseFieldMapper<CompilationResponse> {
    /**
     * Both nested mappers are built once per Mapper and reused for every map() call; they keep no
     * fields, so reuse carries nothing from one read to the next.
     */
    final AsAssetCompilation.Mapper asAssetCompilationMapper = new AsAssetCompilation.Mapper();
    final AsLinkCompilation.Mapper asLinkCompilationMapper = new AsLinkCompilation.Mapper();

    @Override
    public CompilationResponse map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String displayName = reader.readString($responseFields[2]);
      final String compilationElementType = reader.readString($responseFields[3]);
      // Apollo's reader checks the typeCondition against the object's __typename and yields null
      // on a mismatch, so for __typename "LinkCompilation" this result is null and only
      // asLinkCompilation below is built.
      final AsAssetCompilation asAssetCompilation = reader.readFragment($responseFields[4], new ResponseReader.ObjectReader<AsAssetCompilation>() {
        @Override
        public AsAssetCompilation read(ResponseReader reader) {
          return asAssetCompilationMapper.map(reader);
        }
      });
      final AsLinkCompilation asLinkCompilation = reader.readFragment($responseFields[5], new ResponseReader.ObjectReader<AsLinkCompilation>() {
        @Override
        public AsLinkCompilation read(ResponseReader reader) {
          return asLinkCompilationMapper.map(reader);
        }
      });
      // If the response lacks __typename, the constructor's non-null check throws here and no
      // object is built.
      return new CompilationResponse(__typename, uuid, displayName, compilationElementType, asAssetCompilation, asLinkCompilation);
    }
  }

  /**
   * Fields that exist only when the Compilation is an AssetCompilation. Because it is written with
   * writeFragment, its fields land in the parent object beside the shared ones rather than under a
   * key of their own.
   */
  public static class AsAssetCompilation {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("assetId", "assetId", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("assetType", "assetType", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String assetId;
    final String assetType;

    public AsAssetCompilation(String __typename, String assetId, String assetType) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.assetId = assetId;
      this.assetType = assetType;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], assetId);
          writer.writeString($responseFields[2], assetType);
        }
      };
    }

    @Override
    public String toString() {
      return "AsAssetCompilation{"
        + "__typename=" + __typename
        + ", assetId=" + assetId
        + ", assetType=" + assetType
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsAssetCompilation)) {
        return false;
      }
      AsAssetCompilation that = (AsAssetCompilation) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.assetId, that.assetId)
          && Objects.equals(this.assetType, that.assetType);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, assetId, assetType);
    }

    /**
     * Reads the three fields by the same indices that marshaller() writes and makes no type check
     * itself; it is invoked from CompilationResponse.Mapper through readFragment.
     */
    public static final class Mapper implements ResponseFieldMapper<AsAssetCompilation> {

      @Override
      public AsAssetCompilation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String assetId = reader.readString($responseFields[1]);
        final String assetType = reader.readString($responseFields[2]);
        return new AsAssetCompilation(__typename, assetId, assetType);
      }
    }
  }

  /**
   * Counterpart for LinkCompilation, carrying only the link string, with the same rules as
   * AsAssetCompilation: __typename required, link optional, fields addressed by position.
   */
  public static class AsLinkCompilation {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("link", "link", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String link;

    public AsLinkCompilation(String __typename, String link) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.link = link;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], link);
        }
      };
    }

    @Override
    public String toString() {
      return "AsLinkCompilation{"
        + "__typename=" + __typename
        + ", link=" + link
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof AsLinkCompilation)) {
        return false;
      }
      AsLinkCompilation that = (AsLinkCompilation) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.link, that.link);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, link);
    }

    public static final class Mapper implements ResponseFieldMapper<AsLinkCompilation> {

      @Override
      public AsLinkCompilation map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String link = reader.readString($responseFields[1]);
        return new AsLinkCompilation(__typename, link);
      }
    }
  }
}
