/*
 * Implements UserInfoDao over Room's connection API for the UserInfoEntity table and its ten
 * columns. Each public method hands a lambda to DBUtil.performSuspending, which runs it on a
 * SQLiteConnection. Entity writes go through one of three statement adapters built in the
 * constructor. Reads and SQL deletes use static helpers that prepare raw SQL, step it and close
 * the statement in a finally block. The adapters and the row readers must agree on column names
 * and order: user_id first, then uid through custom.
 */
package app.database.dao;

import kotlin.Unit;

import com.melrinix.database.entity.UserInfoEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class UserInfoDaoImpl implements UserInfoDao {
    @NotNull
    public static final Companion Companion = new Companion(null);
    @NotNull
    public final RoomDatabase db;
    @NotNull
    public final EntityDeleteOrUpdateAdapter<UserInfoEntity> deleteAdapter;
    @NotNull
    public final EntityInsertAdapter<UserInfoEntity> insertAdapter;
    @NotNull
    public final EntityDeleteOrUpdateAdapter<UserInfoEntity> updateAdapter;

    /**
     * Binds user_id as the only placeholder, so deletion matches rows by that column alone and
     * ignores every other field of the entity.
     */
    public static final class UserInfoDeleteAdapter extends EntityDeleteOrUpdateAdapter<UserInfoEntity> {
        @Override
        public void bind(SQLiteStatement statement, UserInfoEntity entity) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            statement.bindText(1, entity.getUserId());
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `UserInfoEntity` WHERE `user_id` = ?";
        }
    }

    /**
     * Binds the ten columns to placeholders 1 through 10 in the order listed in createQuery; each
     * null field becomes SQL NULL instead of text or an integer. The statement is INSERT OR
     * REPLACE, so an entity whose user_id already exists replaces the stored row rather than
     * failing.
     */
    public static final class UserInfoInsertAdapter extends EntityInsertAdapter<UserInfoEntity> {
        @Override
        public void bind(SQLiteStatement statement, UserInfoEntity entity) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            // user_id is bound without a null check, unlike the nine columns after it.
            statement.bindText(1, entity.getUserId());
            String uid = entity.getUid();
            if (uid == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, uid);
            }
            String nickname = entity.getNickname();
            if (nickname == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, nickname);
            }
            String birthday = entity.getBirthday();
            if (birthday == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, birthday);
            }
            String signature = entity.getSignature();
            if (signature == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, signature);
            }
            String avatar = entity.getAvatar();
            if (avatar == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, avatar);
            }
            String gender = entity.getGender();
            if (gender == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, gender);
            }
            // timestamp and charm_value are Long values stored as SQLite integers through
            // bindLong; a null box becomes NULL, not zero.
            Long timestamp = entity.getTimestamp();
            if (timestamp == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, timestamp.longValue());
            }
            Long charmValue = entity.getCharmValue();
            if (charmValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, charmValue.longValue());
            }
            String custom = entity.getCustom();
            if (custom == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, custom);
            }
        }

        @Override
        public String createQuery() {
            return "INSERT OR REPLACE INTO `UserInfoEntity` (`user_id`,`uid`,`nickname`,`birthday`,`signature`,`avatar`,`gender`,`timestamp`,`charm_value`,`custom`) VALUES (?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds the same ten values as the insert adapter to placeholders 1 through 10 for the SET
     * list, then binds user_id again to placeholder 11 for the WHERE clause. Example: an entity
     * with user id u1 and a null nickname binds placeholders 1 and 11 to u1 and placeholder 3 to
     * NULL, so the row keyed u1 is rewritten and its key stays the same. OR ABORT means a
     * constraint conflict aborts the statement.
     */
    public static final class UserInfoUpdateAdapter extends EntityDeleteOrUpdateAdapter<UserInfoEntity> {
        @Override
        public void bind(SQLiteStatement statement, UserInfoEntity entity) {
            Intrinsics.checkNotNullParameter(statement, "statement");
            Intrinsics.checkNotNullParameter(entity, "entity");
            statement.bindText(1, entity.getUserId());
            String uid = entity.getUid();
            if (uid == null) {
                statement.bindNull(2);
            } else {
                statement.bindText(2, uid);
            }
            String nickname = entity.getNickname();
            if (nickname == null) {
                statement.bindNull(3);
            } else {
                statement.bindText(3, nickname);
            }
            String birthday = entity.getBirthday();
            if (birthday == null) {
                statement.bindNull(4);
            } else {
                statement.bindText(4, birthday);
            }
            String signature = entity.getSignature();
            if (signature == null) {
                statement.bindNull(5);
            } else {
                statement.bindText(5, signature);
            }
            String avatar = entity.getAvatar();
            if (avatar == null) {
                statement.bindNull(6);
            } else {
                statement.bindText(6, avatar);
            }
            String gender = entity.getGender();
            if (gender == null) {
                statement.bindNull(7);
            } else {
                statement.bindText(7, gender);
            }
            Long timestamp = entity.getTimestamp();
            if (timestamp == null) {
                statement.bindNull(8);
            } else {
                statement.bindLong(8, timestamp.longValue());
            }
            Long charmValue = entity.getCharmValue();
            if (charmValue == null) {
                statement.bindNull(9);
            } else {
                statement.bindLong(9, charmValue.longValue());
            }
            String custom = entity.getCustom();
            if (custom == null) {
                statement.bindNull(10);
            } else {
                statement.bindText(10, custom);
            }
            // Placeholder 11 is the WHERE key. If it were left unbound, SQLite would treat it as
            // NULL, and user_id = NULL matches no row.
            statement.bindText(11, entity.getUserId());
        }

        @Override
        public String createQuery() {
            return "UPDATE OR ABORT `UserInfoEntity` SET `user_id` = ?,`uid` = ?,`nickname` = ?,`birthday` = ?,`signature` = ?,`avatar` = ?,`gender` = ?,`timestamp` = ?,`charm_value` = ?,`custom` = ? WHERE `user_id` = ?";
        }
    }

    /**
     * Creates each adapter once; every later write call reuses it.
     */
    public UserInfoDaoImpl(@NotNull RoomDatabase __db) {
        Intrinsics.checkNotNullParameter(__db, "__db");
        this.db = __db;
        this.insertAdapter = new UserInfoInsertAdapter();
        this.deleteAdapter = new UserInfoDeleteAdapter();
        this.updateAdapter = new UserInfoUpdateAdapter();
    }

    /**
     * Runs a statement that takes no parameters, such as the full-table delete. The finally block
     * closes the statement even when step throws.
     */
    public static final Unit deleteAllWith(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Binds userId to placeholder 1 before the single step. Deleting a user_id that has no row
     * changes nothing and raises no error.
     */
    public static final Unit deleteByIdWith(String sql, String userId, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.bindText(1, userId);
            statement.step();
        } finally {
            statement.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Delegates to the delete adapter, which runs its DELETE by user_id with the entity's key
     * bound.
     */
    public static final Unit deleteUserWith(UserInfoDaoImpl dao, UserInfoEntity entity, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.deleteAdapter.handle(connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Finds each column's position by name before reading, and throws if the result lacks one. It
     * then builds one entity per row until step returns false. An empty table yields an empty
     * list, never null.
     */
    public static final List<UserInfoEntity> queryAllWith(String sql, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        List<UserInfoEntity> list;
        try {
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
            int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
            int signatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signature");
            int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int charmValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charm_value");
            int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
            list = new ArrayList<>();
            // Each nullable column is tested with isNull first, so a NULL stays null rather than
            // becoming empty text.
            while (statement.step()) {
                String userId = statement.getText(userIdIndex);
                String uid = statement.isNull(uidIndex) ? null : statement.getText(uidIndex);
                String nickname = statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex);
                String birthday = statement.isNull(birthdayIndex) ? null : statement.getText(birthdayIndex);
                String signature = statement.isNull(signatureIndex) ? null : statement.getText(signatureIndex);
                String avatar = statement.isNull(avatarIndex) ? null : statement.getText(avatarIndex);
                String gender = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                // Long.valueOf runs only after the isNull check, because getLong on a NULL column
                // reads as 0 and would hide the missing value.
                Long timestamp = statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex));
                Long charmValue = statement.isNull(charmValueIndex) ? null : Long.valueOf(statement.getLong(charmValueIndex));
                list.add(new UserInfoEntity(userId, uid, nickname, birthday, signature, avatar, gender, timestamp, charmValue, statement.isNull(customIndex) ? null : statement.getText(customIndex)));
            }
        } finally {
            statement.close();
        }
        return list;
    }

    /**
     * Uses the same column lookup as queryAllWith but reads at most one row: the first match is
     * returned and any further matches are ignored.
     */
    public static final UserInfoEntity queryByIdWith(String sql, String userId, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        SQLiteStatement statement = connection.prepare(sql);
        UserInfoEntity entity;
        try {
            statement.bindText(1, userId);
            int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "user_id");
            int uidIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "uid");
            int nicknameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "nickname");
            int birthdayIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "birthday");
            int signatureIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "signature");
            int avatarIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "avatar");
            int genderIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "gender");
            int timestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "timestamp");
            int charmValueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "charm_value");
            int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
            // Stays null when step finds no row, which is how a missing user reaches the caller.
            entity = null;
            if (statement.step()) {
                String foundUserId = statement.getText(userIdIndex);
                String uid = statement.isNull(uidIndex) ? null : statement.getText(uidIndex);
                String nickname = statement.isNull(nicknameIndex) ? null : statement.getText(nicknameIndex);
                String birthday = statement.isNull(birthdayIndex) ? null : statement.getText(birthdayIndex);
                String signature = statement.isNull(signatureIndex) ? null : statement.getText(signatureIndex);
                String avatar = statement.isNull(avatarIndex) ? null : statement.getText(avatarIndex);
                String gender = statement.isNull(genderIndex) ? null : statement.getText(genderIndex);
                Long timestamp = statement.isNull(timestampIndex) ? null : Long.valueOf(statement.getLong(timestampIndex));
                Long charmValue = statement.isNull(charmValueIndex) ? null : Long.valueOf(statement.getLong(charmValueIndex));
                String custom = statement.isNull(customIndex) ? null : statement.getText(customIndex);
                entity = new UserInfoEntity(foundUserId, uid, nickname, birthday, signature, avatar, gender, timestamp, charmValue, custom);
            }
        } finally {
            statement.close();
        }
        return entity;
    }

    /**
     * Runs the update adapter; an entity whose user_id has no row updates nothing.
     */
    public static final Unit updateWith(UserInfoDaoImpl dao, UserInfoEntity entity, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.updateAdapter.handle(connection, entity);
        return Unit.INSTANCE;
    }

    /**
     * Goes through the insert adapter, so an existing row with the same user_id is replaced.
     */
    public static final Unit insertWith(UserInfoDaoImpl dao, UserInfoEntity entity, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.insertAdapter.insert(connection, entity);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object delete(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation) {
        // The flags ask for a writable connection inside a transaction. If the work suspends, the
        // COROUTINE_SUSPENDED marker is passed back so the caller's coroutine can resume later;
        // otherwise Unit is returned.
        Object result = androidx.room.util.DBUtil.performSuspending(this.db, false, true, connection -> deleteUserWith(this, entity, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object deleteAll(@NotNull Continuation<? super Unit> continuation) {
        // userinfoentity names the same table as the adapters' quoted UserInfoEntity, because
        // SQLite compares identifiers without regard to case.
        Object result = androidx.room.util.DBUtil.performSuspending(this.db, false, true, connection -> deleteAllWith("DELETE FROM userinfoentity", connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object deleteByUserId(@NotNull String userId, @NotNull Continuation<? super Unit> continuation) {
        // Deletes by key through raw SQL. delete instead takes a whole entity, but it also binds
        // only that entity's user_id.
        Object result = androidx.room.util.DBUtil.performSuspending(this.db, false, true, connection -> deleteByIdWith("DELETE FROM userinfoentity WHERE user_id = ?", userId, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object findByUserId(@NotNull String userId, @NotNull Continuation<? super UserInfoEntity> continuation) {
        // Read-only and outside a transaction. The result, which may be null for a missing user,
        // is returned as it comes, so no Unit is put in its place.
        return androidx.room.util.DBUtil.performSuspending(this.db, true, false, connection -> queryByIdWith("SELECT * FROM userinfoentity WHERE user_id = ?", userId, connection), continuation);
    }

    @Override
    @Nullable
    public Object getAll(@NotNull Continuation<? super List<UserInfoEntity>> continuation) {
        // Uses the same read mode as findByUserId; the caller gets the list unchanged, or the
        // suspension marker if the work suspends.
        return androidx.room.util.DBUtil.performSuspending(this.db, true, false, connection -> queryAllWith("SELECT * FROM userinfoentity", connection), continuation);
    }

    @Override
    @Nullable
    public Object insertOrReplace(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation) {
        // insertOrReplace and insert run the same INSERT OR REPLACE statement, so the two behave
        // the same way.
        Object result = androidx.room.util.DBUtil.performSuspending(this.db, false, true, connection -> insertWith(this, entity, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    @Nullable
    public Object insert(@NotNull UserInfoEntity entity, @NotNull Continuation<? super Unit> continuation) {
        Object result = androidx.room.util.DBUtil.performSuspending(this.db, false, true, connection -> insertWith(this, entity, connection), continuation);
        return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    public static final class Companion {
        /**
         * Delegates to the no-argument constructor; the marker parameter is ignored, and the
         * static field passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }

        /**
         * Gives Room no type converters to supply; every column is read and bound with plain text
         * or long calls.
         */
        @NotNull
        public final List<kotlin.reflect.KClass<?>> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }
    }
}
