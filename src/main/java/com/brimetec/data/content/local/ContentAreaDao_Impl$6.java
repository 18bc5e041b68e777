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
 * Maps every result row to a ContentAreaEntity. An empty result gives an empty list, not an
 * exception.
 */
class ContentAreaDao_Impl$6 implements Callable<List<ContentAreaEntity>> {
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
      // getCount only presizes the list. The loop below decides its contents.
      final List<ContentAreaEntity> _result = new ArrayList<ContentAreaEntity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row exactly once.
      while(_cursor.moveToNext()) {
        final ContentAreaEntity _item;
        final String _tmpAreaId;
        _tmpAreaId = _cursor.getString(_cursorIndexOfAreaId);
        final String _tmpUuid;
        // Only uuid, tag, image and image16x9 may be null. The other columns are read without a
        // null check.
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
        // Any non-zero value is true, matching the 1 or 0 written by the adapters.
        _tmpPinProtected = _tmp != 0;
        final boolean _tmpPinValidated;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPinValidated);
        _tmpPinValidated = _tmp_1 != 0;
        final LandingPageStatus _tmpLandingStatus;
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfLandingStatus);
        // Unknown landing text throws here. The exception aborts the whole list, and the caller
        // gets no partial result.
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
      // The cursor is closed even when mapping a row throws.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    _statement.release();
  }
}
