/*
 * Builds the UPDATE for one conversation. bind fills the 17 SET values in the same order as the
 * insert adapter, then binds the conversion_id used in the WHERE clause. The conversation DAO's
 * update path runs it on its connection.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMConversationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationUpdateAdapter extends EntityDeleteOrUpdateAdapter<IMConversationEntity> {
   @Override
   public String createQuery() {
      // OR REPLACE means that if the new values clash with a unique constraint held by another
      // row, SQLite removes that other row instead of failing. When no row has this conversion_id,
      // nothing changes.
      return "UPDATE OR REPLACE `IMConversationEntity` SET `conversion_type` = ?,`conversion_id` = ?,`user_id` = ?,`group_id` = ?,`conversion_name` = ?,`conversion_logo` = ?,`unread_count` = ?,`last_message_text` = ?,`last_message_timestamp` = ?,`group_at_info_list` = ?,`draft_text` = ?,`is_pinned` = ?,`is_mute` = ?,`order_key` = ?,`mark_list` = ?,`conversation_group_list` = ?,`custom` = ? WHERE `conversion_id` = ?";
   }

   @Override
   public void bind(SQLiteStatement statement, IMConversationEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      statement.bindLong(1, entity.getConversionType());
      // This is the same value as placeholder 18, so conversion_id is written back unchanged and
      // this adapter cannot re-key a conversation.
      statement.bindText(2, entity.getConversionId());
      // Absent fields bind NULL and clear the stored value, because the update rewrites every
      // column instead of keeping old ones.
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

      flagValue = (long)flag;
      statement.bindLong(12, flagValue);
      if (entity.isMute()) {
         flag = 1;
      } else {
         flag = 0;
      }

      flagValue = (long)flag;
      statement.bindLong(13, flagValue);
      // Bound as the full long, matching the insert adapter.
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

      // Key for the WHERE clause
      statement.bindText(18, entity.getConversionId());
   }
}
