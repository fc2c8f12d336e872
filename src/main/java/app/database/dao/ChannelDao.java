/*
 * Implements the channel DAO on top of a Room database. Each public method hands a lambda to
 * DBUtil.performSuspending, which runs reads as read-only with no transaction and runs writes
 * inside a transaction. The lambdas call static helpers that prepare the SQL, bind arguments from
 * index 1 in order, step the statement and close it in a finally block. The query helpers map each
 * row to an IMQChatChannelEntity by column name. Entity writes go through five adapters built once
 * in the constructor, and deletes, updates and key lookups match rows on server_id rather than
 * channel_id.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMQChatChannelEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nIMQChatChannelDao_Impl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IMQChatChannelDao_Impl.kt\ncom/melrinix/database/dao/IMQChatChannelDao_Impl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,1124:1\n1#2:1125\n*E\n")
public final class ChannelDao implements ChatChannelDao {

	/**
	 * Singleton holder for getRequiredConverters; it is created with a null marker through the
	 * delegating constructor below.
	 */
	@NotNull
	public static final Companion Companion = new Companion(null);
	/**
	 * The database every performSuspending call runs against; the DAO never opens connections
	 * itself.
	 */
	@NotNull
	public final RoomDatabase db;
	/**
	 * INSERT OR IGNORE adapter used by insertAllIgnore, so conflicting rows are skipped and
	 * existing rows stay as they are.
	 */
	@NotNull
	public final EntityInsertAdapter<IMQChatChannelEntity> insertIgnoreAdapter;
	/**
	 * INSERT OR REPLACE adapter used by insertOrReplace, so a conflicting row is overwritten with
	 * all of the new entity's values.
	 */
	@NotNull
	public final EntityInsertAdapter<IMQChatChannelEntity> insertOrReplaceAdapter;
	/**
	 * Deletes a single row whose server_id equals the entity's; no other field of the entity is
	 * consulted.
	 */
	@NotNull
	public final EntityDeleteOrUpdateAdapter<IMQChatChannelEntity> deleteAdapter;
	/**
	 * UPDATE OR ABORT adapter keyed on server_id; insertOrAbort reaches it through updateEntity.
	 */
	@NotNull
	public final EntityDeleteOrUpdateAdapter<IMQChatChannelEntity> updateOrAbortAdapter;
	/**
	 * Combines a plain insert with an update by server_id; update and insertAll both go through
	 * it.
	 */
	@NotNull
	public final EntityUpsertAdapter<IMQChatChannelEntity> upsertAdapter;

	/**
	 * Stores the database and builds every adapter once, so each write method reuses the same
	 * adapter instances for the lifetime of this DAO.
	 */
	public ChannelDao(@NotNull RoomDatabase __db) {
		db = __db;
		insertIgnoreAdapter = new InsertIgnoreAdapter();
		insertOrReplaceAdapter = new InsertOrReplaceAdapter();
		deleteAdapter = new DeleteAdapter();
		updateOrAbortAdapter = new UpdateOrAbortAdapter();
		// Room's upsert runs the insert first and falls back to the update when the insert breaks
		// a unique or primary-key constraint, so the two adapters must describe the same columns.
		upsertAdapter = new EntityUpsertAdapter<>(new InsertAdapter(), new UpdateAdapter());
	}

	/**
	 * Returns Unit so the helper can serve as the block passed to performSuspending; the row to
	 * delete is chosen by the entity's server_id.
	 */
	public static final Unit deleteEntity(ChannelDao dao, IMQChatChannelEntity entity, SQLiteConnection connection) {
		dao.deleteAdapter.handle(connection, entity);
		return Unit.INSTANCE;
	}

	/**
	 * Runs a statement that takes no parameters and returns no rows. One step is enough, and
	 * finally closes the statement even when the step throws.
	 */
	public static final Unit executeStatement(String sql, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		try {
			statement.step();
		} finally {
			statement.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Binds the single server id to placeholder 1; the SQL must contain exactly one placeholder.
	 */
	public static final Unit executeWithServerId(String sql, long serverId, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		try {
			statement.bindLong(1, serverId);
			statement.step();
		} finally {
			statement.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Binds the ids to placeholders 1..n in array order, so the SQL needs exactly serverIds.length
	 * placeholders; deleteByServerIds builds them from the same array. Example: {7, 9} fills
	 * "(?,?)" with 7 at index 1 and 9 at index 2.
	 */
	public static final Unit executeWithServerIds(String sql, long[] serverIds, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		try {
			int index = 1;
			for (long serverId : serverIds) {
				statement.bindLong(index, serverId);
				index++;
			}
			statement.step();
		} finally {
			statement.close();
		}
		return Unit.INSTANCE;
	}

	/**
	 * Reads every row of the result into a new list, mapping each column by name; the statement is
	 * closed even if mapping throws.
	 */
	public static final List<IMQChatChannelEntity> queryAll(String sql, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		List<IMQChatChannelEntity> list;
		try {
			// Column positions are looked up by name once before the loop, so the mapping does not
			// depend on the column order of SELECT *. A missing column throws before any row is
			// read.
			int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
			int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
			int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
			int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
			int topicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topic");
			int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
			int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
			int validIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid");
			int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
			int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
			int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
			int viewModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_mode");
			int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
			int lastMessageTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_text");
			int autoSubscribeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_auto_subscribe");
			int muteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mute");
			int pinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pin");
			list = new ArrayList<>();
			while (statement.step()) {
				long channelId = statement.getLong(channelIdIndex);
				long serverId = statement.getLong(serverIdIndex);
				// Nullable text columns are checked with isNull first, so an SQL NULL becomes a
				// Java null and not text.
				String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
				String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
				String topic = statement.isNull(topicIndex) ? null : statement.getText(topicIndex);
				String custom = statement.isNull(customIndex) ? null : statement.getText(customIndex);
				String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
				// is_valid is stored as an integer and comes back as a nullable Boolean: NULL
				// gives null, 0 gives false and any other value gives true, so both 1 and 5 read
				// as true.
				Integer validValue = statement.isNull(validIndex) ? null : (int) statement.getLong(validIndex);
				Boolean valid = validValue != null ? Boolean.valueOf(validValue != 0) : null;
				Long createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
				Long updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
				String owner = statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex);
				String viewMode = statement.isNull(viewModeIndex) ? null : statement.getText(viewModeIndex);
				Integer unreadCount = statement.isNull(unreadCountIndex) ? null : Integer.valueOf((int) statement.getLong(unreadCountIndex));
				String lastMessageText = statement.isNull(lastMessageTextIndex) ? null : statement.getText(lastMessageTextIndex);
				Integer autoSubscribeValue = statement.isNull(autoSubscribeIndex) ? null : (int) statement.getLong(autoSubscribeIndex);
				Boolean autoSubscribe = autoSubscribeValue != null ? Boolean.valueOf(autoSubscribeValue != 0) : null;
				// is_mute and is_pin map to primitive booleans with no null check, and any nonzero
				// value counts as true.
				boolean mute = (int) statement.getLong(muteIndex) != 0;
				boolean pin = (int) statement.getLong(pinIndex) != 0;
				// Constructor arguments follow the same order as the column lookups above, so
				// adding a column means changing both places and every binding adapter.
				list.add(new IMQChatChannelEntity(channelId, serverId, name, cover, topic, custom, type, valid, createTime,
						updateTime, owner, viewMode, unreadCount, lastMessageText, autoSubscribe, mute, pin));
			}
		} finally {
			statement.close();
		}
		// A query that matches no rows returns an empty list, never null.
		return list;
	}

	/**
	 * Runs the paged query with limit bound to placeholder 1 and offset to placeholder 2, matching
	 * the order of "LIMIT ? OFFSET ?". Example: limit 20 and offset 40 skip the first 40 ordered
	 * rows and return at most the next 20.
	 */
	public static final List<IMQChatChannelEntity> queryPage(String sql, int limit, int offset, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		// limit is widened to long for bindLong, and offset is widened the same way at its bind
		// call.
		long limitValue = limit;
		List<IMQChatChannelEntity> list;
		try {
			statement.bindLong(1, limitValue);
			statement.bindLong(2, offset);
			// The same name-based column mapping as queryAll; a change to the columns has to be
			// repeated in every query helper.
			int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
			int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
			int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
			int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
			int topicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topic");
			int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
			int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
			int validIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid");
			int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
			int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
			int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
			int viewModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_mode");
			int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
			int lastMessageTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_text");
			int autoSubscribeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_auto_subscribe");
			int muteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mute");
			int pinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pin");
			list = new ArrayList<>();
			while (statement.step()) {
				long channelId = statement.getLong(channelIdIndex);
				long serverId = statement.getLong(serverIdIndex);
				String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
				String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
				String topic = statement.isNull(topicIndex) ? null : statement.getText(topicIndex);
				String custom = statement.isNull(customIndex) ? null : statement.getText(customIndex);
				String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
				Integer validValue = statement.isNull(validIndex) ? null : (int) statement.getLong(validIndex);
				Boolean valid = validValue != null ? Boolean.valueOf(validValue != 0) : null;
				Long createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
				Long updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
				String owner = statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex);
				String viewMode = statement.isNull(viewModeIndex) ? null : statement.getText(viewModeIndex);
				Integer unreadCount = statement.isNull(unreadCountIndex) ? null : Integer.valueOf((int) statement.getLong(unreadCountIndex));
				String lastMessageText = statement.isNull(lastMessageTextIndex) ? null : statement.getText(lastMessageTextIndex);
				Integer autoSubscribeValue = statement.isNull(autoSubscribeIndex) ? null : (int) statement.getLong(autoSubscribeIndex);
				Boolean autoSubscribe = autoSubscribeValue != null ? Boolean.valueOf(autoSubscribeValue != 0) : null;
				boolean mute = (int) statement.getLong(muteIndex) != 0;
				boolean pin = (int) statement.getLong(pinIndex) != 0;
				list.add(new IMQChatChannelEntity(channelId, serverId, name, cover, topic, custom, type, valid, createTime,
						updateTime, owner, viewMode, unreadCount, lastMessageText, autoSubscribe, mute, pin));
			}
		} finally {
			statement.close();
		}
		return list;
	}

	/**
	 * Inserts a single entity and replaces any row it conflicts with.
	 */
	public static final Unit insertOrReplaceEntity(ChannelDao dao, IMQChatChannelEntity entity, SQLiteConnection connection) {
		dao.insertOrReplaceAdapter.insert(connection, entity);
		return Unit.INSTANCE;
	}

	/**
	 * Inserts each array element with the ignore-on-conflict statement; an empty array writes
	 * nothing.
	 */
	public static final Unit insertIgnoreEntities(ChannelDao dao, IMQChatChannelEntity[] entities, SQLiteConnection connection) {
		dao.insertIgnoreAdapter.insert(connection, entities);
		return Unit.INSTANCE;
	}

	/**
	 * Returns the entity for the first row only, or null when no row has this server_id. The SQL
	 * has no ORDER BY, so if several rows share the id, SQLite's row order decides which one is
	 * returned.
	 */
	public static final IMQChatChannelEntity queryByServerId(String sql, long serverIdArg, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		IMQChatChannelEntity entity;
		try {
			statement.bindLong(1, serverIdArg);
			int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
			int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
			int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
			int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
			int topicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topic");
			int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
			int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
			int validIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid");
			int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
			int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
			int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
			int viewModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_mode");
			int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
			int lastMessageTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_text");
			int autoSubscribeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_auto_subscribe");
			int muteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mute");
			int pinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pin");
			// Starts as null so that the case with no rows falls through and returns null.
			entity = null;
			// A single step reads at most one row; any further rows are never fetched before the
			// statement is closed.
			if (statement.step()) {
				long channelId = statement.getLong(channelIdIndex);
				long serverId = statement.getLong(serverIdIndex);
				String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
				String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
				String topic = statement.isNull(topicIndex) ? null : statement.getText(topicIndex);
				String custom = statement.isNull(customIndex) ? null : statement.getText(customIndex);
				String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
				Integer validValue = statement.isNull(validIndex) ? null : (int) statement.getLong(validIndex);
				Boolean valid = validValue != null ? Boolean.valueOf(validValue != 0) : null;
				Long createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
				Long updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
				String owner = statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex);
				String viewMode = statement.isNull(viewModeIndex) ? null : statement.getText(viewModeIndex);
				Integer unreadCount = statement.isNull(unreadCountIndex) ? null : Integer.valueOf((int) statement.getLong(unreadCountIndex));
				String lastMessageText = statement.isNull(lastMessageTextIndex) ? null : statement.getText(lastMessageTextIndex);
				Integer autoSubscribeValue = statement.isNull(autoSubscribeIndex) ? null : (int) statement.getLong(autoSubscribeIndex);
				Boolean autoSubscribe = autoSubscribeValue != null ? Boolean.valueOf(autoSubscribeValue != 0) : null;
				boolean mute = (int) statement.getLong(muteIndex) != 0;
				boolean pin = (int) statement.getLong(pinIndex) != 0;
				entity = new IMQChatChannelEntity(channelId, serverId, name, cover, topic, custom, type, valid, createTime,
						updateTime, owner, viewMode, unreadCount, lastMessageText, autoSubscribe, mute, pin);
			}
		} finally {
			statement.close();
		}
		return entity;
	}

	/**
	 * Binds each id to placeholders 1..n in array order and then reads every matching row. The SQL
	 * from getByServerIds has one placeholder per id.
	 */
	public static final List<IMQChatChannelEntity> queryByServerIds(String sql, long[] serverIds, SQLiteConnection connection) {
		SQLiteStatement statement = connection.prepare(sql);
		List<IMQChatChannelEntity> list;
		try {
			int index = 1;
			for (long id : serverIds) {
				statement.bindLong(index, id);
				index++;
			}
			// Same column mapping as the other query helpers.
			int channelIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "channel_id");
			int serverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "server_id");
			int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
			int coverIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cover");
			int topicIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "topic");
			int customIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "custom");
			int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
			int validIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_valid");
			int createTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "create_time");
			int updateTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "update_time");
			int ownerIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "owner");
			int viewModeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "view_mode");
			int unreadCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread_count");
			int lastMessageTextIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "last_message_text");
			int autoSubscribeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_auto_subscribe");
			int muteIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_mute");
			int pinIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "is_pin");
			list = new ArrayList<>();
			while (statement.step()) {
				long channelId = statement.getLong(channelIdIndex);
				long serverId = statement.getLong(serverIdIndex);
				String name = statement.isNull(nameIndex) ? null : statement.getText(nameIndex);
				String cover = statement.isNull(coverIndex) ? null : statement.getText(coverIndex);
				String topic = statement.isNull(topicIndex) ? null : statement.getText(topicIndex);
				String custom = statement.isNull(customIndex) ? null : statement.getText(customIndex);
				String type = statement.isNull(typeIndex) ? null : statement.getText(typeIndex);
				Integer validValue = statement.isNull(validIndex) ? null : (int) statement.getLong(validIndex);
				Boolean valid = validValue != null ? Boolean.valueOf(validValue != 0) : null;
				Long createTime = statement.isNull(createTimeIndex) ? null : Long.valueOf(statement.getLong(createTimeIndex));
				Long updateTime = statement.isNull(updateTimeIndex) ? null : Long.valueOf(statement.getLong(updateTimeIndex));
				String owner = statement.isNull(ownerIndex) ? null : statement.getText(ownerIndex);
				String viewMode = statement.isNull(viewModeIndex) ? null : statement.getText(viewModeIndex);
				Integer unreadCount = statement.isNull(unreadCountIndex) ? null : Integer.valueOf((int) statement.getLong(unreadCountIndex));
				String lastMessageText = statement.isNull(lastMessageTextIndex) ? null : statement.getText(lastMessageTextIndex);
				Integer autoSubscribeValue = statement.isNull(autoSubscribeIndex) ? null : (int) statement.getLong(autoSubscribeIndex);
				Boolean autoSubscribe = autoSubscribeValue != null ? Boolean.valueOf(autoSubscribeValue != 0) : null;
				boolean mute = (int) statement.getLong(muteIndex) != 0;
				boolean pin = (int) statement.getLong(pinIndex) != 0;
				list.add(new IMQChatChannelEntity(channelId, serverId, name, cover, topic, custom, type, valid, createTime,
						updateTime, owner, viewMode, unreadCount, lastMessageText, autoSubscribe, mute, pin));
			}
		} finally {
			statement.close();
		}
		return list;
	}

	/**
	 * Updates the row whose server_id matches the entity's. When no row matches, nothing is
	 * changed and nothing is inserted.
	 */
	public static final Unit updateEntity(ChannelDao dao, IMQChatChannelEntity entity, SQLiteConnection connection) {
		dao.updateOrAbortAdapter.handle(connection, entity);
		return Unit.INSTANCE;
	}

	/**
	 * Inserts the entity, or updates the row with the same server_id when the insert hits a key
	 * conflict.
	 */
	public static final Unit upsertEntity(ChannelDao dao, IMQChatChannelEntity entity, SQLiteConnection connection) {
		dao.upsertAdapter.upsert(connection, entity);
		return Unit.INSTANCE;
	}

	/**
	 * Upserts each array element in turn, inside the transaction the calling method opens.
	 */
	public static final Unit upsertEntities(ChannelDao dao, IMQChatChannelEntity[] entities, SQLiteConnection connection) {
		dao.upsertAdapter.upsert(connection, entities);
		return Unit.INSTANCE;
	}

	/**
	 * Read-only work with no transaction. The list, or the coroutine-suspended marker, is returned
	 * to the caller as is.
	 */
	@Override
	@Nullable
	public Object getAll(@NotNull Continuation<? super List<IMQChatChannelEntity>> continuation) {
		return DBUtil.performSuspending(db, true, false,
				connection -> queryAll("SELECT * FROM imqchatchannelentity", connection), continuation);
	}

	/**
	 * Deletes every channel row in a single transaction.
	 */
	@Override
	@Nullable
	public Object deleteAll(@NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> executeStatement("DELETE FROM imqchatchannelentity", connection), continuation);
		// When performSuspending suspends, the marker is passed up so the coroutine resumes later;
		// otherwise the call has finished and completes with Unit.
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Deletes by the entity's server_id only, so an entity with stale fields still removes the
	 * stored row.
	 */
	@Override
	@Nullable
	public Object delete(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> deleteEntity(this, entity, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Writes run with readOnly false and inTransaction true, so a failure inside the block
	 * propagates out of performSuspending.
	 */
	@Override
	@Nullable
	public Object insertOrReplace(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> insertOrReplaceEntity(this, entity, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Runs the upsert helper, so an entity with no stored row is inserted rather than ignored.
	 */
	@Override
	@Nullable
	public Object update(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> upsertEntity(this, entity, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Runs updateEntity, an UPDATE OR ABORT matched on server_id, so no row is inserted when none
	 * matches.
	 */
	@Override
	@Nullable
	public Object insertOrAbort(@NotNull IMQChatChannelEntity entity, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> updateEntity(this, entity, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Inserts all entities in one transaction and skips any that conflict with existing rows.
	 */
	@Override
	@Nullable
	public Object insertAllIgnore(@NotNull IMQChatChannelEntity[] entities, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> insertIgnoreEntities(this, entities, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Removes every row with this server_id, which may be more than one row.
	 */
	@Override
	@Nullable
	public Object deleteByServerId(long serverId, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> executeWithServerId("DELETE FROM imqchatchannelentity WHERE server_id = ?", serverId, connection),
				continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * The SQL is built at call time because the number of placeholders depends on the array
	 * length, and the same array is later bound in order.
	 */
	@Override
	@Nullable
	public Object deleteByServerIds(@NotNull long[] serverIds, @NotNull Continuation<? super Unit> continuation) {
		StringBuilder builder = new StringBuilder();
		builder.append("DELETE FROM imqchatchannelentity WHERE server_id IN (");
		// appendPlaceholders writes one comma-separated "?" per id; for three ids the statement
		// ends with "IN (?,?,?)".
		StringUtil.appendPlaceholders(builder, serverIds.length);
		String sql = builder.append(")").toString();
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> executeWithServerIds(sql, serverIds, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Upserts every entity in one transaction, so existing rows with the same server_id are
	 * updated rather than duplicated.
	 */
	@Override
	@Nullable
	public Object insertAll(@NotNull IMQChatChannelEntity[] entities, @NotNull Continuation<? super Unit> continuation) {
		Object result = DBUtil.performSuspending(db, false, true,
				connection -> upsertEntities(this, entities, connection), continuation);
		if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
			return result;
		}
		return Unit.INSTANCE;
	}

	/**
	 * Pages are sorted by update_time and then create_time, both newest first. SQLite treats NULL
	 * as the smallest value, so rows with a NULL update_time come after rows that have one.
	 */
	@Override
	@Nullable
	public Object getPage(int limit, int offset, @NotNull Continuation<? super List<IMQChatChannelEntity>> continuation) {
		return DBUtil.performSuspending(db, true, false,
				connection -> queryPage("SELECT * FROM imqchatchannelentity ORDER BY update_time DESC,create_time DESC LIMIT ? OFFSET ?",
						limit, offset, connection), continuation);
	}

	/**
	 * Completes with the entity, or with null when no row has this server_id.
	 */
	@Override
	@Nullable
	public Object getByServerId(long serverId, @NotNull Continuation<? super IMQChatChannelEntity> continuation) {
		return DBUtil.performSuspending(db, true, false,
				connection -> queryByServerId("SELECT * FROM imqchatchannelentity WHERE server_id = ?", serverId, connection),
				continuation);
	}

	/**
	 * Builds one placeholder per id and sorts the results the same way as getPage, newest
	 * update_time first.
	 */
	@Override
	@Nullable
	public Object getByServerIds(@NotNull long[] serverIds, @NotNull Continuation<? super List<IMQChatChannelEntity>> continuation) {
		StringBuilder builder = new StringBuilder();
		builder.append("SELECT * FROM imqchatchannelentity WHERE server_id IN (");
		StringUtil.appendPlaceholders(builder, serverIds.length);
		// The ORDER BY is appended after the closing parenthesis of the IN list, so the
		// placeholder count stays equal to serverIds.length.
		String sql = builder.append(") ORDER BY update_time DESC,create_time DESC").toString();
		return DBUtil.performSuspending(db, true, false,
				connection -> queryByServerIds(sql, serverIds, connection), continuation);
	}

	/**
	 * Static companion that holds only the converter list.
	 */
	public static final class Companion {
		/**
		 * Ignores the marker and delegates to the no-argument constructor; the static field passes
		 * null here.
		 */
		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public Companion() {}

		@NotNull
		public final List<KClass<?>> getRequiredConverters() {
			return CollectionsKt.emptyList();
		}
	}
}
