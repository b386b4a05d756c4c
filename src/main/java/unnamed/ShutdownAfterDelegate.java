package unnamed;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import java.util.concurrent.ThreadPoolExecutor;

// Forwards a single callback to the delegate, then shuts the executor down.
public final class ShutdownAfterDelegate extends EmojiCompat.MetadataRepoLoaderCallback {
    public final EmojiCompat.MetadataRepoLoaderCallback delegate;
    public final ThreadPoolExecutor executor;

    public ShutdownAfterDelegate(EmojiCompat.MetadataRepoLoaderCallback dpUtil, ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = dpUtil;
        this.executor = threadPoolExecutor;
    }

    /**
     * Shutdown runs in finally, so the executor stops taking new tasks even if the delegate
     * throws. The exception still propagates.
     */
    @Override
    public final void onFailed(Throwable error) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onFailed(error);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }

    /**
     * Same order as onFailed: deliver first, then shut down. Tasks submitted after either callback
     * are rejected.
     */
    @Override
    public final void onLoaded(MetadataRepo message) {
        ThreadPoolExecutor threadPoolExecutor = this.executor;
        try {
            this.delegate.onLoaded(message);
        } finally {
            threadPoolExecutor.shutdown();
        }
    }
}
