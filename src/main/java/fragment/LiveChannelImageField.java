/*
 * Converts the LiveChannelImageField selection: a type name and an optional nested Image that
 * holds a type name and one string, lg3_1. Mapper.map reads __typename first, then the image
 * object through a reused Image.Mapper. marshaller() writes the same two fields back in the same
 * order. When there is no image, it passes null instead of a nested marshaller.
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
 * The selection of the GraphQL fragment LiveChannelImageField on Asset that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class LiveChannelImageField implements GraphqlFragment {
  /**
   * Index 0 is the non-optional __typename and index 1 the optional image object; map and marshal
   * both refer to them only by these indices.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Image image;

  /**
   * Throws when __typename is null. A null image is stored as is and later written as a null
   * object.
   */
  public LiveChannelImageField(String __typename, Image image) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.image = image;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // When image is null, writeObject receives null instead of a marshaller, so no nested
        // Image fields are written.
        writer.writeObject($responseFields[1], image != null ? image.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "LiveChannelImageField{"
      + "__typename=" + __typename
      + ", image=" + image
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveChannelImageField)) {
      return false;
    }
    LiveChannelImageField that = (LiveChannelImageField) o;
    // Two instances are equal when both the type name and the nested Image match by Image.equals,
    // with null images equal only to null.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.image, that.image);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, image);
  }

  /**
   * A single Image.Mapper is created per Mapper instance and used for every image this Mapper
   * reads.
   */
  public static final class Mapper implements ResponseFieldMapper<LiveChannelImageField> {
    final Image.Mapper imageMapper = new Image.Mapper();

    @Override
    public LiveChannelImageField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      return new LiveChannelImageField(__typename, image);
    }
  }

  /**
   * Nested image object with one nullable string field, lg3_1, kept under the same name as its
   * response key.
   */
  public static class Image {
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lg3_1", "lg3_1", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String lg3_1;

    /**
     * As in the outer class, only __typename is required; lg3_1 may be null.
     */
    public Image(String __typename, String lg3_1) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.lg3_1 = lg3_1;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename before lg3_1, matching the index order that Mapper reads.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], lg3_1);
        }
      };
    }

    @Override
    public String toString() {
      return "Image{"
        + "__typename=" + __typename
        + ", lg3_1=" + lg3_1
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof Image)) {
        return false;
      }
      Image that = (Image) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.lg3_1, that.lg3_1);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, lg3_1);
    }

    /**
     * Holds no state. It reads __typename and then lg3_1 by index, and a null __typename makes the
     * Image constructor throw.
     */
    public static final class Mapper implements ResponseFieldMapper<Image> {

      @Override
      public Image map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String lg3_1 = reader.readString($responseFields[1]);
        return new Image(__typename, lg3_1);
      }
    }
  }
}
