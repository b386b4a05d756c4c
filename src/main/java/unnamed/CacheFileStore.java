/*
 * Disk cache contract keyed by Glide Key: find the file for a key, or write a key's data through a
 * DiskCache.Writer.
 */
package unnamed;

import java.io.File;

public interface CacheFileStore {
    public File getFile(com.bumptech.glide.load.Key key);

    public void writeData(com.bumptech.glide.load.Key key, com.bumptech.glide.load.engine.cache.DiskCache.Writer writer);
}
