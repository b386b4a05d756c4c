/*
 * Room's open delegate for ClupyDatabase at schema version 2, whose only table is BlockedClub. On
 * a fresh database createAllTables runs the same statement as the 1-to-2 migration and stores the
 * identity hash in room_master_table. onOpen starts invalidation tracking, and onValidateSchema
 * compares the table found against the one expected.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.HashMap;
import java.util.HashSet;

import net.obvario.clupy.ClupyDatabase_Impl;

/**
 * Creates, opens and checks the schema of ClupyDatabase (version 2): the BlockedClub table.
 */
public final class ClupyOpenHelper extends RoomOpenDelegate {
    public static final String IDENTITY_HASH = "0ecdcaa62ce07c4fa4138101cec62821";

    public final ClupyDatabase_Impl database;

    public ClupyOpenHelper(ClupyDatabase_Impl database) {
        // Version 2, and the same hash twice as identity and legacy hash; Room compares the stored
        // hash with these when it opens the file.
        super(2, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // Shared with ClupyMigrations, so created and migrated databases get the same table, which
        // onValidateSchema then requires.
        SQLite.execSQL(connection, ClupyMigrations.CREATE_BLOCKED_CLUB);
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `BlockedClub`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Registers this connection for table-change tracking.
        database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    @Override
    public ValidationResult onValidateSchema(SQLiteConnection connection) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        // Primary-key positions 1 and 2 follow PRIMARY KEY(id, clubId), and timestamp's 0 keeps it
        // out of the key, so reordering the key in the create statement would fail validation.
        columns.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("clubId", new TableInfo.Column("clubId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("BlockedClub", columns, new HashSet<>(), new HashSet<>());
        TableInfo existing = TableInfo.read(connection, "BlockedClub");
        if (!expected.equals(existing)) {
            return new ValidationResult(false, "BlockedClub(net.obvario.clupy.dto.BlockedClub).\n Expected:\n" + expected + "\n Found:\n" + existing);
        }
        return new ValidationResult(true, null);
    }
}
