/*
 * Implements the conversation DAO on a Room database. Each public method wraps its SQL work in a
 * lambda and hands it to DBUtil.performSuspending, which runs the lambda on a database connection
 * and returns either the result or the coroutine suspension marker. Reads go through
 * queryAllConversations, which maps each row of imconversationentity to an IMConversationEntity.
 * Writes go through three entity adapters that the constructor builds once and every call reuses.
 * The static helpers take the DAO explicitly, and the lambdas pass this so the helpers can reach
 * those adapters.
 */
package app.database.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.IMConversationEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConversationDaoImpl implements IMConversationDao {
   /**
    * Holds getRequiredConverters, which reports that this DAO needs no type converters.
    */
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * Database whose connections run every query and write of this DAO.
    */
   @NotNull
   public final RoomDatabase __db;
   /**
    * INSERT OR REPLACE adapter, so inserting a conversation that clashes with a stored key
    * overwrites that row instead of failing.
    */
   @NotNull
   public final EntityInsertAdapter<IMConversationEntity> __insertionAdapter;
   /**
    * Deletes by conversion_id alone; the other fields of the passed entity play no part in
    * choosing the row.
    */
   @NotNull
   public final EntityDeleteOrUpdateAdapter<IMConversationEntity> __deleteAdapter;
   /**
    * Rewrites every column of the row whose conversion_id matches the entity.
    */
   @NotNull
   public final EntityDeleteOrUpdateAdapter<IMConversationEntity> __updateAdapter;

   /**
    * Builds the three adapters once; every later write reaches them through this instance.
    */
   public ConversationDaoImpl(@NotNull RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.__insertionAdapter = new ConversationInsertAdapter();
      this.__deleteAdapter = new ConversationDeleteAdapter();
      this.__updateAdapter = new ConversationUpdateAdapter();
   }

   @Override
   @Nullable
   public Object getAllConversations(@NotNull Continuation<? super List<IMConversationEntity>> completion) {
      String _sql = "SELECT * FROM imconversationentity";
      // The flags mean read-only and no transaction. The Object that comes back is either the list
      // or the suspension marker, and it is returned unchanged.
      return DBUtil.performSuspending(__db, true, false, (connection) -> {
         return ConversationDaoImpl.queryAllConversations(_sql, connection);
      }, completion);
   }

   @Override
   @Nullable
   public Object deleteAllConversations(@NotNull Continuation<? super Unit> completion) {
      String _sql = "DELETE FROM imconversationentity";
      // Read-only false and in-transaction true: the DELETE runs inside a transaction, so a
      // failure rolls back and leaves the table as it was.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return ConversationDaoImpl.executeDeleteAll(_sql, connection);
      }, completion);
      // Hand the suspension marker back to the caller while the work is still pending
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      // The Unit returned by the block is discarded; a call that finishes without suspending
      // reports Unit.
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object insertConversation(@NotNull IMConversationEntity conversation, @NotNull Continuation<? super Unit> completion) {
      // Uses the same write flags as the bulk delete, so each insert gets its own transaction.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return ConversationDaoImpl.insertConversationOnConnection(this, conversation, connection);
      }, completion);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object updateConversation(@NotNull IMConversationEntity conversation, @NotNull Continuation<? super Unit> completion) {
      // Each call updates one entity in its own transaction.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return ConversationDaoImpl.updateConversationOnConnection(this, conversation, connection);
      }, completion);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object deleteConversation(@NotNull IMConversationEntity conversation, @NotNull Continuation<? super Unit> completion) {
      // Each call deletes one entity, matched by its conversion_id, in its own transaction.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return ConversationDaoImpl.deleteConversationOnConnection(this, conversation, connection);
      }, completion);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   /**
    * Prepares the given SELECT and builds one entity per row. There is no ORDER BY, so rows come
    * back in whatever order SQLite returns them. All 17 column indices are looked up by name
    * before the loop, so a result that lacks any of them throws before any row is read.
    */
   public static final List<IMConversationEntity> queryAllConversations(String sql, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(sql);

      List result;
      try {
         int _columnIndexOfConversionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversion_type");
         int _columnIndexOfConversionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversion_id");
         int _columnIndexOfUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_id");
         int _columnIndexOfGroupId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_id");
         int _columnIndexOfConversionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversion_name");
         int _columnIndexOfConversionLogo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversion_logo");
         int _columnIndexOfUnreadCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "unread_count");
         int _columnIndexOfLastMessageText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_text");
         int _columnIndexOfLastMessageTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_message_timestamp");
         int _columnIndexOfGroupAtInfoList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "group_at_info_list");
         int _columnIndexOfDraftText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "draft_text");
         int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_pinned");
         int _columnIndexOfIsMute = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_mute");
         int _columnIndexOfOrderKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "order_key");
         int _columnIndexOfMarkList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mark_list");
         int _columnIndexOfConversationGroupList = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "conversation_group_list");
         int _columnIndexOfCustom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "custom");
         // An empty table yields an empty list, not null.
         List _result = new ArrayList();

         while(_stmt.step()) {
            // The value is read as a 64-bit integer and cast to int, so a stored 4294967297
            // becomes 1.
            int _tmpConversionType = (int)_stmt.getLong(_columnIndexOfConversionType);
            // conversion_id is read with no null check, unlike the nullable text columns that
            // follow.
            String _tmpConversionId = _stmt.getText(_columnIndexOfConversionId);
            String _tmpUserId;
            if (_stmt.isNull(_columnIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _stmt.getText(_columnIndexOfUserId);
            }

            String _tmpGroupId;
            if (_stmt.isNull(_columnIndexOfGroupId)) {
               _tmpGroupId = null;
            } else {
               _tmpGroupId = _stmt.getText(_columnIndexOfGroupId);
            }

            String _tmpConversionName;
            if (_stmt.isNull(_columnIndexOfConversionName)) {
               _tmpConversionName = null;
            } else {
               _tmpConversionName = _stmt.getText(_columnIndexOfConversionName);
            }

            String _tmpConversionLogo;
            if (_stmt.isNull(_columnIndexOfConversionLogo)) {
               _tmpConversionLogo = null;
            } else {
               _tmpConversionLogo = _stmt.getText(_columnIndexOfConversionLogo);
            }

            // unread_count is cast from long to int in the same way as conversion_type.
            int _tmpUnreadCount = (int)_stmt.getLong(_columnIndexOfUnreadCount);
            String _tmpLastMessageText;
            if (_stmt.isNull(_columnIndexOfLastMessageText)) {
               _tmpLastMessageText = null;
            } else {
               _tmpLastMessageText = _stmt.getText(_columnIndexOfLastMessageText);
            }

            // Kept as a boxed Long so a NULL timestamp stays null instead of turning into 0.
            Long _tmpLastMessageTimestamp;
            if (_stmt.isNull(_columnIndexOfLastMessageTimestamp)) {
               _tmpLastMessageTimestamp = null;
            } else {
               _tmpLastMessageTimestamp = _stmt.getLong(_columnIndexOfLastMessageTimestamp);
            }

            String _tmpGroupAtInfoList;
            if (_stmt.isNull(_columnIndexOfGroupAtInfoList)) {
               _tmpGroupAtInfoList = null;
            } else {
               _tmpGroupAtInfoList = _stmt.getText(_columnIndexOfGroupAtInfoList);
            }

            String _tmpDraftText;
            if (_stmt.isNull(_columnIndexOfDraftText)) {
               _tmpDraftText = null;
            } else {
               _tmpDraftText = _stmt.getText(_columnIndexOfDraftText);
            }

            // Any nonzero stored value counts as true: 0 gives false, while 1 or 2 gives true.
            boolean _tmpIsPinned = (int)_stmt.getLong(_columnIndexOfIsPinned) != 0;
            boolean _tmpIsMute = (int)_stmt.getLong(_columnIndexOfIsMute) != 0;
            long _tmpOrderKey = _stmt.getLong(_columnIndexOfOrderKey);
            String _tmpMarkList;
            if (_stmt.isNull(_columnIndexOfMarkList)) {
               _tmpMarkList = null;
            } else {
               _tmpMarkList = _stmt.getText(_columnIndexOfMarkList);
            }

            String _tmpConversationGroupList;
            if (_stmt.isNull(_columnIndexOfConversationGroupList)) {
               _tmpConversationGroupList = null;
            } else {
               _tmpConversationGroupList = _stmt.getText(_columnIndexOfConversationGroupList);
            }

            String _tmpCustom;
            if (_stmt.isNull(_columnIndexOfCustom)) {
               _tmpCustom = null;
            } else {
               _tmpCustom = _stmt.getText(_columnIndexOfCustom);
            }

            // The arguments follow the IMConversationEntity constructor's order, which differs
            // from the column lookup only in that each value is already converted.
            IMConversationEntity _item = new IMConversationEntity(_tmpConversionType, _tmpConversionId, _tmpUserId, _tmpGroupId, _tmpConversionName, _tmpConversionLogo, _tmpUnreadCount, _tmpLastMessageText, _tmpLastMessageTimestamp, _tmpGroupAtInfoList, _tmpDraftText, _tmpIsPinned, _tmpIsMute, _tmpOrderKey, _tmpMarkList, _tmpConversationGroupList, _tmpCustom);
            _result.add(_item);
         }

         result = _result;
      } finally {
         // Closed in finally so the statement is released even when a column lookup or a row read
         // throws.
         _stmt.close();
      }

      return result;
   }

   /**
    * One step runs the DELETE; the statement returns no rows, so the step result is ignored.
    */
   public static final Unit executeDeleteAll(String sql, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(sql);

      Unit result;
      try {
         _stmt.step();
         result = Unit.INSTANCE;
      } finally {
         _stmt.close();
      }

      return result;
   }

   /**
    * The shared insertion adapter prepares its INSERT OR REPLACE on the caller's connection, binds
    * the entity and executes it.
    */
   public static final Unit insertConversationOnConnection(ConversationDaoImpl dao, IMConversationEntity conversation, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      dao.__insertionAdapter.insert(_connection, conversation);
      return Unit.INSTANCE;
   }

   public static final Unit updateConversationOnConnection(ConversationDaoImpl dao, IMConversationEntity conversation, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Runs the adapter's UPDATE keyed on conversion_id. A conversation with no stored row
      // changes nothing.
      dao.__updateAdapter.handle(_connection, conversation);
      return Unit.INSTANCE;
   }

   public static final Unit deleteConversationOnConnection(ConversationDaoImpl dao, IMConversationEntity conversation, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // Runs the adapter's DELETE with the entity's conversion_id bound.
      dao.__deleteAdapter.handle(_connection, conversation);
      return Unit.INSTANCE;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Empty because every column is stored as a plain integer or text; list-like fields such as
       * mark_list travel as strings.
       */
      @NotNull
      public final List<KClass<?>> getRequiredConverters() {
         return CollectionsKt.emptyList();
      }
   }
}
