package com.brimetec.data.content.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Insert adapter for content_area. Bind positions 1 to 14 follow the column list in createQuery,
 * so a change to one needs the same change to the other.
 */
class ContentAreaDao_Impl$1 extends EntityInsertionAdapter<ContentAreaEntity> {
  ContentAreaDao_Impl dao;

  @Override
  protected String createQuery() {
    // OR IGNORE skips a row that conflicts with an existing one instead of replacing it, so the
    // stored row stays as it was.
    return "INSERT OR IGNORE INTO `content_area` (`areaId`,`uuid`,`ralteNexId`,`name`,`order`,`type`,`tag`,`image`,`image16x9`,`pinProtected`,`pinValidated`,`landing`,`is_match_center`,`not_in_menu`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  protected void bind(SupportSQLiteStatement _stmt, ContentAreaEntity value) {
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
    // Booleans are stored as 1 or 0. The readers treat any non-zero value as true.
    _tmp = value.getPinProtected() ? 1 : 0;
    _stmt.bindLong(10, _tmp);
    final int _tmp_1;
    _tmp_1 = value.getPinValidated() ? 1 : 0;
    _stmt.bindLong(11, _tmp_1);
    // landing holds the enum name as text, for example LANDING.
    _stmt.bindString(12, ContentAreaDao_Impl.accessEnumToString(dao, value.getLandingStatus()));
    final int _tmp_2;
    _tmp_2 = value.isPeltaVio() ? 1 : 0;
    _stmt.bindLong(13, _tmp_2);
    final int _tmp_3;
    _tmp_3 = value.getNotInMenu() ? 1 : 0;
    _stmt.bindLong(14, _tmp_3);
  }

  protected ContentAreaDao_Impl$1() {
    super(null);
  }
}
