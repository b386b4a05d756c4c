package com.jalvaren.obvario.model.user;

import androidx.annotation.Nullable;

/**
 * getDeviceId may return null, so callers must handle having no id.
 */
public interface DeviceIdProvider {

    /**
     * provides the device id of current user.
     */
    @Nullable
    Integer getDeviceId();

}
