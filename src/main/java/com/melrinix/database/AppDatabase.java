/*
 * Holds one process-wide Room database. getInstance(context) builds it on the first call and
 * stores it in the volatile instance field, which later calls and the context-free getInstance
 * read back.
 */
package com.melrinix.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.database.dao.ChatChannelDao;
import app.database.dao.IMConversationDao;
import app.database.dao.UserInfoDao;
import app.database.dao.VoiceHomeModuleDao;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The app's local cache: IM conversations, QChat channels, user profiles and voice-home modules.
 * Room builds the hand-written AppDatabase_Impl. MyApplication opens it at start; until then
 * getInstance() without a context answers null.
 */
public abstract class AppDatabase extends RoomDatabase {

    @NotNull
    public static final String DATABASE_NAME = "app_database";

    @Nullable
    public static volatile AppDatabase instance;

    @NotNull
    public static AppDatabase getInstance(@NotNull Context context) {
        // The volatile field is read once into a local, then checked again under the class lock.
        // Only the first caller builds the database, and later calls skip the lock.
        AppDatabase database = instance;
        if (database == null) {
            synchronized (AppDatabase.class) {
                database = instance;
                if (database == null) {
                    // The application context is used instead of the caller's, so an Activity
                    // passed in is not held by the database.
                    database = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME).build();
                    instance = database;
                }
            }
        }
        return database;
    }

    @Nullable
    public static AppDatabase getInstance() {
        return instance;
    }

    @NotNull
    public abstract IMConversationDao getConversationDao();

    @NotNull
    public abstract ChatChannelDao getChannelDao();

    @NotNull
    public abstract UserInfoDao getUserInfoDao();

    @NotNull
    public abstract VoiceHomeModuleDao getVoiceHomeModuleDao();
}
