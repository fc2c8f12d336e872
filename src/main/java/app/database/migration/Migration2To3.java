/*
 * Room migration from version 2 to 3 that adds the VoiceHomeModuleEntity table, keyed by type_id.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import org.jetbrains.annotations.NotNull;

public final class Migration2To3 extends Migration {
    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public void migrate(@NotNull SQLiteConnection connection) {
        // IF NOT EXISTS keeps this step from failing when the table is already there; every column
        // except type_id accepts null.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `VoiceHomeModuleEntity` (`type_id` TEXT NOT NULL, `moduleType` TEXT, `title` TEXT, `icon` TEXT, `cover` TEXT, `url` TEXT, `shareable` INTEGER, `exposure` TEXT, `shareType` TEXT, `borderColor` TEXT, PRIMARY KEY(`type_id`))");
    }
}
