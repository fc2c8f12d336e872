/*
 * Implements the Room database for schema version 3, which holds four tables of channels,
 * conversations, user info and voice home modules. createOpenDelegate gives Room the callbacks
 * that create, drop and validate these tables. On each open, the delegate passes the connection to
 * the invalidation tracker through initConnection. Each of the four DAO getters reads a lazy
 * holder, so a DAO is built from this database on first request and reused after that. The same
 * four table names appear in createAllTables, dropAllTables, onValidateSchema, clearAllTables and
 * createInvalidationTracker, and all of these lists must change together.
 */
package com.melrinix.database;

import androidx.room.InvalidationTracker;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.database.dao.ChannelDao;
import app.database.dao.ChatChannelDao;
import app.database.dao.ConversationDaoImpl;
import app.database.dao.IMConversationDao;
import app.database.dao.UserInfoDao;
import app.database.dao.UserInfoDaoImpl;
import app.database.dao.VoiceHomeModuleDao;
import app.database.dao.VoiceHomeModuleDaoImpl;

import app.database.migration.Migration1To2;
import app.database.migration.Migration2To3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.RoomOpenDelegate;

import org.jetbrains.annotations.NotNull;

/**
 * Overrides the DAO getters and Room hooks declared by AppDatabase. Each instance owns its own
 * four lazy holders, so two database instances never share a DAO object.
 */
public final class AppDatabase_Impl extends AppDatabase {
   /**
    * This holder yields IMConversationDao, built by ConversationDaoImpl, and getConversationDao
    * returns it.
    */
   @NotNull
   public final Lazy<IMConversationDao> conversationDaoHolder = LazyKt.lazy(() -> conversationDaoHolder$lambda$1(this));
   /**
    * This holder yields ChatChannelDao, built by ChannelDao, and getChannelDao returns it.
    */
   @NotNull
   public final Lazy<ChatChannelDao> channelDaoHolder = LazyKt.lazy(() -> channelDaoHolder$lambda$0(this));
   /**
    * Yields the UserInfoDao built by UserInfoDaoImpl on the first getValue. Kotlin's lazy without
    * a mode argument is synchronized, so concurrent first calls still create only one instance,
    * and getUserInfoDao returns that same object afterwards.
    */
   @NotNull
   public final Lazy<UserInfoDao> userInfoDaoHolder = LazyKt.lazy(() -> userInfoDaoHolder$lambda$2(this));
   /**
    * Yields the VoiceHomeModuleDao built by VoiceHomeModuleDaoImpl. Like the other holders, it
    * runs its initializer only on the first getVoiceHomeModuleDao call.
    */
   @NotNull
   public final Lazy<VoiceHomeModuleDao> voiceHomeDaoHolder = LazyKt.lazy(() -> voiceHomeDaoHolder$lambda$3(this));

   /**
    * Initializer for channelDaoHolder. Each call makes a new ChannelDao bound to the given
    * database, and the holder calls it at most once.
    */
   public static final ChannelDao channelDaoHolder$lambda$0(AppDatabase_Impl database) {
      return new ChannelDao(database);
   }

   /**
    * Initializer for conversationDaoHolder, which receives the enclosing database so the
    * ConversationDaoImpl is tied to this instance.
    */
   public static final ConversationDaoImpl conversationDaoHolder$lambda$1(AppDatabase_Impl database) {
      return new ConversationDaoImpl(database);
   }

   /**
    * Initializer for userInfoDaoHolder, creating a UserInfoDaoImpl for the given database.
    */
   public static final UserInfoDaoImpl userInfoDaoHolder$lambda$2(AppDatabase_Impl database) {
      return new UserInfoDaoImpl(database);
   }

   /**
    * Initializer for voiceHomeDaoHolder, creating a VoiceHomeModuleDaoImpl for the given database.
    */
   public static final VoiceHomeModuleDaoImpl voiceHomeDaoHolder$lambda$3(AppDatabase_Impl database) {
      return new VoiceHomeModuleDaoImpl(database);
   }

