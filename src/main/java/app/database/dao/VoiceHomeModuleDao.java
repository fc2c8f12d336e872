/*
 * Declares Room access to the voice home module table as Kotlin suspend functions that store a
 * batch of modules, read them all, or clear them all.
 */
package app.database.dao;

import kotlin.Unit;

import com.melrinix.database.entity.VoiceHomeModuleEntity;

import java.util.List;

import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Dao;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface VoiceHomeModuleDao {
    /**
     * Takes an array so a whole batch is written in one call; onConflict 1, Room's REPLACE
     * strategy, overwrites rows that have matching keys.
     */
    @Insert(onConflict = 1)
    @Nullable
    Object insertModules(@NotNull VoiceHomeModuleEntity[] entities, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * FROM VoiceHomeModuleEntity")
    @Nullable
    Object getAllModules(@NotNull Continuation<? super List<VoiceHomeModuleEntity>> continuation);

    @Query("DELETE FROM VoiceHomeModuleEntity")
    @Nullable
    Object deleteAllModules(@NotNull Continuation<? super Unit> continuation);
}
