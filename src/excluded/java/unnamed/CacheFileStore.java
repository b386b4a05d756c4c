package unnamed;

import java.io.File;

/**
 * File storage addressed by CacheKey.
 */
public interface CacheFileStore {
    public File getFile(CacheKey key);

    public void writeData(CacheKey key, CacheWriter writer);
}
