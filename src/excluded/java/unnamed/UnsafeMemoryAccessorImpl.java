/*
 * Reads and writes primitive values at raw offsets inside an object, on top of UnsafeAccessor.
 * Byte and boolean access goes through MemoryUtil, which picks the Android or Unsafe routine by
 * MemoryUtil.IS_ANDROID. Float and double access reuses the int and long accessors inherited from
 * UnsafeAccessor and reinterprets the bits. Each method switches on the mode fixed at
 * construction.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessorImpl extends UnsafeAccessor {

  /**
   * Set once by the constructor. In every method here, mode 0 and all other values run the same
   * code.
   */
  public final int mode;

  @Override
  public boolean getBooleanAt(Object target, long offset) {
    // One byte is read and any nonzero value counts as true, so a stored 2 or -1 both read as
    // true.
    switch (this.mode) {
      case 0:
        return MemoryUtil.IS_ANDROID
            ? MemoryUtil.getByteAndroid(target, offset) != 0
            : MemoryUtil.getByteUnsafe(target, offset) != 0;
      default:
        return MemoryUtil.IS_ANDROID
            ? MemoryUtil.getByteAndroid(target, offset) != 0
            : MemoryUtil.getByteUnsafe(target, offset) != 0;
    }
  }

  @Override
  public byte getByteAt(Object target, long offset) {
    switch (this.mode) {
      case 0:
        return MemoryUtil.IS_ANDROID
            ? MemoryUtil.getByteAndroid(target, offset)
            : MemoryUtil.getByteUnsafe(target, offset);
      default:
        return MemoryUtil.IS_ANDROID
            ? MemoryUtil.getByteAndroid(target, offset)
            : MemoryUtil.getByteUnsafe(target, offset);
    }
  }

  /**
   * Bits are reinterpreted, not converted: a stored long of 0x3FF0000000000000 reads back as 1.0.
   */
  @Override
  public double getDoubleAt(Object target, long offset) {
    switch (this.mode) {
      case 0:
        return Double.longBitsToDouble(getLongAt(target, offset));
      default:
        return Double.longBitsToDouble(getLongAt(target, offset));
    }
  }

  /**
   * Reads four bytes through getIntAt and reinterprets them, so 0x3F800000 reads as 1.0f.
   */
  @Override
  public float getFloatAt(Object target, long offset) {
    switch (this.mode) {
      case 0:
        return Float.intBitsToFloat(getIntAt(target, offset));
      default:
        return Float.intBitsToFloat(getIntAt(target, offset));
    }
  }

  /**
   * true is written as byte 1 and false as byte 0, which matches the nonzero test in getBooleanAt.
   */
  @Override
  public void putBooleanAt(Object target, long offset, boolean value) {
    switch (this.mode) {
      case 0:
        if (MemoryUtil.IS_ANDROID) {
          MemoryUtil.putByteAndroid(target, offset, (byte) (value ? 1 : 0));
        } else {
          MemoryUtil.putByteUnsafe(target, offset, (byte) (value ? 1 : 0));
        }
        break;
      default:
        if (MemoryUtil.IS_ANDROID) {
          MemoryUtil.putByteAndroid(target, offset, (byte) (value ? 1 : 0));
        } else {
          MemoryUtil.putByteUnsafe(target, offset, (byte) (value ? 1 : 0));
        }
        break;
    }
  }

  @Override
  public void putByteAt(Object target, long offset, byte value) {
    switch (this.mode) {
      case 0:
        if (MemoryUtil.IS_ANDROID) {
          MemoryUtil.putByteAndroid(target, offset, value);
        } else {
          MemoryUtil.putByteUnsafe(target, offset, value);
        }
        break;
      default:
        if (MemoryUtil.IS_ANDROID) {
          MemoryUtil.putByteAndroid(target, offset, value);
        } else {
          MemoryUtil.putByteUnsafe(target, offset, value);
        }
        break;
    }
  }

  /**
   * doubleToLongBits turns every NaN into one canonical bit pattern before the write, so NaN
   * payloads are not kept.
   */
  @Override
  public void putDoubleAt(Object target, long offset, double value) {
    switch (this.mode) {
      case 0:
        putLongAt(target, offset, Double.doubleToLongBits(value));
        break;
      default:
        putLongAt(target, offset, Double.doubleToLongBits(value));
        break;
    }
  }

  /**
   * Writes the float's IEEE bit pattern through putIntAt; floatToIntBits likewise turns every NaN
   * into one canonical pattern.
   */
  @Override
  public void putFloatAt(Object target, long offset, float value) {
    switch (this.mode) {
      case 0:
        putIntAt(target, offset, Float.floatToIntBits(value));
        break;
      default:
        putIntAt(target, offset, Float.floatToIntBits(value));
        break;
    }
  }

  /**
   * The Unsafe instance goes to UnsafeAccessor, and mode is used only by the switches above.
   */
  public UnsafeMemoryAccessorImpl(Unsafe unsafe, int mode) {
    super(unsafe);
    this.mode = mode;
  }
}
