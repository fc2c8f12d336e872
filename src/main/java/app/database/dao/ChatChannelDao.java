/*
 * Declares the Room data-access contract for chat channel rows in the imqchatchannelentity table:
 * writes under different conflict rules, paged and key-based reads, and deletes by server_id. Each
 * method takes a Continuation and returns Object, so each is a suspending call whose value Room
 * supplies once the work completes, and a caller awaits it from a coroutine.
 */
package app.database.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.melrinix.database.entity.IMQChatChannelEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.Update;
import androidx.room.Upsert;
import androidx.room.Insert;
import androidx.room.Delete;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface ChatChannelDao {
   /**
    * Conflict strategy 1 is Room's REPLACE, so an insert that hits an existing key replaces the
    * stored row.
    */
   @Insert(
      onConflict = 1
   )
   @Nullable
   Object insertOrReplace(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation);

   /**
    * A Room update: it changes the existing row matched by the entity's primary key and inserts
    * nothing when no row matches. Strategy 3 is ABORT, so a constraint conflict fails the call.
    */
   @Update(
      onConflict = 3
   )
   @Nullable
   Object insertOrAbort(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation);

   /**
    * Strategy 5 is IGNORE, so elements whose key already exists are skipped and the stored rows
    * stay as they were.
    */
   @Insert(
      onConflict = 5
   )
   @Nullable
   Object insertAllIgnore(@NotNull IMQChatChannelEntity[] entities, @NotNull Continuation<? super Unit> continuation);

   /**
    * Upsert inserts each element, or updates the row that already has the same primary key.
    */
   @Upsert
   @Nullable
   Object insertAll(@NotNull IMQChatChannelEntity[] entities, @NotNull Continuation<? super Unit> continuation);

   /**
    * Also an upsert, so a channel with no stored row is inserted rather than skipped.
    */
   @Upsert
   @Nullable
   Object update(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation);

   /**
    * Sorts newest first by update_time, with create_time breaking ties. With limit 20 and offset
    * 40 it returns rows 41 to 60 of that order.
    */
   @Query("SELECT * FROM imqchatchannelentity ORDER BY update_time DESC,create_time DESC LIMIT :limit OFFSET :offset")
   @Nullable
   Object getPage(int limit, int offset, @NotNull Continuation<? super List<IMQChatChannelEntity>> continuation);

   @Query("SELECT * FROM imqchatchannelentity WHERE server_id IN (:serverIds) ORDER BY update_time DESC,create_time DESC")
   @Nullable
   Object getByServerIds(@NotNull long[] serverIds, @NotNull Continuation<? super List<IMQChatChannelEntity>> continuation);

   @Query("SELECT * FROM imqchatchannelentity WHERE server_id = :serverId")
   @Nullable
   Object getByServerId(long serverId, @NotNull Continuation<? super IMQChatChannelEntity> continuation);

   @Query("SELECT * FROM imqchatchannelentity")
   @Nullable
   Object getAll(@NotNull Continuation<? super List<IMQChatChannelEntity>> continuation);

   @Query("DELETE FROM imqchatchannelentity")
   @Nullable
   Object deleteAll(@NotNull Continuation<? super Unit> continuation);

   @Query("DELETE FROM imqchatchannelentity WHERE server_id = :serverId")
   @Nullable
   Object deleteByServerId(long serverId, @NotNull Continuation<? super Unit> continuation);

   @Query("DELETE FROM imqchatchannelentity WHERE server_id IN (:serverIds)")
   @Nullable
   Object deleteByServerIds(@NotNull long[] serverIds, @NotNull Continuation<? super Unit> continuation);

   @Delete
   @Nullable
   Object delete(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation);
}
