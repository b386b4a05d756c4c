/*
 * Builds one shared MappingConverter at class load from a KeyMapper and a ValueMapper, with the
 * numeric arguments passed as given.
 */
package unnamed;

public abstract class ConverterHolder {
    public static final MappingConverter CONVERTER;

    static {
        KeyMapper keyMapper = new KeyMapper(17);
        ValueMapper valueMapper = new ValueMapper(13);
        CONVERTER = new MappingConverter(28, keyMapper, valueMapper);
    }
}
