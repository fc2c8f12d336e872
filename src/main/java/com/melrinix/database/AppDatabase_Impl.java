package com.melrinix.database;

import androidx.room.InvalidationTracker;

import c10.i0_2;
import c10.k0_2;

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

import d20.m0_2;
import d20.m1_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l7.x1_2;

import z80.l_2;

public final class AppDatabase_Impl extends AppDatabase {
   /**
    * The field name does not follow the type: this holder yields IMConversationDao, built by
    * ConversationDaoImpl, and getChannelDao returns it.
    */
   @l_2
   public final i0_2<IMConversationDao> channelDaoHolder = k0_2.b(() -> channelDaoHolder$lambda$1(this));
   /**
    * This holder yields ChatChannelDao, built by ChannelDao, and getConversationDao returns it.
    */
   @l_2
   public final i0_2<ChatChannelDao> conversationDaoHolder = k0_2.b(() -> conversationDaoHolder$lambda$0(this));
   @l_2
   public final i0_2<UserInfoDao> userInfoDaoHolder = k0_2.b(() -> userInfoDaoHolder$lambda$2(this));
   @l_2
   public final i0_2<VoiceHomeModuleDao> voiceHomeDaoHolder = k0_2.b(() -> voiceHomeDaoHolder$lambda$3(this));

   /**
    * Each factory hands this database instance to the DAO it builds.
    */
   public static final ChannelDao conversationDaoHolder$lambda$0(AppDatabase_Impl database) {
      return new ChannelDao(database);
   }

   public static final ConversationDaoImpl channelDaoHolder$lambda$1(AppDatabase_Impl database) {
      return new ConversationDaoImpl(database);
   }

   public static final UserInfoDaoImpl userInfoDaoHolder$lambda$2(AppDatabase_Impl database) {
      return new UserInfoDaoImpl(database);
   }

   public static final VoiceHomeModuleDaoImpl voiceHomeDaoHolder$lambda$3(AppDatabase_Impl database) {
      return new VoiceHomeModuleDaoImpl(database);
   }

   /**
    * Static bridge so the anonymous object in r can pass the connection to W on the enclosing
    * database.
    */
   public static final void initConnection(AppDatabase_Impl database, z7.c_2 connection) {
      database.W(connection);
   }

   @Override
   @l_2
   public Set<n20.d_2<? extends p7.a_2>> F() {
      // Always returns a new, empty set.
      return new LinkedHashSet();
   }

   @Override
   @l_2
   public Map<n20.d_2<?>, List<n20.d_2<?>>> H() {
      Map result = new LinkedHashMap();
      // Each key must pair with the dependencies of the class that actually builds that DAO in the
      // holders above. ChatChannelDao is built by ChannelDao, and IMConversationDao is built by
      // ConversationDaoImpl.
      result.put(m1_2.d(ChatChannelDao.class), ChannelDao.Companion.getDependencies());
      result.put(m1_2.d(IMConversationDao.class), ConversationDaoImpl.Companion.getDependencies());
      result.put(m1_2.d(UserInfoDao.class), UserInfoDaoImpl.Companion.getDependencies());
      result.put(m1_2.d(VoiceHomeModuleDao.class), VoiceHomeModuleDaoImpl.Companion.getDependencies());
      return result;
   }

