/*
 * Singleton encoder whose class load creates a "clientMetrics" field descriptor and whose encode
 * always throws HashHelper.errorFor of its first argument.
 */
package unnamed;
import com.google.firebase.encoders.ObjectEncoder;

public final class ClientMetricsEncoder implements ObjectEncoder {
    public static final ClientMetricsEncoder INSTANCE;

    static {
        INSTANCE = new ClientMetricsEncoder();
        FieldDescriptor.of("clientMetrics");
    }

    @Override
    public final void encode(final Object o, final Object o2) {
        throw HashHelper.errorFor(o);
    }
}
