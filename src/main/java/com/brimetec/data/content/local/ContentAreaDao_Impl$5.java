package com.brimetec.data.content.local;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.content.LandingPageStatus;

import java.util.concurrent.Callable;

/**
 * Reads a single ContentAreaEntity. Unlike the list queries, finding no row is an error rather
 * than null.
 */
class ContentAreaDao_Impl$5 implements Callable<ContentAreaEntity> {
  RoomSQLiteQuery _statement;
  ContentAreaDao_Impl dao;

  @Override
  public ContentAreaEntity call() {
    final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
    try {
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "areaId");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfRalteNexId = CursorUtil.getColumnIndexOrThrow(_cursor, "ralteNexId");
      // The label field is read from the column called name, and the landing status from landing,
      // the same names the adapters write.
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
      // Only the first row is mapped, and any further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        final String _tmpUuid;
        // Only uuid, tag, image and image16x9 are null-checked. These are the same fields the
        // adapters may bind as NULL.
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
        // order is read as an int, so it keeps only the low 32 bits of a larger stored value.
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
        // Any non-zero stored value counts as true, not only the 1 that the adapters write.
        _tmpPinProtected = _tmp != 0;
        final boolean _tmpPinValidated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
        _tmpPinValidated = _tmp_1 != 0;
        final LandingPageStatus _tmpLandingStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
        // Text other than the three enum names throws IllegalArgumentException, so one bad row
        // fails the whole call.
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
      // With no row, _result stays null. It is turned into EmptyResultSetException, so callers
      // never receive null.
      if (_result == null) {
        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including the empty-result throw above.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    _statement.release();
  }
}
