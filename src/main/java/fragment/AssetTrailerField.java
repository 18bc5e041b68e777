/*
 * Maps the AssetTrailerField part of an asset response: a required __typename and an optional
 * trailer object holding a type string and a url string. The outer Mapper reads __typename and
 * hands the trailer entry to Trailer.Mapper, and each marshaller writes its own table back in the
 * same index order. Both classes compare and hash by all their fields.
 */
package fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment AssetTrailerField on Asset that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class AssetTrailerField implements GraphqlFragment {
  /**
   * Index 0 is __typename and index 1 the optional trailer object. marshaller and Mapper refer to
   * these positions by number.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("trailer", "trailer", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Trailer trailer;

  public AssetTrailerField(String __typename, Trailer trailer) {
    // Only __typename is enforced, and a null one throws NullPointerException. A null trailer is
    // kept as the absence of a trailer.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.trailer = trailer;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null trailer is written as a null object, so Trailer.marshaller is only called on a
        // real trailer.
        writer.writeObject($responseFields[1], trailer != null ? trailer.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "AssetTrailerField{"
      + "__typename=" + __typename
      + ", trailer=" + trailer
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AssetTrailerField)) {
      return false;
    }
    AssetTrailerField that = (AssetTrailerField) o;
    // Trailer.equals compares __typename, type and url, so two fragments are equal only when their
    // trailers match in all three.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.trailer, that.trailer);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, trailer);
  }

  public static final class Mapper implements ResponseFieldMapper<AssetTrailerField> {
    /**
     * One Trailer.Mapper, with no state of its own, is reused for every read through this Mapper.
     */
    final Trailer.Mapper trailerMapper = new Trailer.Mapper();

    @Override
    public AssetTrailerField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Trailer trailer = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Trailer>() {
        @Override
        public Trailer read(ResponseReader reader) {
          return trailerMapper.map(reader);
        }
      });
      return new AssetTrailerField(__typename, trailer);
    }
  }

  public static class Trailer {
    /**
     * Entries in order: __typename (required), then type and url (both optional strings). The
     * nested marshaller and Mapper use indices 0 to 2 in this order.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String type;
    final String url;

    public Trailer(String __typename, String type, String url) {
      // type and url are stored as received. Either may be null, so callers must check url before
      // using it.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.type = type;
      this.url = url;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], type);
          writer.writeString($responseFields[2], url);
        }
      };
    }

    @Override
    public String toString() {
      return "Trailer{"
        + "__typename=" + __typename
        + ", type=" + type
        + ", url=" + url
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Trailer)) {
        return false;
      }
      Trailer that = (Trailer) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.type, that.type)
          && Objects.equals(this.url, that.url);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, type, url);
    }

    public static final class Mapper implements ResponseFieldMapper<Trailer> {

      @Override
      public Trailer map(ResponseReader reader) {
        // Strings are read by table position. A null value in the response yields null, which the
        // constructor accepts.
        final String __typename = reader.readString($responseFields[0]);
        final String type = reader.readString($responseFields[1]);
        final String url = reader.readString($responseFields[2]);
        return new Trailer(__typename, type, url);
      }
    }
  }
}
