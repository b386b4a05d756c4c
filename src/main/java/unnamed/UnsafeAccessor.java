/*
 * Thin base over sun.misc.Unsafe for raw field and array access by offset. Int, long and Object
 * reads and writes, plus the offset queries, pass straight through. Boolean, byte, float and
 * double access is left to subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class UnsafeAccessor {

    public final Unsafe unsafe;

    public UnsafeAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * An array element's offset is arrayBaseOffset plus index times arrayIndexScale; e.g. with a
     * base of 16 and a scale of 4, element 3 of an int array is at 28.
     */
    public final int arrayBaseOffset(Class cls) {
        return this.unsafe.arrayBaseOffset(cls);
    }

    public final int arrayIndexScale(Class cls) {
        return this.unsafe.arrayIndexScale(cls);
    }

    public abstract boolean getBooleanAt(Object obj, long j);

    public abstract byte getByteAt(Object obj, long j);

    /**
     * obj and the offset must name a field or element of the accessed type; no check is made here.
     */
    public final int getIntAt(Object obj, long j) {
        return this.unsafe.getInt(obj, j);
    }

    public final long getLongAt(Object obj, long j) {
        return this.unsafe.getLong(obj, j);
    }

    public final Object getObjectAt(Object obj, long j) {
        return this.unsafe.getObject(obj, j);
    }

    public final long objectFieldOffset(Field field) {
        return this.unsafe.objectFieldOffset(field);
    }

    public abstract void putBooleanAt(Object obj, long j, boolean z);

    public abstract void putByteAt(Object obj, long j, byte b);

    public final void putIntAt(Object obj, long j, int i) {
        this.unsafe.putInt(obj, j, i);
    }

    public final void putLongAt(Object obj, long j, long j2) {
        this.unsafe.putLong(obj, j, j2);
    }

    public final void putObjectAt(Object obj, long j, Object obj2) {
        this.unsafe.putObject(obj, j, obj2);
    }

    public abstract double getDoubleAt(Object obj, long j);

    public abstract float getFloatAt(Object obj, long j);

    public abstract void putDoubleAt(Object obj, long j, double d);

    public abstract void putFloatAt(Object obj, long j, float f);
}
