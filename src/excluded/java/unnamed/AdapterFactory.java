package unnamed;

public interface AdapterFactory
{
    /**
     * Given the gson argument and a type descriptor, returns the object built for that type.
     */
    com.google.gson.b create(final com.google.gson.a gson, final TypeDescriptor type);
}
