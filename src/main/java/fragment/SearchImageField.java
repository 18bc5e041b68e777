/*
 * Holds the SearchImageField fragment selection on PredictiveSearchResult, whose only data field
 * is an optional image object with nine optional string variants. SearchImageField.Mapper reads
 * __typename and hands the nested image object to Image.Mapper, which reads its ten fields by
 * position; marshaller() writes the same positions back in the same order. Both classes reject a
 * null __typename at construction and compare, hash and print by all their fields.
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
 * The selection of the GraphQL fragment SearchImageField on PredictiveSearchResult that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class SearchImageField implements GraphqlFragment {
  /**
   * Both map and marshal index this table by position, entry 0 first and entry 1 second, so its
   * order must match theirs. Only __typename is declared non-optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("image", "image", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final Image image;

  public SearchImageField(String __typename, Image image) {
    // Throws on a null __typename, so a response lacking it fails inside Mapper.map; a null image
    // is accepted.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.image = image;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // A null image gives writeObject null in place of a marshaller; otherwise Image writes its
        // ten fields.
        writer.writeObject($responseFields[1], image != null ? image.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    return "SearchImageField{"
      + "__typename=" + __typename
      + ", image=" + image
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchImageField)) {
      return false;
    }
    SearchImageField that = (SearchImageField) o;
    // image compares by value through Image.equals, so two fragments whose images were read
    // separately but hold identical strings are equal.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.image, that.image);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, image);
  }

  public static final class Mapper implements ResponseFieldMapper<SearchImageField> {
    /**
     * Built once per mapper and reused for each image read.
     */
    final Image.Mapper imageMapper = new Image.Mapper();

    @Override
    public SearchImageField map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback takes the reader for the nested image object and delegates to the shared
      // Image mapper.
      final Image image = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Image>() {
        @Override
        public Image read(ResponseReader reader) {
          return imageMapper.map(reader);
        }
      });
      return new SearchImageField(__typename, image);
    }
  }

  /**
   * Nested image object: one required __typename and nine optional strings, each stored under the
   * same text that its descriptor uses for both response name and field name.
   */
  public static class Image {
    /**
     * Indices 0 to 9 line up with the writes in marshal and the reads in Mapper.map. A new variant
     * must go at the same position in this table, the fields, the constructor, both of those
     * methods, equals, hashCode and toString.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("sm", "sm", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("md", "md", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lg", "lg", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lg3_1", "lg3_1", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("lg2_3", "lg2_3", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("sm2_3", "sm2_3", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("l3_2", "l3_2", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("m3_2", "m3_2", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("md2_3", "md2_3", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final String sm;
    final String md;
    final String lg;
    final String lg3_1;
    final String lg2_3;
    final String sm2_3;
    final String l3_2;
    final String m3_2;
    final String md2_3;

    public Image(String __typename, String sm, String md, String lg, String lg3_1, String lg2_3, String sm2_3, String l3_2, String m3_2, String md2_3) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.sm = sm;
      this.md = md;
      this.lg = lg;
      this.lg3_1 = lg3_1;
      this.lg2_3 = lg2_3;
      this.sm2_3 = sm2_3;
      this.l3_2 = l3_2;
      this.m3_2 = m3_2;
      this.md2_3 = md2_3;
    }

    /**
     * Writes every field on each call, passing null through to the writer for any absent variant.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], sm);
          writer.writeString($responseFields[2], md);
          writer.writeString($responseFields[3], lg);
          writer.writeString($responseFields[4], lg3_1);
          writer.writeString($responseFields[5], lg2_3);
          writer.writeString($responseFields[6], sm2_3);
          writer.writeString($responseFields[7], l3_2);
          writer.writeString($responseFields[8], m3_2);
          writer.writeString($responseFields[9], md2_3);
        }
      };
    }

    @Override
    public String toString() {
      return "Image{"
        + "__typename=" + __typename
        + ", sm=" + sm
        + ", md=" + md
        + ", lg=" + lg
        + ", lg3_1=" + lg3_1
        + ", lg2_3=" + lg2_3
        + ", sm2_3=" + sm2_3
        + ", l3_2=" + l3_2
        + ", m3_2=" + m3_2
        + ", md2_3=" + md2_3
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
          && Objects.equals(this.sm, that.sm)
          && Objects.equals(this.md, that.md)
          && Objects.equals(this.lg, that.lg)
          && Objects.equals(this.lg3_1, that.lg3_1)
          && Objects.equals(this.lg2_3, that.lg2_3)
          && Objects.equals(this.sm2_3, that.sm2_3)
          && Objects.equals(this.l3_2, that.l3_2)
          && Objects.equals(this.m3_2, that.m3_2)
          && Objects.equals(this.md2_3, that.md2_3);
    }

    @Override
    public int hashCode() {
      // Covers the same ten fields as equals, keeping equal images' hashes equal.
      return Objects.hash(__typename, sm, md, lg, lg3_1, lg2_3, sm2_3, l3_2, m3_2, md2_3);
    }

    public static final class Mapper implements ResponseFieldMapper<Image> {

      @Override
      public Image map(ResponseReader reader) {
        // Each read uses the descriptor at the index matching its field. An optional variant may
        // come back null, while a null __typename makes the constructor below throw.
        final String __typename = reader.readString($responseFields[0]);
        final String sm = reader.readString($responseFields[1]);
        final String md = reader.readString($responseFields[2]);
        final String lg = reader.readString($responseFields[3]);
        final String lg3_1 = reader.readString($responseFields[4]);
        final String lg2_3 = reader.readString($responseFields[5]);
        final String sm2_3 = reader.readString($responseFields[6]);
        final String l3_2 = reader.readString($responseFields[7]);
        final String m3_2 = reader.readString($responseFields[8]);
        final String md2_3 = reader.readString($responseFields[9]);
        return new Image(__typename, sm, md, lg, lg3_1, lg2_3, sm2_3, l3_2, m3_2, md2_3);
      }
    }
  }
}
