package app.database.dao;

import stdlib.Unit;

import com.melrinix.database.entity.IMConversationEntity;

import java.util.List;

import l7.a1_2;
import l7.b3_2;
import l7.l0_2;
import l7.n_2;
import l7.s_2;

import coroutines.Continuation;

import annotations.NotNull;
import annotations.Nullable;

/**
 * Queries name imconversationentity in lowercase; SQLite matches table names case-insensitively.
 */
@n_2
public interface IMConversationDao {
    @l0_2(onConflict = 1)
    @Nullable
    Object insertConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);

    @b3_2(onConflict = 1)
    @Nullable
    Object updateConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);

    /**
     * There is no ORDER BY, so row order is not guaranteed; callers must sort if order matters.
     */
    @a1_2("SELECT * FROM imconversationentity")
    @Nullable
    Object getAllConversations(@NotNull Continuation<? super List<IMConversationEntity>> continuation);

    /**
     * Clears the whole table in one statement, since there is no WHERE clause.
     */
    @a1_2("DELETE FROM imconversationentity")
    @Nullable
    Object deleteAllConversations(@NotNull Continuation<? super Unit> continuation);

    @s_2
    @Nullable
    Object deleteConversation(@NotNull IMConversationEntity entity, @NotNull Continuation<? super Unit> continuation);
}
