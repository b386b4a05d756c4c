package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * The migrations of ClupyDatabase. Version 2 keeps blocked clubs per blocking club: a database of
 * version 1 gets the BlockedClub table made if it has none.
 */
public final class ClupyMigrations {
    public static final String CREATE_BLOCKED_CLUB = "CREATE TABLE IF NOT EXISTS `BlockedClub` (`id` INTEGER NOT NULL, `clubId` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`, `clubId`))";

    public static final Migration migration = new Migration(1, 2) {
        @Override
        public void migrate(SQLiteConnection connection) {
            SQLite.execSQL(connection, CREATE_BLOCKED_CLUB);
        }
    };

    private ClupyMigrations() {
    }
}
