/*
 * Supplies the DELETE statement for one conversation, keyed on conversion_id, and binds that key
 * from the entity.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMConversationEntity;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationDeleteAdapter extends EntityDeleteOrUpdateAdapter<IMConversationEntity> {
   @Override
   public String createQuery() {
      return "DELETE FROM `IMConversationEntity` WHERE `conversion_id` = ?";
   }

   @Override
   public void bind(SQLiteStatement statement, IMConversationEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // Index 1 is the only placeholder, so conversion_id alone decides which row is removed.
      statement.bindText(1, entity.getConversionId());
   }
}
