package unnamed;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.Collections;
import java.util.List;

/**
 * The registry of the game's own deep links (the @ClupyDeepLink elements) that ClupyDeepLinkActivity
 * dispatches: no element of this tree carries the annotation, so it holds no link and every link
 * goes to the browser.
 */
public final class DeepLinkModule implements Parser {
    public final List<DeepLinkEntry> entries = Collections.emptyList();

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : entries) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }
}
