package com.brimetec.data.content.local;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Update adapter. It binds the same 14 values as the insert adapter, plus areaId again at position
 * 15 for the WHERE clause.
 */
class ContentAreaDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ContentAreaEntity> {
  ContentAreaDao_Impl dao;

  @Override
  protected String createQuery() {
    // OR ABORT stops the statement on a constraint violation. areaId is both set and matched, so
    // this update cannot change a row's key.
    return "UPDATE OR ABORT `content_area` SET `areaId` = ?,`uuid` = ?,`ralteNexId` = ?,`name` = ?,`order` = ?,`type` = ?,`tag` = ?,`image` = ?,`image16x9` = ?,`pinProtected` = ?,`pinValidated` = ?,`landing` = ?,`is_match_center` = ?,`not_in_menu` = ? WHERE `areaId` = ?";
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
    // Position 15 is the match key. An entity whose areaId has no stored row updates nothing.
    _stmt.bindString(15, value.getAreaId());
  }

  protected ContentAreaDao_Impl$2() {
    super(null);
  }
}
