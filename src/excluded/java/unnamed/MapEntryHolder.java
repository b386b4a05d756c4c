/*
 * Wraps an xx5 codec built from a map entry's key and value wire types, an enum verifier and the
 * constant 23.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.WireFormat$FieldType;

public final class MapEntryHolder {
    public final xx5 entryCodec;

    public MapEntryHolder(WireFormat$FieldType keyType, WireFormat$FieldType valueType, d64 enumVerifier) {
        this.entryCodec = new xx5(keyType, valueType, enumVerifier, 23);
    }
}
