package unnamed;

/**
 * Encoder that rejects every value it is asked to write.
 */
public final class UnsupportedPropertySetter implements ObjectEncoder {

  /**
   * A single shared instance that holds no state.
   */
  public static final UnsupportedPropertySetter INSTANCE = new UnsupportedPropertySetter();

  static {
    FieldDescriptor.of("clsId");
  }

  @Override
  public final void set(final Object datum, final Object value) {
    // Never returns normally. The value is ignored and the exception is built from datum.
    throw HashHelper.toException(datum);
  }
}
