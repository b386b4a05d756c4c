/*
 * Supplies objects on demand, with the kind code chosen at construction deciding how source
 * becomes the result of get. One kind wraps an AppHolder in a HolderClient, one unwraps an
 * Application from a ValueHolder, and one builds request headers from an app instance; the rest
 * return source itself. The header kind reads the API key and package name from the app. It also
 * adds a hex SHA-1 digest of the package's first signing certificate when it can obtain one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.BitSet;

public final class ModuleProvider implements InstanceFactory {
    public final int kind;
    public final Object source;

    /**
     * The view-model map argument is not kept; only the provider is stored, under kind 0.
     */
    public ModuleProvider(HiltViewModelMap hiltViewModelMap, AppHolderProvider provider) {
        this.kind = 0;
        this.source = provider;
    }

    @Override
    public final Object get() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                AppHolder settings = (AppHolder) ((AppHolderProvider) obj).get();
                return new HolderClient(settings);
            case 1:
                Application application = (Application) ((ValueHolder) obj).value;
                // requireNonNullProvides checks the application before it is returned.
                ComposeHelpers.requireNonNullProvides(application);
                return application;
            case 2:
                AppHolder appHolder = (AppHolder) obj;
                HeaderCodec codec = RequestHeaders.STRING_CODEC;
                BitSet allowedChars = HeaderKeys.ALLOWED_CHARS;
                HeaderKey apiKeyHeader = new HeaderKey("X-Goog-Api-Key", codec);
                HeaderKey packageHeader = new HeaderKey("X-Android-Package", codec);
                HeaderKey certHeader = new HeaderKey("X-Android-Cert", codec);
                RequestHeaders headers = new RequestHeaders();
                AppInstance app = appHolder.app;
                // ensureAlive runs before each read of the app's context and options.
                app.ensureAlive();
                Context context = app.context;
                String packageName = context.getPackageName();
                app.ensureAlive();
                headers.put(apiKeyHeader, app.options.apiKey);
                headers.put(packageHeader, packageName);
                app.ensureAlive();
                PackageManager packageManager = context.getPackageManager();
                String certHash = null;
                try {
                    // Flag 64 is PackageManager.GET_SIGNATURES, so the returned info includes the
                    // signatures array.
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 64);
                    if (packageInfo != null) {
                        Signature[] signatures = packageInfo.signatures;
                        // Only the first signature is hashed.
                        if (signatures != null && signatures.length != 0) {
                            Signature signature = signatures[0];
                            if (signature != null) {
                                byte[] certBytes = signature.toByteArray();
                                try {
                                    byte[] digest = MessageDigest.getInstance("SHA1").digest(certBytes);
                                    certHash = Encoding.HEX.caseVariant().encode(digest);
                                } catch (NoSuchAlgorithmException ignored) {
                                    // the certificate header is left out
                                }
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException ignored) {
                    // the certificate header is left out
                }
                // If the package is not found, has no signatures, or SHA-1 is unavailable,
                // certHash stays null and the header is left out.
                if (certHash != null) {
                    headers.put(certHeader, certHash);
                }
                return headers;
            // Kinds other than 0, 1 and 2 return source unchanged.
            default:
                return obj;
        }
    }

    public ModuleProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }
}
