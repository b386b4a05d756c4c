package unnamed;

import com.jalvaren.obvario.model.user.DeviceIdProvider;

/**
 * The app's client info as UserData asks it for the device id (AppComponentImpl id 33). This app
 * registers no device with the server, so there is no id: null, as DeviceIdProvider allows.
 */
public final class ClientInfo implements DeviceIdProvider {
    @Override
    public Integer getDeviceId() {
        return null;
    }
}
