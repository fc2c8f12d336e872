/*
 * Declares Room data access for conversation rows: insert, update or delete one entity, read every
 * row, or clear the table. Each method takes a Continuation and returns Object, the Java form of a
 * Kotlin suspend function, so it yields either its result or the coroutine-suspended marker.
 */
package app.database.dao;

import kotlin.Unit;

import com.melrinix.database.entity.IMConversationEntity;

import java.util.List;

import androidx.room.Query;
import androidx.room.Update;
import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Delete;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface IMConversationDao {
    /**
     * onConflict 1 is Room's REPLACE strategy, so inserting an entity whose key already exists
     * overwrites that row.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Update(onConflict = 1)
    @Nullable
    Object updateConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM imconversationentity")
    @Nullable
    Object getAllConversations(@NotNull Continuation<? super List<IMConversationEntity>> continuation);

    @Query("DELETE FROM imconversationentity")
    @Nullable
    Object deleteAllConversations(@NotNull Continuation<? super Unit> continuation);

    @Delete
    @Nullable
    Object deleteConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);
}
