package ir.dorravo.network;

/**
 * The server's answer to an identity capture: the user's id and automation id.
 */
public final class UserIdCaptureResponseModel {
    public boolean success;
    public String userId;
    public String automationUserId;
}