   // Creates, drops and validates the schema of database version 3.
   @Override
   @l_2
   public x1_2 r() {
      // The first string must stay identical to the hash written into room_master_table in a. Both
      // strings and the version number 3 change together whenever any table below changes.
      return new x1_2(3, "2f8bdb7e71b89724bdaed6e8d41f91f4", "40400f86a5a279acf5f773c968e328dd") {
         @Override
         public void a(z7.c_2 connection) {
            m0_2.p(connection, "connection");
            // The primary key is server_id, not channel_id, so two channels with the same
            // server_id share one row; channel_id is only required to be NOT NULL.
            z7.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `IMQChatChannelEntity` (`channel_id` INTEGER NOT NULL, `server_id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, `topic` TEXT, `custom` TEXT, `type` TEXT, `is_valid` INTEGER, `create_time` INTEGER, `update_time` INTEGER, `owner` TEXT, `view_mode` TEXT, `unread_count` INTEGER, `last_message_text` TEXT, `is_auto_subscribe` INTEGER, `is_mute` INTEGER NOT NULL DEFAULT false, `is_pin` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`server_id`))");
            // conversion_id is the primary key. unread_count, is_pinned, is_mute and order_key are
            // NOT NULL with no default, so every insert must supply them.
            z7.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `IMConversationEntity` (`conversion_type` INTEGER NOT NULL, `conversion_id` TEXT NOT NULL, `user_id` TEXT, `group_id` TEXT, `conversion_name` TEXT, `conversion_logo` TEXT, `unread_count` INTEGER NOT NULL, `last_message_text` TEXT, `last_message_timestamp` INTEGER, `group_at_info_list` TEXT, `draft_text` TEXT, `is_pinned` INTEGER NOT NULL, `is_mute` INTEGER NOT NULL, `order_key` INTEGER NOT NULL, `mark_list` TEXT, `conversation_group_list` TEXT, `custom` TEXT, PRIMARY KEY(`conversion_id`))");
            z7.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `UserInfoEntity` (`user_id` TEXT NOT NULL, `uid` TEXT, `nickname` TEXT, `birthday` TEXT, `signature` TEXT, `avatar` TEXT, `gender` TEXT, `timestamp` INTEGER, `charm_value` INTEGER, `custom` TEXT, PRIMARY KEY(`user_id`))");
            z7.b_2.a(connection, "CREATE TABLE IF NOT EXISTS `VoiceHomeModuleEntity` (`type_id` TEXT NOT NULL, `moduleType` TEXT, `title` TEXT, `icon` TEXT, `cover` TEXT, `url` TEXT, `shareable` INTEGER, `exposure` TEXT, `shareType` TEXT, `borderColor` TEXT, PRIMARY KEY(`type_id`))");
            z7.b_2.a(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // INSERT OR REPLACE on the fixed id 42 keeps room_master_table at one row, so running
            // this again replaces the hash instead of adding a second row.
            z7.b_2.a(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2f8bdb7e71b89724bdaed6e8d41f91f4')");
         }

         @Override
         public void b(z7.c_2 connection) {
            m0_2.p(connection, "connection");
            // Only the four entity tables are dropped; room_master_table is left in place.
            z7.b_2.a(connection, "DROP TABLE IF EXISTS `IMQChatChannelEntity`");
            z7.b_2.a(connection, "DROP TABLE IF EXISTS `IMConversationEntity`");
            z7.b_2.a(connection, "DROP TABLE IF EXISTS `UserInfoEntity`");
            z7.b_2.a(connection, "DROP TABLE IF EXISTS `VoiceHomeModuleEntity`");
         }

         @Override
         public void f(z7.c_2 connection) {
            m0_2.p(connection, "connection");
         }

         @Override
         public void g(z7.c_2 connection) {
            m0_2.p(connection, "connection");
            AppDatabase_Impl.initConnection(AppDatabase_Impl.this, connection);
         }

         @Override
         public void h(z7.c_2 connection) {
            m0_2.p(connection, "connection");
         }

         @Override
         public void i(z7.c_2 connection) {
            m0_2.p(connection, "connection");
            s7.c_2.c(connection);
         }

         // Compares each table found in the database with the expected columns.
         @Override
         public x1_2.a_2 j(z7.c_2 connection) {
            m0_2.p(connection, "connection");
            Map _columnsIMQChatChannelEntity = new LinkedHashMap();
            // Each entry must mirror the CREATE TABLE in a: true marks a NOT NULL column, 1 marks
            // the PRIMARY KEY column, and the default text must read exactly as in the DDL, as
            // "false" does for is_mute and is_pin.
            _columnsIMQChatChannelEntity.put("channel_id", new s7.w_2.a_2("channel_id", "INTEGER", true, 0, null, 1));
            _columnsIMQChatChannelEntity.put("server_id", new s7.w_2.a_2("server_id", "INTEGER", true, 1, null, 1));
            _columnsIMQChatChannelEntity.put("name", new s7.w_2.a_2("name", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("cover", new s7.w_2.a_2("cover", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("topic", new s7.w_2.a_2("topic", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("custom", new s7.w_2.a_2("custom", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("type", new s7.w_2.a_2("type", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_valid", new s7.w_2.a_2("is_valid", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("create_time", new s7.w_2.a_2("create_time", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("update_time", new s7.w_2.a_2("update_time", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("owner", new s7.w_2.a_2("owner", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("view_mode", new s7.w_2.a_2("view_mode", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("unread_count", new s7.w_2.a_2("unread_count", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("last_message_text", new s7.w_2.a_2("last_message_text", "TEXT", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_auto_subscribe", new s7.w_2.a_2("is_auto_subscribe", "INTEGER", false, 0, null, 1));
            _columnsIMQChatChannelEntity.put("is_mute", new s7.w_2.a_2("is_mute", "INTEGER", true, 0, "false", 1));
            _columnsIMQChatChannelEntity.put("is_pin", new s7.w_2.a_2("is_pin", "INTEGER", true, 0, "false", 1));
            Set _foreignKeysIMQChatChannelEntity = new LinkedHashSet();
            Set _indicesIMQChatChannelEntity = new LinkedHashSet();
            s7.w_2 _infoIMQChatChannelEntity = new s7.w_2("IMQChatChannelEntity", _columnsIMQChatChannelEntity, _foreignKeysIMQChatChannelEntity, _indicesIMQChatChannelEntity);
            s7.w_2 currentIMQChatChannelEntity = s7.w_2.e.b(connection, "IMQChatChannelEntity");
            // Tables are checked one at a time and the method returns on the first mismatch, so
            // the message names only that table even if later ones also differ.
            if (!_infoIMQChatChannelEntity.equals(currentIMQChatChannelEntity)) {
               return new x1_2.a_2(false, "IMQChatChannelEntity(com.melrinix.database.entity.IMQChatChannelEntity).\n Expected:\n" + _infoIMQChatChannelEntity + "\n Found:\n" + currentIMQChatChannelEntity);
            } else {
               Map _columnsIMConversationEntity = new LinkedHashMap();
               _columnsIMConversationEntity.put("conversion_type", new s7.w_2.a_2("conversion_type", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("conversion_id", new s7.w_2.a_2("conversion_id", "TEXT", true, 1, null, 1));
               _columnsIMConversationEntity.put("user_id", new s7.w_2.a_2("user_id", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("group_id", new s7.w_2.a_2("group_id", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversion_name", new s7.w_2.a_2("conversion_name", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversion_logo", new s7.w_2.a_2("conversion_logo", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("unread_count", new s7.w_2.a_2("unread_count", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("last_message_text", new s7.w_2.a_2("last_message_text", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("last_message_timestamp", new s7.w_2.a_2("last_message_timestamp", "INTEGER", false, 0, null, 1));
               _columnsIMConversationEntity.put("group_at_info_list", new s7.w_2.a_2("group_at_info_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("draft_text", new s7.w_2.a_2("draft_text", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("is_pinned", new s7.w_2.a_2("is_pinned", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("is_mute", new s7.w_2.a_2("is_mute", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("order_key", new s7.w_2.a_2("order_key", "INTEGER", true, 0, null, 1));
               _columnsIMConversationEntity.put("mark_list", new s7.w_2.a_2("mark_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("conversation_group_list", new s7.w_2.a_2("conversation_group_list", "TEXT", false, 0, null, 1));
               _columnsIMConversationEntity.put("custom", new s7.w_2.a_2("custom", "TEXT", false, 0, null, 1));
               Set _foreignKeysIMConversationEntity = new LinkedHashSet();
               Set _indicesIMConversationEntity = new LinkedHashSet();
               s7.w_2 _infoIMConversationEntity = new s7.w_2("IMConversationEntity", _columnsIMConversationEntity, _foreignKeysIMConversationEntity, _indicesIMConversationEntity);
               s7.w_2 currentIMConversationEntity = s7.w_2.e.b(connection, "IMConversationEntity");
               if (!_infoIMConversationEntity.equals(currentIMConversationEntity)) {
                  return new x1_2.a_2(false, "IMConversationEntity(com.melrinix.database.entity.IMConversationEntity).\n Expected:\n" + _infoIMConversationEntity + "\n Found:\n" + currentIMConversationEntity);
               } else {
                  Map _columnsUserInfoEntity = new LinkedHashMap();
                  _columnsUserInfoEntity.put("user_id", new s7.w_2.a_2("user_id", "TEXT", true, 1, null, 1));
                  _columnsUserInfoEntity.put("uid", new s7.w_2.a_2("uid", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("nickname", new s7.w_2.a_2("nickname", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("birthday", new s7.w_2.a_2("birthday", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("signature", new s7.w_2.a_2("signature", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("avatar", new s7.w_2.a_2("avatar", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("gender", new s7.w_2.a_2("gender", "TEXT", false, 0, null, 1));
                  _columnsUserInfoEntity.put("timestamp", new s7.w_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                  _columnsUserInfoEntity.put("charm_value", new s7.w_2.a_2("charm_value", "INTEGER", false, 0, null, 1));
                  _columnsUserInfoEntity.put("custom", new s7.w_2.a_2("custom", "TEXT", false, 0, null, 1));
                  Set _foreignKeysUserInfoEntity = new LinkedHashSet();
                  Set _indicesUserInfoEntity = new LinkedHashSet();
                  s7.w_2 _infoUserInfoEntity = new s7.w_2("UserInfoEntity", _columnsUserInfoEntity, _foreignKeysUserInfoEntity, _indicesUserInfoEntity);
                  s7.w_2 currentUserInfoEntity = s7.w_2.e.b(connection, "UserInfoEntity");
                  if (!_infoUserInfoEntity.equals(currentUserInfoEntity)) {
                     return new x1_2.a_2(false, "UserInfoEntity(com.melrinix.database.entity.UserInfoEntity).\n Expected:\n" + _infoUserInfoEntity + "\n Found:\n" + currentUserInfoEntity);
                  } else {
                     Map _columnsVoiceHomeModuleEntity = new LinkedHashMap();
                     _columnsVoiceHomeModuleEntity.put("type_id", new s7.w_2.a_2("type_id", "TEXT", true, 1, null, 1));
                     _columnsVoiceHomeModuleEntity.put("moduleType", new s7.w_2.a_2("moduleType", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("title", new s7.w_2.a_2("title", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("icon", new s7.w_2.a_2("icon", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("cover", new s7.w_2.a_2("cover", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("url", new s7.w_2.a_2("url", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("shareable", new s7.w_2.a_2("shareable", "INTEGER", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("exposure", new s7.w_2.a_2("exposure", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("shareType", new s7.w_2.a_2("shareType", "TEXT", false, 0, null, 1));
                     _columnsVoiceHomeModuleEntity.put("borderColor", new s7.w_2.a_2("borderColor", "TEXT", false, 0, null, 1));
                     Set _foreignKeysVoiceHomeModuleEntity = new LinkedHashSet();
                     Set _indicesVoiceHomeModuleEntity = new LinkedHashSet();
                     s7.w_2 _infoVoiceHomeModuleEntity = new s7.w_2("VoiceHomeModuleEntity", _columnsVoiceHomeModuleEntity, _foreignKeysVoiceHomeModuleEntity, _indicesVoiceHomeModuleEntity);
                     s7.w_2 currentVoiceHomeModuleEntity = s7.w_2.e.b(connection, "VoiceHomeModuleEntity");
                     if (!_infoVoiceHomeModuleEntity.equals(currentVoiceHomeModuleEntity)) {
                        return new x1_2.a_2(false, "VoiceHomeModuleEntity(com.melrinix.database.entity.VoiceHomeModuleEntity).\n Expected:\n" + _infoVoiceHomeModuleEntity + "\n Found:\n" + currentVoiceHomeModuleEntity);
                     } else {
                        // Reached only when all four tables equal their expected definitions.
                        return new x1_2.a_2(true, null);
                     }
                  }
               }
            }
         }
      };
   }

   @Override
   public void k() {
      // The four names must match the tables created in a; room_master_table is not listed.
      super.c0(false, "IMQChatChannelEntity", "IMConversationEntity", "UserInfoEntity", "VoiceHomeModuleEntity");
   }

   @Override
   @l_2
   public List<p7.b_2> n(@l_2 Map<n20.d_2<? extends p7.a_2>, ? extends p7.a_2> autoMigrationSpecs) {
      m0_2.p(autoMigrationSpecs, "autoMigrationSpecs");
      List migrations = new ArrayList();
      // Steps are added in version order, so a database at version 1 or 2 reaches version 3 by
      // chaining them. A later schema version needs a step from 3 appended after these.
      migrations.add(new Migration1To2());
      migrations.add(new Migration2To3());
      return migrations;
   }

   @Override
   @l_2
   public InvalidationTracker q() {
      Map shadowTablesMap = new LinkedHashMap();
      Map viewTables = new LinkedHashMap();
      // No shadow tables or views are registered, so only these four tables are tracked. A new
      // table must be added here as well as in a, b, j and k.
      return new InvalidationTracker(this, shadowTablesMap, viewTables, "IMQChatChannelEntity", "IMConversationEntity", "UserInfoEntity", "VoiceHomeModuleEntity");
   }

   @Override
   @l_2
   public IMConversationDao getChannelDao() {
      return this.channelDaoHolder.getValue();
   }

   @Override
   @l_2
   public ChatChannelDao getConversationDao() {
      return this.conversationDaoHolder.getValue();
   }

   @Override
   @l_2
   public UserInfoDao getUserInfoDao() {
      return this.userInfoDaoHolder.getValue();
   }

   @Override
   @l_2
   public VoiceHomeModuleDao getVoiceHomeModuleDao() {
      return this.voiceHomeDaoHolder.getValue();
   }
}