   /**
    * Static bridge so the anonymous open delegate can pass the connection to internalInitInvalidationTracker on the enclosing
    * database.
    */
   public static final void initConnection(AppDatabase_Impl database, androidx.sqlite.SQLiteConnection connection) {
      // onOpen reaches this on every open of the database, so the tracker is set up against each
      // newly opened connection.
      database.internalInitInvalidationTracker(connection);
   }

   /**
    * Returns a fresh empty set, so nobody has to supply an auto-migration spec instance when this
    * database is built.
    */
   @Override
   @NotNull
   public Set<kotlin.reflect.KClass<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecClasses() {
      return new LinkedHashSet();
   }

   @Override
   @NotNull
   public Map<kotlin.reflect.KClass<?>, List<kotlin.reflect.KClass<?>>> getRequiredTypeConverterClasses() {
      // Keys each DAO interface to the converter list reported by its implementation's companion.
      // LinkedHashMap keeps the four entries in insertion order, and a new DAO needs its own entry
      // here.
      Map result = new LinkedHashMap();
      result.put(Reflection.getOrCreateKotlinClass(ChatChannelDao.class), ChannelDao.Companion.getRequiredConverters());
      result.put(Reflection.getOrCreateKotlinClass(IMConversationDao.class), ConversationDaoImpl.Companion.getRequiredConverters());
      result.put(Reflection.getOrCreateKotlinClass(UserInfoDao.class), UserInfoDaoImpl.Companion.getRequiredConverters());
      result.put(Reflection.getOrCreateKotlinClass(VoiceHomeModuleDao.class), VoiceHomeModuleDaoImpl.Companion.getRequiredConverters());
      return result;
   }

