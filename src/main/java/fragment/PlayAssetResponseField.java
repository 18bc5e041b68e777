/*
 * Holds one Play's asset details as an immutable value and converts it to and from Apollo
 * responses. The nested mapper reads each field from a ResponseReader by its slot in the shared
 * $responseFields table and passes the values to the constructor. marshaller() walks the same
 * table in the same order to write the fields back. Both directions depend on the table's index
 * order, so a field added or moved there must be changed in the mapper, the marshaller and the
 * constructor together.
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
 * The selection of the GraphQL fragment PlayAssetResponseField on Play that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class PlayAssetResponseField implements GraphqlFragment {
  /**
   * Field descriptors indexed 0 to 6; the marshaller and the mapper both address fields by these
   * indices, so the order here binds reading to writing. The fourth argument marks a field
   * optional: only __typename passes false, and every other field may be absent and arrive as
   * null.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("drmRequired", "drmRequired", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("playingKeepAliveSeconds", "playingKeepAliveSeconds", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerName", "providerName", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("providerExternalId", "providerExternalId", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Concrete GraphQL type name of the object; the only field the constructor refuses as null.
   */
  final String __typename;
  final String url;
  /**
   * Boolean here and Integer on the next line are boxed rather than primitive, so a missing
   * response value stays null instead of becoming false or 0.
   */
  final Boolean drmRequired;
  final Integer playingKeepAliveSeconds;
  final String type;
  final String providerName;
  final String providerExternalId;

  /**
   * Arguments are positional and five of them are Strings, so swapping two compiles but stores
   * values under the wrong names; the mapper's call must keep this order.
   */
  public PlayAssetResponseField(String __typename, String url, Boolean drmRequired, Integer playingKeepAliveSeconds, String type, String providerName, String providerExternalId) {
    // Utils.checkNotNull throws a NullPointerException with this message when __typename is null,
    // so a response without the type name fails here, at construction.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.url = url;
    this.drmRequired = drmRequired;
    this.playingKeepAliveSeconds = playingKeepAliveSeconds;
    this.type = type;
    this.providerName = providerName;
    this.providerExternalId = providerExternalId;
  }

  /**
   * Each call builds a new marshaller that reads this instance's final fields when marshal runs;
   * because the fields never change, marshalling twice writes the same values.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in table order, pairing each value with the descriptor at its own index; a null
        // optional value is passed to the writer as null.
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], url);
        writer.writeBoolean($responseFields[2], drmRequired);
        writer.writeInt($responseFields[3], playingKeepAliveSeconds);
        writer.writeString($responseFields[4], type);
        writer.writeString($responseFields[5], providerName);
        writer.writeString($responseFields[6], providerExternalId);
      }
    };
  }

  @Override
  public String toString() {
    // Concatenation renders null fields as the text null, e.g. an instance with only __typename
    // set prints url=null, drmRequired=null and so on.
    return "PlayAssetResponseField{"
      + "__typename=" + __typename
      + ", url=" + url
      + ", drmRequired=" + drmRequired
      + ", playingKeepAliveSeconds=" + playingKeepAliveSeconds
      + ", type=" + type
      + ", providerName=" + providerName
      + ", providerExternalId=" + providerExternalId
      + "}";
  }

  /**
   * Value equality over all seven fields, kept in step with hashCode so instances can serve as
   * keys in hash-based collections.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without a separate check; since
    // the class is not final, a subclass instance with equal fields also compares equal.
    if (!(o instanceof PlayAssetResponseField)) {
      return false;
    }
    PlayAssetResponseField that = (PlayAssetResponseField) o;
    // Objects.equals counts two nulls as equal, so two values that both lack url still match on
    // that field.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.url, that.url)
        && Objects.equals(this.drmRequired, that.drmRequired)
        && Objects.equals(this.playingKeepAliveSeconds, that.playingKeepAliveSeconds)
        && Objects.equals(this.type, that.type)
        && Objects.equals(this.providerName, that.providerName)
        && Objects.equals(this.providerExternalId, that.providerExternalId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the seven fields that equals compares, so equal instances always give equal
    // hash codes.
    return Objects.hash(__typename, url, drmRequired, playingKeepAliveSeconds, type, providerName, providerExternalId);
  }

  /**
   * Holds no state, so one instance can read any number of responses.
   */
  public static final class PlayAssetResponseFieldMapper implements ResponseFieldMapper<PlayAssetResponseField> {

    @Override
    public PlayAssetResponseField map(ResponseReader reader) {
      // Reads fields in table order; a null __typename is not caught here but by the constructor's
      // check.
      final String __typename = reader.readString($responseFields[0]);
      final String url = reader.readString($responseFields[1]);
      final Boolean drmRequired = reader.readBoolean($responseFields[2]);
      final Integer playingKeepAliveSeconds = reader.readInt($responseFields[3]);
      final String type = reader.readString($responseFields[4]);
      final String providerName = reader.readString($responseFields[5]);
      final String providerExternalId = reader.readString($responseFields[6]);
      return new PlayAssetResponseField(__typename, url, drmRequired, playingKeepAliveSeconds, type, providerName, providerExternalId);
    }
  }
}
