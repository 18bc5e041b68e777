/*
 * Represents a Program as an immutable value: a type name, an id, start and finish text, a
 * duration, a title, a description and a type. The Mapper reads each field by its index in
 * $responseFields and passes them to the constructor, and marshaller() writes them back under the
 * same indices. The id is the one field that goes through the custom scalar CustomType.ID instead
 * of a plain string read or write.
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
import java.util.Collections;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment ProgramFragment on Program that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class ProgramFragment implements GraphqlFragment {
  /**
   * Eight descriptors indexed 0 to 7. __typename and uuid pass false for optional and are the
   * required fields; the rest may come back null. Index 1 is built with forCustomType, which the
   * casts in the marshaller and the Mapper depend on.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("start", "start", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("finish", "finish", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("duration", "duration", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  /**
   * Stored as a String; the ID scalar read through readCustomType is assigned as text.
   */
  final String uuid;
  /**
   * start and finish are kept as the response's raw strings; this class does no date parsing.
   */
  final String start;
  final String finish;
  /**
   * Integer so an absent duration stays null rather than 0.
   */
  final Integer duration;
  final String title;
  final String description;
  final String type;

  public ProgramFragment(String __typename, String uuid, String start, String finish, Integer duration, String title, String description, String type) {
    // Only __typename is null-checked; a null uuid is stored as given even though its descriptor
    // is non-optional.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.start = start;
    this.finish = finish;
    this.duration = duration;
    this.title = title;
    this.description = description;
    this.type = type;
  }

  /**
   * Returns a fresh marshaller per call, bound to this instance's final fields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // The cast recovers the CustomTypeField that forCustomType created at index 1, which
        // writeCustom needs to know the scalar type; if that descriptor were built with another
        // factory, this cast would throw ClassCastException at run time.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], start);
        writer.writeString($responseFields[3], finish);
        writer.writeInt($responseFields[4], duration);
        writer.writeString($responseFields[5], title);
        writer.writeString($responseFields[6], description);
        writer.writeString($responseFields[7], type);
      }
    };
  }

  @Override
  public String toString() {
    // Null fields print as the text null.
    return "ProgramFragment{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", start=" + start
      + ", finish=" + finish
      + ", duration=" + duration
      + ", title=" + title
      + ", description=" + description
      + ", type=" + type
      + "}";
  }

  /**
   * Compares all eight fields with Objects.equals, so null matches null; kept consistent with
   * hashCode.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false.
    if (!(o instanceof ProgramFragment)) {
      return false;
    }
    ProgramFragment that = (ProgramFragment) o;
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.start, that.start)
        && Objects.equals(this.finish, that.finish)
        && Objects.equals(this.duration, that.duration)
        && Objects.equals(this.title, that.title)
        && Objects.equals(this.description, that.description)
        && Objects.equals(this.type, that.type);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal instances give equal hash codes.
    return Objects.hash(__typename, uuid, start, finish, duration, title, description, type);
  }

  /**
   * Holds no state; one instance can be reused for every Program read.
   */
  public static final class Mapper implements ResponseFieldMapper<ProgramFragment> {

    @Override
    public ProgramFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Same cast as in the marshaller; the generic readCustomType returns the type the assignment
      // asks for, here String.
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String start = reader.readString($responseFields[2]);
      final String finish = reader.readString($responseFields[3]);
      final Integer duration = reader.readInt($responseFields[4]);
      final String title = reader.readString($responseFields[5]);
      final String description = reader.readString($responseFields[6]);
      final String type = reader.readString($responseFields[7]);
      // Arguments follow table indices 0 to 7, which match the constructor's parameter order.
      return new ProgramFragment(__typename, uuid, start, finish, duration, title, description, type);
    }
  }
}
