/*
 * Room migration from version 1 to 2 that runs no SQL, so a version 1 database simply opens as
 * version 2.
 */
package app.database.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

import org.jetbrains.annotations.NotNull;

public final class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(@NotNull SQLiteConnection connection) {
        // Schema is unchanged between versions 1 and 2
    }
}
