/*
 * Lets Glide load Android Uri models with http or https schemes through a delegate that accepts
 * GlideUrl models. handles filters by scheme. buildLoadData wraps the Uri's string form in a
 * GlideUrl with default headers and passes width, height and options through unchanged.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.load.model.ModelLoader;

public final class UriModelLoader implements ModelLoader {
    public final ModelLoader delegate;
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public UriModelLoader(ModelLoader loader) {
        this.delegate = loader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options decodeOptions) {
        Uri uri = (Uri) obj;
        return this.delegate.buildLoadData(new GlideUrl(uri.toString(), Headers.DEFAULT), width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object obj) {
        // The scheme must match exactly, so a Uri with no scheme, or with an upper-case scheme
        // such as HTTP, is not handled.
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
