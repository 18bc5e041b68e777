/*
 * Stores and loads content area records in the content_area table, converting between
 * ContentAreaEntity objects and rows. The insert and update adapters bind the same fourteen entity
 * values, in the same placeholder order, into their SQL statements. The three query callables read
 * rows back by column name, turning 1/0 integers into booleans and the landing text into a
 * LandingPageStatus. The adapters and callables reach the outer object's database and its private
 * enum converters through static access methods, so each of them needs its dao field set before it
 * binds or runs, and each callable also needs its _statement set.
 */
package com.brimetec.data.content.local;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.content.LandingPageStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContentAreaDao_Impl implements ContentAreaDao {
  /**
   * Database handle that the nested query callables read through accessDb rather than touching
   * this field directly.
   */
  private RoomDatabase __db;

  // Accessors used by the nested adapter and query classes below.
  static RoomDatabase accessDb(ContentAreaDao_Impl impl) {
    return impl.__db;
  }

  /**
   * Lets the adapters call the private enum converter; a null impl fails with NullPointerException
   * before any conversion takes place.
   */
  static String accessEnumToString(ContentAreaDao_Impl impl, LandingPageStatus status) {
    return impl.__LandingPageStatus_enumToString(status);
  }

  static LandingPageStatus accessStringToEnum(ContentAreaDao_Impl impl, String s) {
    return impl.__LandingPageStatus_stringToEnum(s);
  }

  /**
   * Stores each constant as its exact name, so LANDING is written to the landing column as
   * "LANDING". A null value throws NullPointerException from the switch, and the default branch
   * rejects any constant not listed here.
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
   * Inverse of the method above, so a value written and read back yields the same constant. The
   * match is exact and case-sensitive: "landing" throws IllegalArgumentException, and a null
   * string throws NullPointerException from the switch.
   */
  private LandingPageStatus __LandingPageStatus_stringToEnum(String _value) {
    switch (_value) {
      case "UNKNOWN": return LandingPageStatus.UNKNOWN;
      case "LANDING": return LandingPageStatus.LANDING;
      case "NON_LANDING": return LandingPageStatus.NON_LANDING;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because the only non-primitive column type, LandingPageStatus, is
   * converted by the two private methods above rather than by separate converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Writes one ContentAreaEntity as a new row; its dao field must be set before bind runs, because
   * the landing column is converted through it.
   */
  static class InsertAdapter extends EntityInsertionAdapter<ContentAreaEntity> {
    ContentAreaDao_Impl dao;

    @Override
    protected String createQuery() {
      // With OR IGNORE, a row that violates a table constraint is skipped without an error, so an
      // existing row keeps its old values; changing those values goes through UpdateAdapter.
      return "INSERT OR IGNORE INTO `content_area` (`areaId`,`uuid`,`ralteNexId`,`name`,`order`,`type`,`tag`,`image`,`image16x9`,`pinProtected`,`pinValidated`,`landing`,`is_match_center`,`not_in_menu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement _stmt, ContentAreaEntity value) {
      // Placeholders are 1-based and follow the column list in createQuery. areaId, ralteNexId,
      // label and type are bound without a null check, so those getters must return non-null
      // values.
      _stmt.bindString(1, value.getAreaId());
      // uuid, tag, image and image16x9 are the nullable columns; the query callables mirror these
      // branches with isNull checks.
      if (value.getUuid() == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, value.getUuid());
      }
      _stmt.bindString(3, value.getRalteNexId());
      // The entity's label is stored in the `name` column, and the readers look up "name" to fill
      // it again.
      _stmt.bindString(4, value.getLabel());
      _stmt.bindLong(5, value.getOrder());
      _stmt.bindString(6, value.getType());
      if (value.getTag() == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, value.getTag());
      }
      if (value.getImage() == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.bindString(8, value.getImage());
      }
      if (value.getImage16x9() == null) {
        _stmt.bindNull(9);
      } else {
        _stmt.bindString(9, value.getImage16x9());
      }
      final int _tmp;
      // Booleans are stored as 1 or 0 because SQLite has no boolean type; the readers treat any
      // nonzero value as true.
      _tmp = value.getPinProtected() ? 1 : 0;
      _stmt.bindLong(10, _tmp);
      final int _tmp_1;
      _tmp_1 = value.getPinValidated() ? 1 : 0;
      _stmt.bindLong(11, _tmp_1);
      // Throws if the status is null or unconvertible, which aborts the whole insert before the
      // statement runs.
      _stmt.bindString(12, ContentAreaDao_Impl.accessEnumToString(dao, value.getLandingStatus()));
      final int _tmp_2;
      // The isPeltaVio flag is stored in the is_match_center column.
      _tmp_2 = value.isPeltaVio() ? 1 : 0;
      _stmt.bindLong(13, _tmp_2);
      final int _tmp_3;
      _tmp_3 = value.getNotInMenu() ? 1 : 0;
      _stmt.bindLong(14, _tmp_3);
    }

    protected InsertAdapter() {
      super(null);
    }
  }

  /**
   * Overwrites an existing row that matches the entity's areaId. OR ABORT makes a constraint
   * violation fail the statement with an error rather than skipping it, and an entity whose areaId
   * matches no row changes nothing.
   */
  static class UpdateAdapter extends EntityDeletionOrUpdateAdapter<ContentAreaEntity> {
    ContentAreaDao_Impl dao;

    @Override
    protected String createQuery() {
      // This statement has fifteen placeholders: fourteen SET values in the same order as the
      // insert, then the WHERE key.
      return "UPDATE OR ABORT `content_area` SET `areaId` = ?,`uuid` = ?,`ralteNexId` = ?,`name` = ?,`order` = ?,`type` = ?,`tag` = ?,`image` = ?,`image16x9` = ?,`pinProtected` = ?,`pinValidated` = ?,`landing` = ?,`is_match_center` = ?,`not_in_menu` = ? WHERE `areaId` = ?";
    }

    @Override
    protected void bind(SupportSQLiteStatement _stmt, ContentAreaEntity value) {
      // Indexes 1 to 14 must stay aligned with InsertAdapter.bind so that both statements store
      // the same fields in the same columns.
      _stmt.bindString(1, value.getAreaId());
      if (value.getUuid() == null) {
        _stmt.bindNull(2);
      } else {
        _stmt.bindString(2, value.getUuid());
      }
      _stmt.bindString(3, value.getRalteNexId());
      _stmt.bindString(4, value.getLabel());
      _stmt.bindLong(5, value.getOrder());
      _stmt.bindString(6, value.getType());
      if (value.getTag() == null) {
        _stmt.bindNull(7);
      } else {
        _stmt.bindString(7, value.getTag());
      }
      if (value.getImage() == null) {
        _stmt.bindNull(8);
      } else {
        _stmt.bindString(8, value.getImage());
      }
      if (value.getImage16x9() == null) {
        _stmt.bindNull(9);
      } else {
        _stmt.bindString(9, value.getImage16x9());
      }
      final int _tmp;
      _tmp = value.getPinProtected() ? 1 : 0;
      _stmt.bindLong(10, _tmp);
      final int _tmp_1;
      _tmp_1 = value.getPinValidated() ? 1 : 0;
      _stmt.bindLong(11, _tmp_1);
      _stmt.bindString(12, ContentAreaDao_Impl.accessEnumToString(dao, value.getLandingStatus()));
      final int _tmp_2;
      _tmp_2 = value.isPeltaVio() ? 1 : 0;
      _stmt.bindLong(13, _tmp_2);
      final int _tmp_3;
      _tmp_3 = value.getNotInMenu() ? 1 : 0;
      _stmt.bindLong(14, _tmp_3);
      // areaId is bound a second time for the WHERE clause. An entity with areaId "a1" therefore
      // updates the row keyed "a1" and sets its areaId to "a1" again, so a row's key cannot be
      // changed through this adapter.
      _stmt.bindString(15, value.getAreaId());
    }

    protected UpdateAdapter() {
      super(null);
    }
  }

  /**
   * Shared statement with no WHERE clause and no parameters, so running it removes every row in
   * content_area.
   */
  static class DeleteAllStatement extends SharedSQLiteStatement {

    @Override
    public String createQuery() {
      String _query = "DELETE FROM content_area";
          return _query;
    }

    protected DeleteAllStatement() {
      super(null);
    }
  }

  /**
   * Returns the first column of every row as a list of strings; whichever SQL is held in
   * _statement, only column 0 is read.
   */
  static class AreaIdsQuery implements Callable<List<String>> {
    /**
     * The query and its bound arguments must be set before call; it stays held until the callable
     * is finalized.
     */
    RoomSQLiteQuery _statement;
    ContentAreaDao_Impl dao;

    @Override
    public List<String> call() {
      // The cursor is closed in the finally block even when reading throws, so a failed read still
      // frees it.
      final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
      try {
        // Presized from the row count; an empty result gives an empty list, never null.
        final List<String> _result = new ArrayList<String>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final String _item;
          _item = _cursor.getString(0);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // The pooled query is released only when the callable is collected, so call can run again
      // with the same statement until then.
      _statement.release();
    }
  }

  /**
   * Maps only the first row of the result and ignores any further rows; an empty result throws
   * instead of returning null.
   */
  static class SingleAreaQuery implements Callable<ContentAreaEntity> {
    RoomSQLiteQuery _statement;
    ContentAreaDao_Impl dao;

    @Override
    public ContentAreaEntity call() {
      final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
      try {
        // Columns are found by name, so their order in the SELECT does not matter, but all
        // fourteen must be present or the lookup throws before any row is read.
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRalteNexId = CursorUtil.getColumnIndexOrThrow(_cursor, "ralteNexId");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImage16x9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
        final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "pinProtected");
        final int _cursorIndexOfPinValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "pinValidated");
        final int _cursorIndexOfLandingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landing");
        final int _cursorIndexOfIsPeltaVio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_match_center");
        final int _cursorIndexOfNotInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_menu");
        final ContentAreaEntity _result;
        // moveToFirst returns false on an empty cursor, which leads to the exception thrown below.
        if(_cursor.moveToFirst()) {
          final String _tmpAreaId;
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
          final String _tmpUuid;
          // Reading a nullable column checks isNull first, matching the bindNull branches in the
          // adapters.
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpRalteNexId;
          _tmpRalteNexId = _cursor.getString(_cursorIndexOfRalteNexId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImage16x9;
          if (_cursor.isNull(_cursorIndexOfImage16x9)) {
            _tmpImage16x9 = null;
          } else {
            _tmpImage16x9 = _cursor.getString(_cursorIndexOfImage16x9);
          }
          final boolean _tmpPinProtected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPinProtected);
          // Any nonzero stored value counts as true: 1 and 2 give true, 0 gives false.
          _tmpPinProtected = _tmp != 0;
          final boolean _tmpPinValidated;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
          _tmpPinValidated = _tmp_1 != 0;
          final LandingPageStatus _tmpLandingStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
          // Text that is not an exact constant name throws IllegalArgumentException, so the read
          // fails rather than producing a default status.
          _tmpLandingStatus = ContentAreaDao_Impl.accessStringToEnum(dao, _tmp_2);
          final boolean _tmpIsPeltaVio;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPeltaVio);
          _tmpIsPeltaVio = _tmp_3 != 0;
          final boolean _tmpNotInMenu;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotInMenu);
          _tmpNotInMenu = _tmp_4 != 0;
          _result = new ContentAreaEntity(_tmpAreaId,_tmpUuid,_tmpRalteNexId,_tmpLabel,_tmpOrder,_tmpType,_tmpTag,_tmpImage,_tmpImage16x9,_tmpPinProtected,_tmpPinValidated,_tmpLandingStatus,_tmpIsPeltaVio,_tmpNotInMenu);
        } else {
          _result = null;
        }
        // _result is null only when the cursor had no rows; the exception carries the SQL text to
        // identify which query came back empty.
        if (_result == null) {
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      _statement.release();
    }
  }

  /**
   * Maps every row with the same column rules as SingleAreaQuery; an empty result gives an empty
   * list rather than an exception.
   */
  static class AreaListQuery implements Callable<List<ContentAreaEntity>> {
    RoomSQLiteQuery _statement;
    ContentAreaDao_Impl dao;

    @Override
    public List<ContentAreaEntity> call() {
      final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
      try {
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRalteNexId = CursorUtil.getColumnIndexOrThrow(_cursor, "ralteNexId");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImage16x9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
        final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "pinProtected");
        final int _cursorIndexOfPinValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "pinValidated");
        final int _cursorIndexOfLandingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landing");
        final int _cursorIndexOfIsPeltaVio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_match_center");
        final int _cursorIndexOfNotInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_menu");
        // Sized from the cursor's row count to avoid regrowth while rows are added.
        final List<ContentAreaEntity> _result = new ArrayList<ContentAreaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ContentAreaEntity _item;
          final String _tmpAreaId;
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpRalteNexId;
          _tmpRalteNexId = _cursor.getString(_cursorIndexOfRalteNexId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImage16x9;
          if (_cursor.isNull(_cursorIndexOfImage16x9)) {
            _tmpImage16x9 = null;
          } else {
            _tmpImage16x9 = _cursor.getString(_cursorIndexOfImage16x9);
          }
          final boolean _tmpPinProtected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPinProtected);
          _tmpPinProtected = _tmp != 0;
          final boolean _tmpPinValidated;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
          _tmpPinValidated = _tmp_1 != 0;
          final LandingPageStatus _tmpLandingStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
          // A single row with unrecognized landing text throws here and discards every row already
          // mapped.
          _tmpLandingStatus = ContentAreaDao_Impl.accessStringToEnum(dao, _tmp_2);
          final boolean _tmpIsPeltaVio;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPeltaVio);
          _tmpIsPeltaVio = _tmp_3 != 0;
          final boolean _tmpNotInMenu;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotInMenu);
          _tmpNotInMenu = _tmp_4 != 0;
          _item = new ContentAreaEntity(_tmpAreaId,_tmpUuid,_tmpRalteNexId,_tmpLabel,_tmpOrder,_tmpType,_tmpTag,_tmpImage,_tmpImage16x9,_tmpPinProtected,_tmpPinValidated,_tmpLandingStatus,_tmpIsPeltaVio,_tmpNotInMenu);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Releases the pooled query when the callable is collected, as in the other callables.
      _statement.release();
    }
  }

  /**
   * Uses the same row mapping as AreaListQuery, and differs only in the statement it is given;
   * which rows it returns depends on that SQL.
   */
  static class AreaListQuery2 implements Callable<List<ContentAreaEntity>> {
    RoomSQLiteQuery _statement;
    ContentAreaDao_Impl dao;

    @Override
    public List<ContentAreaEntity> call() {
      final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
      try {
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfRalteNexId = CursorUtil.getColumnIndexOrThrow(_cursor, "ralteNexId");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfImage16x9 = CursorUtil.getColumnIndexOrThrow(_cursor, "image16x9");
        final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "pinProtected");
        final int _cursorIndexOfPinValidated = CursorUtil.getColumnIndexOrThrow(_cursor, "pinValidated");
        final int _cursorIndexOfLandingStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "landing");
        final int _cursorIndexOfIsPeltaVio = CursorUtil.getColumnIndexOrThrow(_cursor, "is_match_center");
        final int _cursorIndexOfNotInMenu = CursorUtil.getColumnIndexOrThrow(_cursor, "not_in_menu");
        // Presized from the row count; no rows gives an empty list.
        final List<ContentAreaEntity> _result = new ArrayList<ContentAreaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final ContentAreaEntity _item;
          final String _tmpAreaId;
          _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
          final String _tmpUuid;
          if (_cursor.isNull(_cursorIndexOfUuid)) {
            _tmpUuid = null;
          } else {
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          }
          final String _tmpRalteNexId;
          _tmpRalteNexId = _cursor.getString(_cursorIndexOfRalteNexId);
          final String _tmpLabel;
          _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          final int _tmpOrder;
          _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpTag;
          if (_cursor.isNull(_cursorIndexOfTag)) {
            _tmpTag = null;
          } else {
            _tmpTag = _cursor.getString(_cursorIndexOfTag);
          }
          final String _tmpImage;
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _cursor.getString(_cursorIndexOfImage);
          }
          final String _tmpImage16x9;
          if (_cursor.isNull(_cursorIndexOfImage16x9)) {
            _tmpImage16x9 = null;
          } else {
            _tmpImage16x9 = _cursor.getString(_cursorIndexOfImage16x9);
          }
          final boolean _tmpPinProtected;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPinProtected);
          _tmpPinProtected = _tmp != 0;
          final boolean _tmpPinValidated;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
          _tmpPinValidated = _tmp_1 != 0;
          final LandingPageStatus _tmpLandingStatus;
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
          // Unknown landing text throws here, so the whole list fails rather than skipping the bad
          // row.
          _tmpLandingStatus = ContentAreaDao_Impl.accessStringToEnum(dao, _tmp_2);
          final boolean _tmpIsPeltaVio;
          final int _tmp_3;
          _tmp_3 = _cursor.getInt(_cursorIndexOfIsPeltaVio);
          _tmpIsPeltaVio = _tmp_3 != 0;
          final boolean _tmpNotInMenu;
          final int _tmp_4;
          _tmp_4 = _cursor.getInt(_cursorIndexOfNotInMenu);
          _tmpNotInMenu = _tmp_4 != 0;
          _item = new ContentAreaEntity(_tmpAreaId,_tmpUuid,_tmpRalteNexId,_tmpLabel,_tmpOrder,_tmpType,_tmpTag,_tmpImage,_tmpImage16x9,_tmpPinProtected,_tmpPinValidated,_tmpLandingStatus,_tmpIsPeltaVio,_tmpNotInMenu);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Frees the statement when the callable is collected, after which its query must not be run
      // again.
      _statement.release();
    }
  }
}
