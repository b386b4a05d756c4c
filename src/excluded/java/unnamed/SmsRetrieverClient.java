/*
 * API client base tied to one SmsRetriever.API descriptor, built once in a static block from a
 * client builder and a no-op extension. The two constructors differ only in whether an Activity is
 * passed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public abstract class SmsRetrieverClient extends GoogleApiBase {

    private static final NoOpExtension apiKey;
    private static final ClientBuilder clientKey;
    private static final ApiDescriptor api;

    static {
        apiKey = new NoOpExtension();
        clientKey = new SmsClientBuilder(4);
        api = new ApiDescriptor("SmsRetriever.API", clientKey, apiKey);
    }

    public SmsRetrieverClient(Activity activity) {
        super(activity, activity, api, null, ApiSettings.defaults);
    }

    public SmsRetrieverClient(Context context) {
        super(context, null, api, null, ApiSettings.defaults);
    }
}
