/*
 * Casts each value it receives to File and passes it to Uf.a; any other type throws
 * ClassCastException.
 */
package unnamed;

import io.appmetrica.analytics.coreapi.internal.backport.Consumer;
import io.appmetrica.analytics.impl.Uf;

import java.io.File;

public final class FileDeleteConsumer implements Consumer {
    @Override
    public final void consume(Object file) {
        Uf.a((File) file);
    }
}
