/*
 * Carries the user and device identifiers and custom user attributes that the SDK sends when it
 * captures the user's server ids. The constructor sets each field once.
 */
package ir.dorravo;

import java.util.Map;

/**
 * The ids of the user and the device the SDK sends to capture the user's server ids
 * (MetrixApi.captureUserId).
 */
public final class IdentificationModel {
    public final String userId;
    public final String automationUserId;
    public final String customUserId;
    public final String sdkUserId;
    public final String advertisingId;
    public final String oaid;
    public final String facebookAttributionId;
    public final String imei;
    public final String androidId;
    public final String macAddress;
    /**
     * The map is stored as the caller passed it, so any later change the caller makes to it shows
     * here too.
     */
    public final Map<String, Object> userAttributes;

    /**
     * Arguments map to fields by position, and all of them but the map are String, so two swapped
     * ids still compile.
     */
    public IdentificationModel(String userId, String automationUserId, String customUserId, String sdkUserId,
                               String advertisingId, String oaid, String facebookAttributionId, String imei,
                               String androidId, String macAddress, Map<String, Object> userAttributes) {
        this.userId = userId;
        this.automationUserId = automationUserId;
        this.customUserId = customUserId;
        this.sdkUserId = sdkUserId;
        this.advertisingId = advertisingId;
        this.oaid = oaid;
        this.facebookAttributionId = facebookAttributionId;
        this.imei = imei;
        this.androidId = androidId;
        this.macAddress = macAddress;
        this.userAttributes = userAttributes;
    }
}
