package com.brimetec.data.content.local;

import androidx.room.RoomDatabase;

import com.ixdezo.android.domain.model.content.LandingPageStatus;

import java.util.Collections;
import java.util.List;

/**
 * Holds the database handle and the LandingPageStatus text mapping that the adapter and query
 * classes in this package share through the static accessors.
 */
public final class ContentAreaDao_Impl implements ContentAreaDao {
  private RoomDatabase __db;

  // Accessors used by the adapter and query classes kept in separate files.
  static RoomDatabase accessDb(ContentAreaDao_Impl impl) {
    return impl.__db;
  }

  static String accessEnumToString(ContentAreaDao_Impl impl, LandingPageStatus status) {
    return impl.__LandingPageStatus_enumToString(status);
  }

  static LandingPageStatus accessStringToEnum(ContentAreaDao_Impl impl, String s) {
    return impl.__LandingPageStatus_stringToEnum(s);
  }

  /**
   * Each constant is stored as its own name. These strings must match the cases in the reverse
   * mapping below, or rows written here cannot be read back.
   */
  private String __LandingPageStatus_enumToString(LandingPageStatus _value) {
    switch (_value) {
      case UNKNOWN: return "UNKNOWN";
      case LANDING: return "LANDING";
      case NON_LANDING: return "NON_LANDING";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Text other than the three names throws here rather than falling back to UNKNOWN. A null value
   * throws NullPointerException from the switch.
   */
  private LandingPageStatus __LandingPageStatus_stringToEnum(String _value) {
    switch (_value) {
      case "UNKNOWN": return LandingPageStatus.UNKNOWN;
      case "LANDING": return LandingPageStatus.LANDING;
      case "NON_LANDING": return LandingPageStatus.NON_LANDING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
