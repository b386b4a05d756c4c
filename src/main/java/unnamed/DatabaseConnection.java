/*
 * Contract for an open database handle that prepares SQL statements and closes.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;

public interface DatabaseConnection extends AutoCloseable {
    boolean isOpen();

    SQLiteStatement prepare(String sql);
}
