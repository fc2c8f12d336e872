/*
 * Deletes one channel row, matched only on the entity's server_id.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMQChatChannelEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteAdapter extends EntityDeleteOrUpdateAdapter<IMQChatChannelEntity> {

   @Override
   public String createQuery() {
      return "DELETE FROM `IMQChatChannelEntity` WHERE `server_id` = ?";
   }

   @Override
   public void bind(SQLiteStatement statement, IMQChatChannelEntity entity) {
      Intrinsics.checkNotNullParameter(statement, "statement");
      Intrinsics.checkNotNullParameter(entity, "entity");
      // The single placeholder in the WHERE clause takes the server id, so rows are matched by
      // that id alone.
      statement.bindLong(1, entity.getServerId());
   }
}
