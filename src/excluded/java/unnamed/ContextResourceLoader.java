/*
 * One class fills several roles, chosen by kind. It opens raw resources as InputStreams and closes
 * them, returns the ConnectivityManager system service, and builds a loader in l. The two-argument
 * constructor keeps the application context, and the three-argument one keeps the context it is
 * given.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.io.InputStream;

public final class ContextResourceLoader implements kj3, sh1, oa2 {
    public final int kind;
    public final Context appContext;

    public ContextResourceLoader(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                // Only kind 4 checks the context and its application context for null; other kinds
                // store whatever getApplicationContext returns.
                WindowStyler.checkNotNull(context);
                Context applicationContext = context.getApplicationContext();
                WindowStyler.checkNotNull(applicationContext);
                this.appContext = applicationContext;
                return;
            default:
                this.appContext = context.getApplicationContext();
                return;
        }
    }

    @Override
    public final Class a() {
        return InputStream.class;
    }

    @Override
    public final void b(Object obj) throws IOException {
        ((InputStream) obj).close();
    }

    @Override
    public final Object d(int resId, Resources.Theme theme, Resources res) {
        return res.openRawResource(resId);
    }

    @Override
    public final Object get() {
        return (ConnectivityManager) this.appContext.getSystemService("connectivity");
    }

    @Override
    public final jj3 l(j85 options) {
        int kind = this.kind;
        Context context = this.appContext;
        switch (kind) {
            case 1:
                // Kind 1 passes this object on to qp as well. Every other kind gets a
                // VideoUriLoader built with 2, and the options are never consulted.
                return new qp(context, this);
            default:
                return new VideoUriLoader(context, 2);
        }
    }

    // Keeps the given context as it is instead of its application context.
    public ContextResourceLoader(Context context, int kind, boolean keepContext) {
        this.kind = kind;
        this.appContext = context;
    }
}
