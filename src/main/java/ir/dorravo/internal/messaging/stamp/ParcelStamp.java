package ir.dorravo.internal.messaging.stamp;

import java.util.Map;

/**
 * Data added to every parcel under the stamp's name (the device, the app, the acquisition...).
 */
public abstract class ParcelStamp {
    public abstract String getName();

    public abstract Map<String, Object> collectStampData();
}
