/*
 * LRU cache that sizes entries by byte size, passes evicted resources to resourceHandler, and
 * shrinks itself when a memory-trim level arrives.
 */
package unnamed;

public final class GlideMemoryTrimmer extends LruCacheBase {
	public com.bumptech.glide.load.engine.b resourceHandler;

	public GlideMemoryTrimmer(long j) {
		super(j);
	}

	@Override
	public final int getSize(Object obj) {
		CachedResource resource = (CachedResource) obj;
		if (resource == null) {
			// A null entry counts as size 1.
			return 1;
		}
		return resource.getByteSize();
	}

	@Override
	public final void onItemEvicted(Object obj, Object obj2) {
		CachedResource resource = (CachedResource) obj2;
		com.bumptech.glide.load.engine.b handler = this.resourceHandler;
		if (handler != null && resource != null) {
			handler.e.d(resource, true);
		}
	}

	public final void trimMemory(int i) {
		// Level 40 or above empties the cache; 20 or above, or exactly 15, halves it (e.g. 100 MB
		// max trims to 50 MB); any other level leaves it.
		if (i >= 40) {
			trimToSize(0);
		} else if (i >= 20 || i == 15) {
			long size;
			// maxSize is read while holding the cache's lock.
			synchronized (this) {
				size = this.maxSize;
			}
			trimToSize(size / 2);
		}
	}
}
