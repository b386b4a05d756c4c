package unnamed;

/**
 * An open handle that prepares SQL statements. Closing comes from AutoCloseable.
 */
public interface DatabaseConnection extends AutoCloseable {
    boolean isOpen();

    SqliteStatement prepare(String sql);
}
