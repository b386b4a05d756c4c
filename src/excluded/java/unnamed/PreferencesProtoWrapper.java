/*
 * Wraps a datastore preferences protobuf message by handing it to ProtoMessageBase.
 */
package unnamed;

public final class PreferencesProtoWrapper extends ProtoMessageBase {

    public PreferencesProtoWrapper(androidx.datastore.preferences.protobuf.e message) {
        super(message);
    }
}
