/*
 * Holds one EpgItem entry (a uuid, a date string and a list of programs) and converts it between
 * an Apollo response and immutable Java values. EpgFragment.Mapper reads the scalars by index and
 * then the programList array, building each element with ProgramList.Mapper. ProgramList.Mapper in
 * turn passes the whole element to ProgramFragment.Mapper as an unconditioned fragment spread.
 * marshaller() mirrors this path, writing the list element by element through each ProgramList's
 * own marshaller.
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
import java.util.List;
import java.util.Objects;

/**
 * The selection of the GraphQL fragment EpgFragment on EpgItem that the operations spread
 * (their query documents hold its text), read and written through Apollo's ResponseReader/ResponseWriter.
 */
public class EpgFragment implements GraphqlFragment {
  /**
   * Positional descriptors shared by map() and marshal(). Index 3 is a nullable list whose
   * elements are objects, so both sides need an item reader or writer rather than a scalar call.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("uuid", "uuid", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("programList", "programList", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  final String __typename;
  final String uuid;
  final String date;
  final List<ProgramList> programList;

  public EpgFragment(String __typename, String uuid, String date, List<ProgramList> programList) {
    // Only __typename is enforced; programList keeps the reference it is given, so a null list and
    // an empty list both pass through unchanged.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.uuid = uuid;
    this.date = date;
    this.programList = programList;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], uuid);
        writer.writeString($responseFields[2], date);
        // Each program is written as an object, and every element must be non-null because
        // item.marshaller() is called on it directly. A list of three programs yields three
        // objects in the same order.
        writer.writeList($responseFields[3], programList, new ResponseWriter.ListWriter<ProgramList>() {
          @Override
          public void write(List<? extends ProgramList> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (ProgramList item : items) {
              listItemWriter.writeObject(item.marshaller());
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    return "EpgFragment{"
      + "__typename=" + __typename
      + ", uuid=" + uuid
      + ", date=" + date
      + ", programList=" + programList
      + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EpgFragment)) {
      return false;
    }
    EpgFragment that = (EpgFragment) o;
    // List equality goes through List.equals, so two fragments are equal only when they hold equal
    // programs in the same order.
    return Objects.equals(this.__typename, that.__typename)
        && Objects.equals(this.uuid, that.uuid)
        && Objects.equals(this.date, that.date)
        && Objects.equals(this.programList, that.programList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(__typename, uuid, date, programList);
  }

  public static final class Mapper implements ResponseFieldMapper<EpgFragment> {
    /**
     * Created once per EpgFragment.Mapper and reused for every element of every list it reads.
     */
    final ProgramList.Mapper programListMapper = new ProgramList.Mapper();

    @Override
    public EpgFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String uuid = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String date = reader.readString($responseFields[2]);
      // Each array element is read as an object and mapped by the shared programListMapper, so the
      // resulting list keeps the response order; for two programs this callback runs twice.
      final List<ProgramList> programList = reader.readList($responseFields[3], new ResponseReader.ListReader<ProgramList>() {
        @Override
        public ProgramList read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<ProgramList>() {
            @Override
            public ProgramList read(ResponseReader reader) {
              return programListMapper.map(reader);
            }
          });
        }
      });
      return new EpgFragment(__typename, uuid, date, programList);
    }
  }

  /**
   * One element of programList: its own __typename plus the ProgramFragment selection spread on
   * it.
   */
  public static class ProgramList {
    /**
     * Index 1 is a fragment spread with no type condition, so ProgramFragment is applied to every
     * element whatever its __typename.
     */
    static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;
    final ProgramFragment programFragment;

    public ProgramList(String __typename, ProgramFragment programFragment) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.programFragment = programFragment;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment is written into the same object as __typename, so its fields sit beside
          // it; a null programFragment leaves only __typename in the element.
          if (programFragment != null) {
            writer.writeFragment(programFragment.marshaller());
          }
        }
      };
    }

    @Override
    public String toString() {
      return "ProgramList{"
        + "__typename=" + __typename
        + ", programFragment=" + programFragment
        + "}";
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (!(o instanceof ProgramList)) {
        return false;
      }
      ProgramList that = (ProgramList) o;
      return Objects.equals(this.__typename, that.__typename)
          && Objects.equals(this.programFragment, that.programFragment);
    }

    @Override
    public int hashCode() {
      return Objects.hash(__typename, programFragment);
    }

    public static final class Mapper implements ResponseFieldMapper<ProgramList> {
      final ProgramFragment.Mapper programFragmentMapper = new ProgramFragment.Mapper();

      @Override
      public ProgramList map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // ProgramFragment.Mapper reads from this element's reader, so its fields come from the
        // list item's own object and not from a nested one.
        final ProgramFragment programFragment = reader.readFragment($responseFields[1], new ResponseReader.ObjectReader<ProgramFragment>() {
          @Override
          public ProgramFragment read(ResponseReader reader) {
            return programFragmentMapper.map(reader);
          }
        });
        return new ProgramList(__typename, programFragment);
      }
    }
  }
}
