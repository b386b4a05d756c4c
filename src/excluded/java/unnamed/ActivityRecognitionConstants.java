/*
 * Builds the activity recognition API descriptor once, when the class loads, from a client builder
 * given 3 and a no-op extension.
 */
package unnamed;

import com.google.android.gms.internal.location.zzg;

public abstract class ActivityRecognitionConstants {
    public static final ApiSpec ACTIVITY_RECOGNITION_API;

    static {
        NoOpExtension noOpExtension = new NoOpExtension();
        ActivityRecognitionClientBuilder clientBuilder = new ActivityRecognitionClientBuilder(3);
        ACTIVITY_RECOGNITION_API = new ApiSpec("ActivityRecognition.API", clientBuilder, noOpExtension);
        new zzg();
    }
}
