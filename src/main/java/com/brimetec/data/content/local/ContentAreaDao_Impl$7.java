package com.brimetec.data.content.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.content.LandingPageStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each row of its query to a ContentAreaEntity, in cursor order. No rows gives an empty list.
 */
class ContentAreaDao_Impl$7 implements Callable<List<ContentAreaEntity>> {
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
      // The cursor count is used only as the initial capacity.
      final List<ContentAreaEntity> _result = new ArrayList<ContentAreaEntity>(_cursor.getCount());
      // The loop starts before the first row, so every row is read once.
      while(_cursor.moveToNext()) {
        final ContentAreaEntity _item;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        final String _tmpUuid;
        // Nullable fields are uuid, tag, image and image16x9. Every other column is assumed to be
        // non-null.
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
        // getInt truncates a stored order larger than 32 bits.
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
        // A stored value is true whenever it is non-zero.
        _tmpPinProtected = _tmp != 0;
        final boolean _tmpPinValidated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
        _tmpPinValidated = _tmp_1 != 0;
        final LandingPageStatus _tmpLandingStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
        // Any text other than UNKNOWN, LANDING or NON_LANDING throws IllegalArgumentException and
        // ends the call with no list.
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
      // finally closes the cursor on both normal return and exception.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    _statement.release();
  }
}
