package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader implements ResourceLoader {
    public final ResourceLoader delegate;
    /**
     * Only http and https are accepted, and the match is case-sensitive, so "HTTP" is rejected.
     */
    public static final Set<String> SUPPORTED_SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList("http", "https")));

    public UriModelLoader(ResourceLoader loader) {
        this.delegate = loader;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, DecodeOptions decodeOptions) {
        Uri uri = (Uri) obj;
        // The Uri becomes a plain string URL with default headers. Size and options pass through
        // unchanged.
        return this.delegate.buildLoadData(new RemoteUrl(uri.toString(), RequestHeaders.DEFAULT), width, height, decodeOptions);
    }

    @Override
    public final boolean handles(Object obj) {
        return SUPPORTED_SCHEMES.contains(((Uri) obj).getScheme());
    }
}
