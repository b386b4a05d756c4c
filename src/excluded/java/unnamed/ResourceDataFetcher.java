/*
 * Loads one resource through a ResourceLoader, passes the result to Glide's callback, and closes
 * it again during cleanup.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import com.bumptech.glide.load.data.DataFetcher;

public final class ResourceDataFetcher implements DataFetcher {
   public Object data;
   public final ResourceLoader loader;
   public final Resources resources;
   public final int resourceId;
   public final Resources.Theme theme;

   public  ResourceDataFetcher(Resources.Theme theme, Resources resources, ResourceLoader loader, int resourceId) {
      super();
      this.theme = theme;
      this.resources = resources;
      this.loader = loader;
      this.resourceId = resourceId;
   }

   @Override
    public final void cancel() {
   }

   @Override
    public final void cleanup() {
      // Only data from a successful load is closed. An IOException from close is ignored, so
      // cleanup never throws it.
      if (this.data != null) {
         try {
            this.loader.close(this.data);
         } catch (IOException ignored) {
         }
      }

   }

   @Override
    public final Class getDataClass() {
      // The data class comes from the loader, so it matches what open returns.
      return this.loader.getResourceClass();
   }

   @Override
    public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }

   @Override
    public final void loadData(Priority priority, DataLoadResult callback) {
      try {
         // The result is stored before the callback runs, so cleanup can close it later. Only
         // Resources.NotFoundException is passed to onLoadFailed; any other exception escapes
         // loadData.
         Object loaded = this.loader.open(this.resourceId, this.theme, this.resources);
         this.data = loaded;
         callback.onDataReady(loaded);
      } catch (Resources.NotFoundException notFound) {
         callback.onLoadFailed(notFound);
      }

   }
}
