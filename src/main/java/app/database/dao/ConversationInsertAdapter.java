/*
 * Turns one IMConversationEntity into an INSERT OR REPLACE on the IMConversationEntity table.
 * createQuery gives the SQL and bind fills its 17 placeholders in column order. The conversation
 * DAO's insert path runs it on the connection it supplies.
 */
package app.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMConversationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationInsertAdapter extends EntityInsertAdapter<IMConversationEntity> {
   @Override
   public String createQuery() {
      // OR REPLACE means SQLite deletes a stored row that clashes with this one on a uniqueness
      // constraint before inserting, so a duplicate key overwrites instead of failing.
      return "INSERT OR REPLACE INTO `IMConversationEntity` (`conversion_type`,`conversion_id`,`user_id`,`group_id`,`conversion_name`,`conversion_logo`,`unread_count`,`last_message_text`,`last_message_timestamp`,`group_at_info_list`,`draft_text`,`is_pinned`,`is_mute`,`order_key`,`mark_list`,`conversation_group_list`,`custom`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, IMConversationEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Placeholder indices are 1-based and follow the column list exactly. Inserting or moving a
      // column means renumbering every later bind.
      statement.bindLong(1, entity.getConversionType());
      statement.bindText(2, entity.getConversionId());
      // Each absent text field binds SQL NULL, not an empty string, so the read side gets null
      // back.
      String value = entity.getUserId();
      if (value == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, value);
      }

      value = entity.getGroupId();
      if (value == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, value);
      }

      value = entity.getConversionName();
      if (value == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, value);
      }

      value = entity.getConversionLogo();
      if (value == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, value);
      }

      statement.bindLong(7, entity.getUnreadCount());
      value = entity.getLastMessageText();
      if (value == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, value);
      }

      // A missing timestamp is stored as NULL rather than 0.
      Long lastMessageTimestamp = entity.getLastMessageTimestamp();
      if (lastMessageTimestamp == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, lastMessageTimestamp);
      }

      value = entity.getGroupAtInfoList();
      if (value == null) {
         statement.bindNull(10);
      } else {
         statement.bindText(10, value);
      }

      value = entity.getDraftText();
      if (value == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, value);
      }

      // Booleans are stored as 0/1
      long flagValue;
      byte flag;
      if (entity.isPinned()) {
         flag = 1;
      } else {
         flag = 0;
      }

      // Pinned true binds 1 and false binds 0; the read side treats any nonzero as true.
      flagValue = (long)flag;
      statement.bindLong(12, flagValue);
      if (entity.isMute()) {
         flag = 1;
      } else {
         flag = 0;
      }

      flagValue = (long)flag;
      statement.bindLong(13, flagValue);
      // order_key is bound as its full long value, unlike the int-typed columns.
      statement.bindLong(14, entity.getOrderKey());
      value = entity.getMarkList();
      if (value == null) {
         statement.bindNull(15);
      } else {
         statement.bindText(15, value);
      }

      value = entity.getConversationGroupList();
      if (value == null) {
         statement.bindNull(16);
      } else {
         statement.bindText(16, value);
      }

      value = entity.getCustom();
      if (value == null) {
         statement.bindNull(17);
      } else {
         statement.bindText(17, value);
      }

   }
}
