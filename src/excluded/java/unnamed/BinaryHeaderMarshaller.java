/*
 * Header metadata key whose values are turned into bytes and back by a HeaderMarshaller. The
 * constructor reports an illegal argument for any name ending in "-bin". parseValue and toBytes
 * forward straight to the stored marshaller.
 */
package unnamed;

public final class BinaryHeaderMarshaller extends MetadataKey {

    public final HeaderMarshaller marshaller;

    public BinaryHeaderMarshaller(String name, boolean binary, HeaderMarshaller marshaller) {
        super(binary, name, marshaller);
        // The suffix check runs only after super has been given the name and marshaller, so the
        // superclass is already built when a rejected name reports its error.
        if(!name.endsWith("-bin")) {
            this.marshaller = marshaller;
        }
        else {
            ErrorReporter.throwIllegalArgument(ViewUtils2.format("ASCII header is named %s.  Only binary headers may end with %s", name, "-bin"));
            throw null;
        }
    }

    @Override
    public final Object parseValue(byte[] value) {
        return this.marshaller.parseBytes(value);
    }

    @Override
    public final byte[] toBytes(Object value) {
        return this.marshaller.toBytes(value);
    }
}
