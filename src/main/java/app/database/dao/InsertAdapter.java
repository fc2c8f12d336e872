/*
 * Plain INSERT of all seventeen channel columns, used as the insert half of ChannelDao's upsert
 * adapter. bind fills placeholders 1 to 17 in the column order written in createQuery, turns
 * nullable fields into SQL NULL and stores booleans as 0 or 1.
 */
package app.database.dao;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMQChatChannelEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nIMQChatChannelDao_Impl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IMQChatChannelDao_Impl.kt\ncom/melrinix/database/dao/IMQChatChannelDao_Impl$5\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1124:1\n1#2:1125\n*E\n"})
public final class InsertAdapter extends EntityInsertAdapter<IMQChatChannelEntity> {

   @Override
   public String createQuery() {
      // The statement has no conflict clause, so a row that breaks a key constraint fails, and
      // that failure is what sends an upsert to the update path.
      return "INSERT INTO `IMQChatChannelEntity` (`channel_id`,`server_id`,`name`,`cover`,`topic`,`custom`,`type`,`is_valid`,`create_time`,`update_time`,`owner`,`view_mode`,`unread_count`,`last_message_text`,`is_auto_subscribe`,`is_mute`,`is_pin`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   @Override
   public void bind(SQLiteStatement statement, IMQChatChannelEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Placeholder indexes must follow the column list in createQuery, so reordering a column
      // means changing the query and these indexes together.
      statement.bindLong(1, entity.getChannelId());
      statement.bindLong(2, entity.getServerId());
      String text = entity.getName();
      // A null field is bound with bindNull, which stores SQL NULL rather than the text "null".
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindText(3, text);
      }

      text = entity.getCover();
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindText(4, text);
      }

      text = entity.getTopic();
      if (text == null) {
         statement.bindNull(5);
      } else {
         statement.bindText(5, text);
      }

      text = entity.getCustom();
      if (text == null) {
         statement.bindNull(6);
      } else {
         statement.bindText(6, text);
      }

      text = entity.getType();
      if (text == null) {
         statement.bindNull(7);
      } else {
         statement.bindText(7, text);
      }

      Integer number;
      // A nullable Boolean becomes 1, 0 or NULL: TRUE binds 1, FALSE binds 0 and null binds NULL.
      // number holds the boxed flag when the block exits early, and only a null Boolean reaches
      // the null assignment.
      validBlock: {
         Boolean valid = entity.isValid();
         if (valid != null) {
            boolean validValue = valid.booleanValue();
            int validFlag = 0;
            if (validValue) {
               validFlag = 1;
            }

            number = validFlag;
            if (number != null) {
               break validBlock;
            }
         }

         number = null;
      }

      if (number == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, (long)number.intValue());
      }

      // Timestamps are unboxed into longs, and a missing timestamp is stored as NULL.
      Long time = entity.getCreateTime();
      if (time == null) {
         statement.bindNull(9);
      } else {
         statement.bindLong(9, time);
      }

      time = entity.getUpdateTime();
      if (time == null) {
         statement.bindNull(10);
      } else {
         statement.bindLong(10, time);
      }

      text = entity.getOwner();
      if (text == null) {
         statement.bindNull(11);
      } else {
         statement.bindText(11, text);
      }

      text = entity.getViewMode();
      if (text == null) {
         statement.bindNull(12);
      } else {
         statement.bindText(12, text);
      }

      // number is reused for unread_count, which is safe because the is_valid value has already
      // been bound.
      number = entity.getUnreadCount();
      if (number == null) {
         statement.bindNull(13);
      } else {
         statement.bindLong(13, (long)number.intValue());
      }

      text = entity.getLastMessageText();
      if (text == null) {
         statement.bindNull(14);
      } else {
         statement.bindText(14, text);
      }

      // is_auto_subscribe uses the same 1/0/NULL encoding as is_valid.
      autoSubscribeBlock: {
         Boolean autoSubscribe = entity.isAutoSubscribe();
         if (autoSubscribe != null) {
            boolean autoSubscribeValue = autoSubscribe.booleanValue();
            int autoSubscribeFlag = 0;
            if (autoSubscribeValue) {
               autoSubscribeFlag = 1;
            }

            number = autoSubscribeFlag;
            if (number != null) {
               break autoSubscribeBlock;
            }
         }

         number = null;
      }

      if (number == null) {
         statement.bindNull(15);
      } else {
         statement.bindLong(15, (long)number.intValue());
      }

      // is_mute and is_pin are primitive booleans, so they always bind 1 or 0 and never NULL.
      statement.bindLong(16, (long)(entity.isMute() ? 1 : 0));
      statement.bindLong(17, (long)(entity.isPin() ? 1 : 0));
   }
}
