/*
 * Holds one shared ProtoFieldDefault whose two field types are protobuf STRING and whose default
 * is an empty string.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class StringFieldDefaults {
    public static final ProtoFieldDefault DEFAULT_STRING_FIELD;

    static {
        WireFormat$FieldType type = WireFormat$FieldType.STRING;
        DEFAULT_STRING_FIELD = new ProtoFieldDefault(type, type, "");
    }
}
