/*
 * Gathers many small behaviours into one class, with a kind fixed at construction choosing the
 * branch in create, toString and zza. The eight shared instances cover kinds 0 to 7, which drive
 * zza. create and toString single out only kinds 25, 10 and 24, so for those eight instances they
 * fall to their defaults. All other instance methods ignore kind: they return constants, throw, or
 * delegate, as the two arrange methods do to ArrangementHelper.arrange. decodeDataUrl is a
 * standalone static helper.
 */
package unnamed;

import android.util.Base64;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zzoc;
import com.google.android.gms.internal.measurement.zzoi;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.internal.measurement.zzqd;

import java.io.ByteArrayInputStream;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;

public final class MultiTypeNode implements FloatBounds, HorizontalArranger, Arranger, NestedScrollHandler, ValueSupplier, ComponentProvider, ByteTransformer, SourceReader, ContextKey, Container {
    public static final MultiTypeNode INSTANCE_0 = new MultiTypeNode(0);
    public static final MultiTypeNode INSTANCE_1 = new MultiTypeNode(1);
    public static final MultiTypeNode INSTANCE_2 = new MultiTypeNode(2);
    public static final MultiTypeNode INSTANCE_3 = new MultiTypeNode(3);
    public static final MultiTypeNode INSTANCE_4 = new MultiTypeNode(4);
    public static final MultiTypeNode INSTANCE_5 = new MultiTypeNode(5);
    public static final MultiTypeNode INSTANCE_6 = new MultiTypeNode(6);
    public static final MultiTypeNode INSTANCE_7 = new MultiTypeNode(7);
    public final int kind;

    public MultiTypeNode(int kind) {
        this.kind = kind;
    }

    /**
     * Accepts only strings that start with "data:image" and whose header before the first comma
     * ends in ";base64". For "data:image/png;base64,..." the header is "data:image/png;base64" and
     * the text after the comma is decoded. Each rejection calls ErrorReporter.reportInvalid and
     * returns null.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        if (!str.startsWith("data:image")) {
            ErrorReporter.reportInvalid("Not a valid image data URL.");
            return null;
        }
        // 44 is the character code of ',', so this finds the first comma, which splits the header
        // from the payload.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            ErrorReporter.reportInvalid("Missing comma in data URL.");
            return null;
        } else if (!str.substring(0, indexOf).endsWith(";base64")) {
            ErrorReporter.reportInvalid("Not a base64 image data URL.");
            return null;
        } else {
            // Flag 0 is Base64.DEFAULT; malformed payload text makes Base64.decode throw
            // IllegalArgumentException rather than return null.
            byte[] decode = Base64.decode(str.substring(indexOf + 1), 0);
            return new ByteArrayInputStream(decode);
        }
    }

    @Override
    public final boolean update(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final StateInfo getStateInfo() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean accepts(float f) {
        return false;
    }

    /**
     * Together with getStart and getSpacing, reports a fixed span from 0 to 1 with zero spacing.
     */
    @Override
    public final float getEnd() {
        return 1.0f;
    }

    @Override
    public final float getSpacing() {
        return 0.0f;
    }

    @Override
    public final float getStart() {
        return 0.0f;
    }

    @Override
    public final void onPreScroll(DensityScope densityScope, int totalSize, int[] sizes, int[] outPositions) {
        ArrangementHelper.arrange(totalSize, sizes, outPositions, false);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void arrange(DensityScope densityScope, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Only Ltr passes false as the last flag; any other direction passes true to
        // ArrangementHelper.arrange.
        if (layoutDirection == LayoutDirection.Ltr) {
            ArrangementHelper.arrange(totalSize, sizes, outPositions, false);
            return;
        }
        ArrangementHelper.arrange(totalSize, sizes, outPositions, true);
    }

    @Override
    public final ProvidedComponent provide(ProviderContext context) {
        // Each call returns a new ComponentHolder around a new ClanCupNavigator(12); context is
        // not consulted.
        ComponentHolder holder = new ComponentHolder(new ClanCupNavigator(12), 0);
        return holder;
    }

    @Override
    public final int read(ByteSource byteSource, int index, Object value, int flags) {
        // Void has no ordinary instances, so value is expected to be null, and a non-null object
        // fails this cast with ClassCastException; index and flags are ignored.
        Void v = (Void) value;
        return byteSource.readValue();
    }

    @Override
    public final byte[] transformBytes(int offset, int length, byte[] source) {
        // Copies length bytes from source starting at offset into a new array, so offset 2 and
        // length 3 give source[2], source[3] and source[4]. Out-of-range bounds make
        // System.arraycopy throw IndexOutOfBoundsException.
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    @Override
    public final Object create() {
        // Kind 25 yields an empty ArrayDeque; every other kind yields an empty LinkedHashMap,
        // which keeps insertion order.
        switch (this.kind) {
            case 25:
                return new ArrayDeque();
            default:
                return new LinkedHashMap();
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 10:
                return "Arrangement#Center";
            case 24:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    // Each case reads the flag list first so it is loaded before the value is returned.
    @Override
    public final Object zza() {
        // Kinds 0 to 6 each return from a different supplier, and every other kind, including 7,
        // uses the default. Case 5 casts the value of zzne.zzy to int before it is boxed.
        switch (this.kind) {
            case 0: {
                List flags = FeatureFlags.flags;
                return zzps.zzd();
            }
            case 1: {
                List flags = FeatureFlags.flags;
                return zzqd.zzc();
            }
            case 2: {
                List flags = FeatureFlags.flags;
                return zzoc.zzb();
            }
            case 3: {
                List flags = FeatureFlags.flags;
                return zzne.zzat();
            }
            case 4: {
                List flags = FeatureFlags.flags;
                return zzpg.zzc();
            }
            case 5: {
                List flags = FeatureFlags.flags;
                return (int) zzne.zzy();
            }
            case 6: {
                List flags = FeatureFlags.flags;
                return zznp.zzg();
            }
            default: {
                List flags = FeatureFlags.flags;
                return zzoi.zzc();
            }
        }
    }
}
