package app.database.dao;

import stdlib.Unit;

import com.melrinix.database.entity.VoiceHomeModuleEntity;

import java.util.List;

import l7.a1_2;
import l7.l0_2;
import l7.n_2;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

@n_2
public interface VoiceHomeModuleDao {
    /**
     * Inserts the whole batch in one call.
     */
    @l0_2(onConflict = 1)
    @Nullable
    Object insertModules(@NotNull VoiceHomeModuleEntity[] entities, @NotNull Continuation<? super Unit> continuation);

    /**
     * There is no ORDER BY, so modules come back in no guaranteed order.
     */
    @a1_2("SELECT * FROM VoiceHomeModuleEntity")
    @Nullable
    Object getAllModules(@NotNull Continuation<? super List<VoiceHomeModuleEntity>> continuation);

    /**
     * Removes every module. Replacing the set takes this call followed by insertModules.
     */
    @a1_2("DELETE FROM VoiceHomeModuleEntity")
    @Nullable
    Object deleteAllModules(@NotNull Continuation<? super Unit> continuation);
}
