package com.jalvaren.obvario.model.user;

/**
 * Callers trigger registration without depending on how it is done.
 */
public interface DeviceRegistrationHandler {

    /**
     * registers the current device.
     */
    void registerDevice();

}
