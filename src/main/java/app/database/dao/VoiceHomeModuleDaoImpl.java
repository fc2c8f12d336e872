/*
 * Implements the voice home module DAO, which reads all modules, deletes all of them, or inserts a
 * batch, each through DBUtil.performSuspending on the Room database. queryAllModules maps each row
 * of VoiceHomeModuleEntity to an entity. The insert path hands the whole array to one INSERT OR
 * REPLACE adapter built in the constructor. Bulk delete prepares its own statement. The static
 * helpers take the DAO explicitly, and the lambdas pass this.
 */
package app.database.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.melrinix.database.entity.VoiceHomeModuleEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * This DAO has no per-module update or delete. Through it, rows change only by replace-on-insert
 * or by clearing the whole table.
 */
@SourceDebugExtension({"SMAP\nVoiceHomeModuleDao_Impl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 VoiceHomeModuleDao_Impl.kt\ncom/melrinix/database/dao/VoiceHomeModuleDao_Impl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,200:1\n1#2:201\n*E\n"})
public final class VoiceHomeModuleDaoImpl implements VoiceHomeModuleDao {
   @NotNull
   public static final Companion Companion = new Companion(null);
   // Database whose connections run every call of this DAO.
   @NotNull
   public final RoomDatabase __db;
   // OR REPLACE adapter, so a module that clashes with a stored row overwrites it instead of
   // failing.
   @NotNull
   public final EntityInsertAdapter<VoiceHomeModuleEntity> __insertionAdapter;

   public VoiceHomeModuleDaoImpl(@NotNull RoomDatabase __db) {
      Intrinsics.checkNotNullParameter(__db, "__db");
      this.__db = __db;
      this.__insertionAdapter = new VoiceHomeModuleInsertAdapter();
   }

   @Override
   @Nullable
   public Object getAllModules(@NotNull Continuation<? super List<VoiceHomeModuleEntity>> completion) {
      String _sql = "SELECT * FROM VoiceHomeModuleEntity";
      // Read-only, with no transaction. The list or the suspension marker is returned unchanged.
      return DBUtil.performSuspending(__db, true, false, (connection) -> {
         return VoiceHomeModuleDaoImpl.queryAllModules(_sql, connection);
      }, completion);
   }

