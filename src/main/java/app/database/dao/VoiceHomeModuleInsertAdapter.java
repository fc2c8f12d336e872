/*
 * Writes one VoiceHomeModuleEntity as an INSERT OR REPLACE into the VoiceHomeModuleEntity table.
 * createQuery supplies the SQL with 10 placeholders, and bind fills them in column order. The
 * voice home module DAO applies it to each element of a batch insert.
 */
package app.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.VoiceHomeModuleEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nVoiceHomeModuleDao_Impl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceHomeModuleDao_Impl.kt\ncom/melrinix/database/dao/VoiceHomeModuleDao_Impl$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,200:1\n1#2:201\n*E\n"})
public final class VoiceHomeModuleInsertAdapter extends EntityInsertAdapter<VoiceHomeModuleEntity> {
   @Override
   public String createQuery() {
      // On a uniqueness conflict SQLite deletes the stored row and inserts this one, so
      // re-inserting a module with the same key replaces it instead of failing.
      return "INSERT OR REPLACE INTO `VoiceHomeModuleEntity` (`type_id`,`moduleType`,`title`,`icon`,`cover`,`url`,`shareable`,`exposure`,`shareType`,`borderColor`) VALUES (?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, VoiceHomeModuleEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // type_id is the one column bound without a null check; every later column can be NULL.
      statement.bindText(1, entity.getId());
      // An absent text field binds SQL NULL rather than an empty string, and the read side turns
      // it back into null.
      String value = entity.getModuleType();
      if (value == null) {
         statement.bindNull(2);
      } else {
         statement.bindText(2, value);
      }

      value = entity.getTitle();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, value);
      }

      value = entity.getIcon();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, value);
      }

      value = entity.getCover();
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, value);
      }

      value = entity.getUrl();
      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, value);
      }

      // Nullable boolean stored as a nullable 0/1 integer
      Boolean shareable = entity.getShareable();
      Integer shareableValue;
      if (shareable == null) {
         shareableValue = null;
      } else {
         shareableValue = shareable ? 1 : 0;
      }

      // true binds 1, false binds 0 and null binds SQL NULL. The read side maps these back to
      // true, false and null, so the three states survive a round trip.
      if (shareableValue == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, shareableValue.intValue());
      }

      // The remaining text columns follow the same null-or-text rule, with indices matching the
      // column list.
      value = entity.getExposure();
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, value);
      }

      value = entity.getShareType();
      if (value == null) {
         statement.bindNull(9);
      } else {
         statement.bindText(9, value);
      }

      value = entity.getBorderColor();
      if (value == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, value);
      }

   }
}
