/*
 * Final class extending the protobuf k type without adding members.
 */
package unnamed;

public final class ProtoMessageStub extends androidx.datastore.preferences.protobuf.k {}
