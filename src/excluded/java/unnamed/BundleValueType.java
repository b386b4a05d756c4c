/*
 * Defines how one kind of value is stored in and fetched from an Android Bundle under a string
 * key, parsed from text, printed and compared. Each concrete type implements read, write, parse
 * and typeName, and may override the defaults in getValue, valuesEqual and toStringValue. The
 * static constants are shared, ready-made instances split between two subclasses. The nullable
 * field records whether a type accepts null.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleValueType {
    /**
     * The first constructor numbers are distinct within each subclass: 0 to 5 across the
     * BasicValueType constants and 0 to 9 across the ObjectValueType constants.
     */
    public static final BasicValueType INT_TYPE = new BasicValueType(2, false);
    public static final BasicValueType FLOAT_TYPE = new BasicValueType(4, false);
    public static final ObjectValueType LONG_TYPE = new ObjectValueType(4, true);
    public static final ObjectValueType DOUBLE_TYPE = new ObjectValueType(5, true);
    public static final BasicValueType SHORT_TYPE = new BasicValueType(3, false);
    public static final ObjectValueType STRING_TYPE = new ObjectValueType(6, true);
    public static final ObjectValueType STRING_ARRAY_TYPE = new ObjectValueType(7, true);
    public static final BasicValueType BOOLEAN_TYPE = new BasicValueType(1, false);
    public static final ObjectValueType INT_ARRAY_TYPE = new ObjectValueType(2, true);
    public static final ObjectValueType LONG_ARRAY_TYPE = new ObjectValueType(3, true);
    public static final BasicValueType BYTE_TYPE = new BasicValueType(0, false);
    public static final ObjectValueType PARCELABLE_TYPE = new ObjectValueType(0, true);
    public static final ObjectValueType FLOAT_ARRAY_TYPE = new ObjectValueType(1, true);
    public static final BasicValueType CHAR_TYPE = new BasicValueType(5, true);
    public static final ObjectValueType SERIALIZABLE_TYPE = new ObjectValueType(8, true);
    public static final ObjectValueType BUNDLE_TYPE = new ObjectValueType(9, true);
    public final boolean nullable;

    public abstract Object read(Bundle bundle, String str);

    public abstract Object parse(String str);

    public abstract void write(Bundle bundle, String str, Object obj);

    public abstract String typeName();

    /**
     * Ignores the current value obj and builds the result only by parsing the text.
     */
    public Object getValue(Object obj, String str) {
        return parse(str);
    }

    public boolean valuesEqual(Object obj, Object obj2) {
        return OffsetMappingUtils.equalsNullable(obj, obj2);
    }

    public String toStringValue(Object obj) {
        return String.valueOf(obj);
    }

    /**
     * Final, so the text of any type is its typeName.
     */
    @Override
    public final String toString() {
        return typeName();
    }

    public BundleValueType(boolean z) {
        this.nullable = z;
    }
}
