/*
 * Defines a navigation argument type for arrays of one Serializable class, stored in a Bundle as a
 * single serializable value. The constructor derives the matching array class, which then drives
 * the type check on put, equality, hashing and the type name. Arrays cannot be parsed from
 * strings, so this type allows no default value.
 */
package unnamed;

import android.os.Bundle;

import androidx.navigation.NavType;

import java.io.Serializable;
import java.util.Arrays;

public final class SerializableArrayType extends NavType {
    public final Class arrayClass;

    public SerializableArrayType(Class clazz) {
        super(true);
        // A non-serializable element class is rejected through the error reporter before any array
        // class is built.
        if (!Serializable.class.isAssignableFrom(clazz)) {
            ErrorReporter.throwIllegalArgument(clazz + " does not implement Serializable.");
            throw null;
        }
        try {
            // Builds the binary name of the array class; for example, an element class com.x.Item
            // gives "[Lcom.x.Item;", the name of Item[].
            this.arrayClass = Class.forName("[L" + clazz.getName() + ";");
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Object get(Bundle bundle, String key) {
        bundle.getClass();
        key.getClass();
        return (Serializable[]) bundle.get(key);
    }

    @Override
    public final Object parseValue(String value) {
        value.getClass();
        throw new UnsupportedOperationException("Arrays don't support default values.");
    }

    @Override
    public final void put(Bundle bundle, String key, Object value) {
        Serializable[] values = (Serializable[]) value;
        key.getClass();
        // The cast throws ClassCastException before anything is stored if the value is not an
        // array of the element class.
        this.arrayClass.cast(values);
        bundle.putSerializable(key, values);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && unnamed.SerializableArrayType.class.equals(obj.getClass())) {
            return OffsetMappingUtils.equalsNullable(this.arrayClass, ((unnamed.SerializableArrayType) obj).arrayClass);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.arrayClass.hashCode();
    }

    @Override
    public final String getName() {
        return this.arrayClass.getName();
    }

    @Override
    public final boolean valueEquals(Object first, Object second) {
        // Arrays are compared element by element with equals, so two distinct arrays that hold
        // equal items count as the same value.
        return Arrays.equals((Serializable[]) first, (Serializable[]) second);
    }
}
