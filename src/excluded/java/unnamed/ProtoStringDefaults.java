/*
 * Holds one shared ProtoFieldDefault, built once at class load with the protobuf STRING field type
 * for both type arguments.
 */
package unnamed;

import com.google.protobuf.WireFormat$FieldType;

public abstract class ProtoStringDefaults {
    public static final ProtoFieldDefault STRING_DEFAULT;

    static {
        STRING_DEFAULT = new ProtoFieldDefault(WireFormat$FieldType.STRING, WireFormat$FieldType.STRING, "");
    }
}
