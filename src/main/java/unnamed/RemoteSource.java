/*
 * Icon source identified only by a URL string; equality, hashing and toString are all based on
 * that URL.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteSource implements IconFactory {

    private final String url;

    public RemoteSource(String url) {
        this.url = url;
    }
    
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        else if(!(o instanceof RemoteSource)) {
            return false;
        }
        else if(!Intrinsics.areEqual(this.url, ((RemoteSource) o).url)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return HashHelper.concat("Remote(url=", this.url, ")");
    }
}