   // Creates, drops and validates the schema of database version 3.
   @Override
   @NotNull
   public RoomOpenDelegate createOpenDelegate() {
      // The first string must stay identical to the hash written into room_master_table in createAllTables. Both
      // strings and the version number 3 change together whenever any table below changes.
      return new RoomOpenDelegate(3, "2f8bdb7e71b89724bdaed6e8d41f91f4", "4004789b1c81ad10dcda090fd05897b6") {
         // Creates all four entity tables and then records the identity hash. IF NOT EXISTS lets
         // this run on a file that already holds some of the tables without failing.
         @Override
         public void createAllTables(androidx.sqlite.SQLiteConnection connection) {
            // Throws at once on a null connection before any SQL runs.
            Intrinsics.checkNotNullParameter(connection, "connection");
            // The primary key is server_id, not channel_id, so each server_id appears once while
            // channel_id may repeat. is_mute and is_pin are the only columns with a default, so
            // inserts may omit them and still meet NOT NULL.
            androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `IMQChatChannelEntity` (`channel_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `topic` TEXT, `custom` TEXT, `type` TEXT, `is_valid` INTEGER, `create_time` INTEGER, `update_time` INTEGER, `owner` TEXT, `view_mode` TEXT, `unread_count` INTEGER, `last_message_text` TEXT, `is_auto_subscribe` INTEGER, `is_mute` INTEGER NOT NULL DEFAULT false, `is_pin` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`server_id`))");
            // conversion_id is the key. conversion_type, unread_count, is_pinned, is_mute and
            // order_key are NOT NULL with no default, so every insert must give them a value.
            androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `IMConversationEntity` (`conversion_type` INTEGER NOT NULL, `conversion_id` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `conversion_name` TEXT, `conversion_logo` TEXT, `unread_count` INTEGER NOT NULL, `last_message_text` TEXT, `last_message_timestamp` INTEGER, `group_at_info_list` TEXT, `draft_text` TEXT, `is_pinned` INTEGER NOT NULL, `is_mute` INTEGER NOT NULL, `order_key` INTEGER NOT NULL, `mark_list` TEXT, `conversation_group_list` TEXT, `custom` TEXT, PRIMARY KEY(`conversion_id`))");
            // Keyed by user_id, and every other column may be null, so a row can hold only the
            // key.
            androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`user_id` TEXT NOT NULL, `uid` TEXT, `nickname` TEXT, `birthday` TEXT, `signature` TEXT, `avatar` TEXT, `gender` TEXT, `timestamp` INTEGER, `charm_value` INTEGER, `custom` TEXT, PRIMARY KEY(`user_id`))");
            // Keyed by type_id. The camelCase column names such as moduleType and borderColor must
            // be spelled the same way in onValidateSchema.
            androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VoiceHomeModuleEntity` (`type_id` TEXT NOT NULL, `moduleType` TEXT, `title` TEXT, `icon` TEXT, `cover` TEXT, `url` TEXT, `shareable` INTEGER, `exposure` TEXT, `shareType` TEXT, `borderColor` TEXT, PRIMARY KEY(`type_id`))");
            // Room keeps its identity hash in this table, separate from the entity tables, and no
            // drop or clear list here includes it.
            androidx.sqlite.SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 always overwrites the same single row, so
            // creating the tables again never leaves a second hash row behind.
            androidx.sqlite.SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f8bdb7e71b89724bdaed6e8d41f91f4')");
         }

         // Drops the four entity tables in the same order they are created. IF EXISTS keeps a
         // missing table from failing the drop, and room_master_table is left in place.
         @Override
         public void dropAllTables(androidx.sqlite.SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `IMQChatChannelEntity`");
            androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `IMConversationEntity`");
            androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `UserInfoEntity`");
            androidx.sqlite.SQLite.execSQL(connection, "DROP TABLE IF EXISTS `VoiceHomeModuleEntity`");
         }

         // Nothing runs after creation apart from the null check, so no seed rows are inserted.
         @Override
         public void onCreate(androidx.sqlite.SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
         }

         @Override
         public void onOpen(androidx.sqlite.SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Runs on every open, not only on the first creation, so the tracker always works on
            // the live connection.
            AppDatabase_Impl.initConnection(AppDatabase_Impl.this, connection);
         }

         // No work happens before migrations; only onPostMigrate does anything.
         @Override
         public void onPreMigrate(androidx.sqlite.SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
         }

         @Override
         public void onPostMigrate(androidx.sqlite.SQLiteConnection connection) {
            Intrinsics.checkNotNullParameter(connection, "connection");
            // Room's helper removes FTS sync triggers after a migration. None of the tables here
            // is declared as FTS.
            androidx.room.util.DBUtil.dropFtsSyncTriggers(connection);
         }

         // Compares each table found in the database with the expected columns.
         @Override
         public RoomOpenDelegate.ValidationResult onValidateSchema(androidx.sqlite.SQLiteConnection connection) {
            // Checks the four tables in a fixed order and returns on the first mismatch, so a
            // report names only one table even when several differ.
            Intrinsics.checkNotNullParameter(connection, "connection");
            Map _columnsIMQChatChannelEntity = new LinkedHashMap();
            // Each entry must mirror the CREATE TABLE in createAllTables: true marks a NOT NULL column, 1 marks
            // the PRIMARY KEY column, and the default text must read exactly as in the DDL, as
            // "false" does for is_mute and is_pin.
            _columnsIMQChatChannelEntity.put("channel_id", new androidx.room.util.TableInfo.Column("channel_id", "INTEGER", true, 0, null, 1));
            // server_id has key position 1 while channel_id above has 0, matching PRIMARY
            // KEY(`server_id`) in the DDL. Moving the key to another column means changing both
            // entries.
            _columnsIMQChatChannelEntity.put("server_id", new androidx.room.util.TableInfo.Column("server_id", "INTEGER", true, 1, null, 1));
            _columnsIMQChatChannelEntity.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("cover", new androidx.room.util.TableInfo.Column("cover", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("topic", new androidx.room.util.TableInfo.Column("topic", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("custom", new androidx.room.util.TableInfo.Column("custom", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_valid", new androidx.room.util.TableInfo.Column("is_valid", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("create_time", new androidx.room.util.TableInfo.Column("create_time", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("update_time", new androidx.room.util.TableInfo.Column("update_time", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("owner", new androidx.room.util.TableInfo.Column("owner", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("view_mode", new androidx.room.util.TableInfo.Column("view_mode", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("unread_count", new androidx.room.util.TableInfo.Column("unread_count", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("last_message_text", new androidx.room.util.TableInfo.Column("last_message_text", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_auto_subscribe", new androidx.room.util.TableInfo.Column("is_auto_subscribe", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_mute", new androidx.room.util.TableInfo.Column("is_mute", "INTEGER", true, 0, "false", 1));
            _columnsIMQChatChannelEntity.put("is_pin", new androidx.room.util.TableInfo.Column("is_pin", "INTEGER", true, 0, "false", 1));
            // Both sets are empty, so a table that has gained any foreign key or index no longer
            // equals the expected description and fails validation.
            Set _foreignKeysIMQChatChannelEntity = new LinkedHashSet();
            Set _indicesIMQChatChannelEntity = new LinkedHashSet();
            androidx.room.util.TableInfo _infoIMQChatChannelEntity = new androidx.room.util.TableInfo("IMQChatChannelEntity", _columnsIMQChatChannelEntity, _foreignKeysIMQChatChannelEntity, _indicesIMQChatChannelEntity);
            // Reads the description of the table as it currently exists through the given
            // connection, for comparison with the expected one built above.
            androidx.room.util.TableInfo currentIMQChatChannelEntity = androidx.room.util.TableInfo.read(connection, "IMQChatChannelEntity");
            if (!_infoIMQChatChannelEntity.equals(currentIMQChatChannelEntity)) {
               // The failure message names the table and its entity class, followed by the
               // expected and found descriptions, so a maintainer can diff the two.
               return new RoomOpenDelegate.ValidationResult(false, "IMQChatChannelEntity(com.melrinix.database.entity.IMQChatChannelEntity).\n Expected:\n" + _infoIMQChatChannelEntity + "\n Found:\n" + currentIMQChatChannelEntity);
            } else {
               // Reached only after the channel table matched, and the conversation table is
               // checked the same way.
               Map _columnsIMConversationEntity = new LinkedHashMap();
               _columnsIMConversationEntity.put("conversion_type", new androidx.room.util.TableInfo.Column("conversion_type", "INTEGER", true, 0, null, 1));
               // conversion_id carries key position 1. The five NOT NULL INTEGER columns are
               // marked true here and have no default, matching the DDL.
               _columnsIMConversationEntity.put("conversion_id", new androidx.room.util.TableInfo.Column("conversion_id", "TEXT", true, 1, null, 1));
               _columnsIMConversationEntity.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("group_id", new androidx.room.util.TableInfo.Column("group_id", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversion_name", new androidx.room.util.TableInfo.Column("conversion_name", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversion_logo", new androidx.room.util.TableInfo.Column("conversion_logo", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("unread_count", new androidx.room.util.TableInfo.Column("unread_count", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("last_message_text", new androidx.room.util.TableInfo.Column("last_message_text", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("last_message_timestamp", new androidx.room.util.TableInfo.Column("last_message_timestamp", "INTEGER", false, 0, null, 1));
               _columnsIMConversationEntity.put("group_at_info_list", new androidx.room.util.TableInfo.Column("group_at_info_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("draft_text", new androidx.room.util.TableInfo.Column("draft_text", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("is_pinned", new androidx.room.util.TableInfo.Column("is_pinned", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("is_mute", new androidx.room.util.TableInfo.Column("is_mute", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("order_key", new androidx.room.util.TableInfo.Column("order_key", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("mark_list", new androidx.room.util.TableInfo.Column("mark_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversation_group_list", new androidx.room.util.TableInfo.Column("conversation_group_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("custom", new androidx.room.util.TableInfo.Column("custom", "TEXT", false, 0, null, 1));
               // No foreign keys or indices are expected for conversations either.
               Set _foreignKeysIMConversationEntity = new LinkedHashSet();
               Set _indicesIMConversationEntity = new LinkedHashSet();
               androidx.room.util.TableInfo _infoIMConversationEntity = new androidx.room.util.TableInfo("IMConversationEntity", _columnsIMConversationEntity, _foreignKeysIMConversationEntity, _indicesIMConversationEntity);
               androidx.room.util.TableInfo currentIMConversationEntity = androidx.room.util.TableInfo.read(connection, "IMConversationEntity");
               if (!_infoIMConversationEntity.equals(currentIMConversationEntity)) {
                  return new RoomOpenDelegate.ValidationResult(false, "IMConversationEntity(com.melrinix.database.entity.IMConversationEntity).\n Expected:\n" + _infoIMConversationEntity + "\n Found:\n" + currentIMConversationEntity);
               } else {
                  // Checked only after the first two tables pass. user_id, at key position 1, is
                  // the only non-null column.
                  Map _columnsUserInfoEntity = new LinkedHashMap();
                  _columnsUserInfoEntity.put("user_id", new androidx.room.util.TableInfo.Column("user_id", "TEXT", true, 1, null, 1));
                  _columnsUserInfoEntity.put("uid", new androidx.room.util.TableInfo.Column("uid", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("nickname", new androidx.room.util.TableInfo.Column("nickname", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("birthday", new androidx.room.util.TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("signature", new androidx.room.util.TableInfo.Column("signature", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("avatar", new androidx.room.util.TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("gender", new androidx.room.util.TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                  _columnsUserInfoEntity.put("charm_value", new androidx.room.util.TableInfo.Column("charm_value", "INTEGER", false, 0, null, 1));
                  _columnsUserInfoEntity.put("custom", new androidx.room.util.TableInfo.Column("custom", "TEXT", false, 0, null, 1));
                  Set _foreignKeysUserInfoEntity = new LinkedHashSet();
                  Set _indicesUserInfoEntity = new LinkedHashSet();
                  androidx.room.util.TableInfo _infoUserInfoEntity = new androidx.room.util.TableInfo("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
                  // If UserInfoEntity is missing, the read returns a description that does not
                  // equal the expected one, so validation fails here.
                  androidx.room.util.TableInfo currentUserInfoEntity = androidx.room.util.TableInfo.read(connection, "UserInfoEntity");
                  if (!_infoUserInfoEntity.equals(currentUserInfoEntity)) {
                     return new RoomOpenDelegate.ValidationResult(false, "UserInfoEntity(com.melrinix.database.entity.UserInfoEntity).\n Expected:\n" + _infoUserInfoEntity + "\n Found:\n" + currentUserInfoEntity);
                  } else {
                     // Last table checked, keyed by type_id, with every other column nullable.
                     Map _columnsVoiceHomeModuleEntity = new LinkedHashMap();
                     _columnsVoiceHomeModuleEntity.put("type_id", new androidx.room.util.TableInfo.Column("type_id", "TEXT", true, 1, null, 1));
                     _columnsVoiceHomeModuleEntity.put("moduleType", new androidx.room.util.TableInfo.Column("moduleType", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("icon", new androidx.room.util.TableInfo.Column("icon", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("cover", new androidx.room.util.TableInfo.Column("cover", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("url", new androidx.room.util.TableInfo.Column("url", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("shareable", new androidx.room.util.TableInfo.Column("shareable", "INTEGER", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("exposure", new androidx.room.util.TableInfo.Column("exposure", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("shareType", new androidx.room.util.TableInfo.Column("shareType", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("borderColor", new androidx.room.util.TableInfo.Column("borderColor", "TEXT", false, 0, null, 1));
                     Set _foreignKeysVoiceHomeModuleEntity = new LinkedHashSet();
                     Set _indicesVoiceHomeModuleEntity = new LinkedHashSet();
                     androidx.room.util.TableInfo _infoVoiceHomeModuleEntity = new androidx.room.util.TableInfo("VoiceHomeModuleEntity", _columnsVoiceHomeModuleEntity, _foreignKeysVoiceHomeModuleEntity, _indicesVoiceHomeModuleEntity);
                     androidx.room.util.TableInfo currentVoiceHomeModuleEntity = androidx.room.util.TableInfo.read(connection, "VoiceHomeModuleEntity");
                     if (!_infoVoiceHomeModuleEntity.equals(currentVoiceHomeModuleEntity)) {
                        return new RoomOpenDelegate.ValidationResult(false, "VoiceHomeModuleEntity(com.melrinix.database.entity.VoiceHomeModuleEntity).\n Expected:\n" + _infoVoiceHomeModuleEntity + "\n Found:\n" + currentVoiceHomeModuleEntity);
                     } else {
                        // True with no message only when all four tables match exactly.
                        return new RoomOpenDelegate.ValidationResult(true, null);
                     }
                  }
               }
            }
         }
      };
   }

   /**
    * Deletes the rows of the four entity tables.
    */
   @Override
   public void clearAllTables() {
      // The four names must match the tables created in createAllTables; room_master_table is not listed.
      super.performClear(false, "IMQChatChannelEntity", "IMConversationEntity", "UserInfoEntity", "VoiceHomeModuleEntity");
   }

   @Override
   @NotNull
   public List<androidx.room.migration.Migration> createAutoMigrations(@NotNull Map<kotlin.reflect.KClass<? extends androidx.room.migration.AutoMigrationSpec>, ? extends androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
      // The specs map is checked for null but otherwise not read.
      Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
      // Builds a new list on each call holding both migrations in order, 1 to 2 and then 2 to 3,
      // so a version-1 file can reach version 3.
      List migrations = new ArrayList();
      migrations.add(new Migration1To2());
      migrations.add(new Migration2To3());
      return migrations;
   }

   @Override
   @NotNull
   public InvalidationTracker createInvalidationTracker() {
      // Both maps stay empty, since no table is backed by a shadow table and no view depends on
      // these tables.
      Map shadowTablesMap = new LinkedHashMap();
      Map viewTables = new LinkedHashMap();
      // No shadow tables or views are registered, so only these four tables are tracked. A new
      // table must be added here as well as in createAllTables, dropAllTables, onValidateSchema and clearAllTables.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "IMQChatChannelEntity", "IMConversationEntity", "UserInfoEntity", "VoiceHomeModuleEntity");
   }

   @Override
   @NotNull
   public IMConversationDao getConversationDao() {
      // First call builds the ConversationDaoImpl through the holder, and later calls return that
      // same instance.
      return this.conversationDaoHolder.getValue();
   }

   @Override
   @NotNull
   public ChatChannelDao getChannelDao() {
      // Returns the cached ChannelDao, which is created on first use.
      return this.channelDaoHolder.getValue();
   }

   @Override
   @NotNull
   public UserInfoDao getUserInfoDao() {
      // Returns the cached UserInfoDaoImpl from userInfoDaoHolder.
      return this.userInfoDaoHolder.getValue();
   }

   @Override
   @NotNull
   public VoiceHomeModuleDao getVoiceHomeModuleDao() {
      // Returns the cached VoiceHomeModuleDaoImpl from voiceHomeDaoHolder.
      return this.voiceHomeDaoHolder.getValue();
   }
}