   @Override
   @Nullable
   public Object deleteAllModules(@NotNull Continuation<? super Unit> completion) {
      String _sql = "DELETE FROM VoiceHomeModuleEntity";
      // Runs as a write inside a transaction, so a failed delete leaves the table intact.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return VoiceHomeModuleDaoImpl.executeDeleteAll(_sql, connection);
      }, completion);
      // Hand the suspension marker back to the caller while the work is still pending
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   @Override
   @Nullable
   public Object insertModules(@NotNull VoiceHomeModuleEntity[] modules, @NotNull Continuation<? super Unit> completion) {
      // The whole array is inserted inside one transaction, so if any element fails, none of the
      // batch remains.
      Object result = DBUtil.performSuspending(__db, false, true, (connection) -> {
         return VoiceHomeModuleDaoImpl.insertModulesOnConnection(this, modules, connection);
      }, completion);
      if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
         return result;
      }
      return Unit.INSTANCE;
   }

   // Looks up each of the 10 column indices by name before the loop, and a missing column throws.
   // With no ORDER BY, the row order is whatever SQLite returns.
   public static final List<VoiceHomeModuleEntity> queryAllModules(String sql, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(sql);

      List result;
      try {
         // The entity's id comes from the type_id column and is read without a null check.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type_id");
         int _columnIndexOfModuleType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "moduleType");
         int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
         int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
         int _columnIndexOfCover = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cover");
         int _columnIndexOfUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "url");
         int _columnIndexOfShareable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareable");
         int _columnIndexOfExposure = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "exposure");
         int _columnIndexOfShareType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareType");
         int _columnIndexOfBorderColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "borderColor");
         // An empty table yields an empty list, not null.
         List _result = new ArrayList();

         while(_stmt.step()) {
            String _tmpId = _stmt.getText(_columnIndexOfId);
            String _tmpModuleType;
            if (_stmt.isNull(_columnIndexOfModuleType)) {
               _tmpModuleType = null;
            } else {
               _tmpModuleType = _stmt.getText(_columnIndexOfModuleType);
            }

            String _tmpTitle;
            if (_stmt.isNull(_columnIndexOfTitle)) {
               _tmpTitle = null;
            } else {
               _tmpTitle = _stmt.getText(_columnIndexOfTitle);
            }

            String _tmpIcon;
            if (_stmt.isNull(_columnIndexOfIcon)) {
               _tmpIcon = null;
            } else {
               _tmpIcon = _stmt.getText(_columnIndexOfIcon);
            }

            String _tmpCover;
            if (_stmt.isNull(_columnIndexOfCover)) {
               _tmpCover = null;
            } else {
               _tmpCover = _stmt.getText(_columnIndexOfCover);
            }

            String _tmpUrl;
            if (_stmt.isNull(_columnIndexOfUrl)) {
               _tmpUrl = null;
            } else {
               _tmpUrl = _stmt.getText(_columnIndexOfUrl);
            }

            // Nullable boolean stored as a nullable 0/1 integer
            Boolean _tmpShareable;
            Integer shareableInt;
            if (_stmt.isNull(_columnIndexOfShareable)) {
               shareableInt = null;
            } else {
               shareableInt = (int)_stmt.getLong(_columnIndexOfShareable);
            }

            // NULL gives null, 0 gives false, and 1 or any other nonzero value such as 7 gives
            // true.
            if (shareableInt == null) {
               _tmpShareable = null;
            } else {
               _tmpShareable = shareableInt != 0;
            }

            String _tmpExposure;
            if (_stmt.isNull(_columnIndexOfExposure)) {
               _tmpExposure = null;
            } else {
               _tmpExposure = _stmt.getText(_columnIndexOfExposure);
            }

            String _tmpShareType;
            if (_stmt.isNull(_columnIndexOfShareType)) {
               _tmpShareType = null;
            } else {
               _tmpShareType = _stmt.getText(_columnIndexOfShareType);
            }

            String _tmpBorderColor;
            if (_stmt.isNull(_columnIndexOfBorderColor)) {
               _tmpBorderColor = null;
            } else {
               _tmpBorderColor = _stmt.getText(_columnIndexOfBorderColor);
            }

            VoiceHomeModuleEntity _item = new VoiceHomeModuleEntity(_tmpId, _tmpModuleType, _tmpTitle, _tmpIcon, _tmpCover, _tmpUrl, _tmpShareable, _tmpExposure, _tmpShareType, _tmpBorderColor);
            _result.add(_item);
         }

         result = _result;
      } finally {
         // Closed in finally so the statement is released even if a read throws.
         _stmt.close();
      }

      return result;
   }

   public static final Unit executeDeleteAll(String sql, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      SQLiteStatement _stmt = _connection.prepare(sql);

      Unit result;
      try {
         // One step runs the DELETE; it returns no rows.
         _stmt.step();
         result = Unit.INSTANCE;
      } finally {
         _stmt.close();
      }

      return result;
   }

   public static final Unit insertModulesOnConnection(VoiceHomeModuleDaoImpl dao, VoiceHomeModuleEntity[] modules, SQLiteConnection _connection) {
      Intrinsics.checkNotNullParameter(_connection, "_connection");
      // The adapter binds and runs its prepared statement once for each element in array order, so
      // an empty array writes nothing.
      dao.__insertionAdapter.insert(_connection, modules);
      return Unit.INSTANCE;
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final List<KClass<?>> getRequiredConverters() {
         // Empty because shareable is mapped to an integer by hand and every other column is text.
         return CollectionsKt.emptyList();
      }
   }
}
