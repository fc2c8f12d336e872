/*
 * Room DAO over the userinfoentity table whose methods take a Kotlin Continuation, so callers use
 * them as suspend functions and get each result, or Unit, through that continuation. Reads return
 * all rows or the row matching a user_id. Writes insert or replace one entity, delete one entity,
 * delete by user_id, or clear the table.
 */
package app.database.dao;

import kotlin.Unit;

import com.melrinix.database.entity.UserInfoEntity;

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
public interface UserInfoDao {
    @Query("SELECT * FROM userinfoentity")
    @Nullable
    Object getAll(@NotNull Continuation<? super List<UserInfoEntity>> continuation);

    @Query("DELETE FROM userinfoentity")
    @Nullable
    Object deleteAll(@NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    Object insert(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room's OnConflictStrategy value 1 is REPLACE, so a row that clashes on a key overwrites the
     * old one, while plain insert above keeps Room's default ABORT and fails on the same clash.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertOrReplace(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM userinfoentity WHERE user_id = :userId")
    @Nullable
    Object findByUserId(@NotNull String userId, @NotNull Continuation<? super UserInfoEntity> continuation);

    @Delete
    @Nullable
    Object delete(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM userinfoentity WHERE user_id = :userId")
    @Nullable
    Object deleteByUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation);
}
