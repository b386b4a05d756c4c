/*
 * One class, configured by an int kind, implements many single-method interfaces. Most of its
 * methods ignore kind, while arrange, toString, supply and getFlingVelocity switch on it. The
 * named constants use kinds 0 to 7, and the StrategyConfig constructor uses 15. Static helpers
 * build a navigation route to a clan screen and a league fragment with its arguments. The other
 * methods copy or write byte ranges, pack a scale pair, build a Glide transition and loader,
 * create a concurrent sorted map, and filter a Bundle result in a Play services task chain.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.unit.LayoutDirection;

import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zznp;
import com.google.android.gms.internal.measurement.zznw;
import com.google.android.gms.internal.measurement.zzoi;
import com.google.android.gms.internal.measurement.zzot;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpm;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import kotlin.Pair;

import net.obvario.clupy.ui.league.ClupyLeagueFragment;
import androidx.core.os.BundleKt;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.load.model.ResourceLoader;

public final class LayoutStrategy implements ValueSupplier, SuccessContinuation, FlingSource, TransitionFactory, NestedScrollHandler, LoaderFactory, ByteTransformer, ScaleStrategy, ContextKey, ElementWriter, HorizontalArranger, Continuation, DefaultProvider {

    public static final LayoutStrategy START_ALIGNED = new LayoutStrategy(0);

    public static final LayoutStrategy CENTER_ALIGNED = new LayoutStrategy(1);

    public static final LayoutStrategy END_ALIGNED = new LayoutStrategy(2);

    public static final LayoutStrategy SPACE_BETWEEN = new LayoutStrategy(3);

    public static final LayoutStrategy SPACE_AROUND = new LayoutStrategy(4);

    public static final LayoutStrategy SPACE_EVENLY = new LayoutStrategy(5);

    public static final LayoutStrategy TOP_ALIGNED = new LayoutStrategy(6);


    public static final LayoutStrategy BOTTOM_ALIGNED = new LayoutStrategy(7);
    /**
     * Selects behavior in the switching methods; only kinds 9 and 10 have special cases, so every
     * constant declared above takes the default branch in arrange.
     */
    public final int kind;

    public LayoutStrategy(StrategyConfig config) {
        this.kind = 15;
    }

    public static void navigateToClan(androidx.navigation.NavController navigator, long j) {
        // getClass() throws NullPointerException on a null controller before any navigation; an id
        // of 42 gives the route clan/42.
        navigator.getClass();
        navigator.navigate("clan/" + j);
    }

    public static ClupyLeagueFragment createLeagueFragment(Integer leagueId, boolean onlyStanding) {
        ClupyLeagueFragment clupyLeagueFragment = new ClupyLeagueFragment();
        // The id may be null and is then stored as null under league_id; the flag is boxed under
        // ONLY_STANDING.
        clupyLeagueFragment.applyArguments(BundleKt.bundleOf(new Pair("league_id", (Object) leagueId), new Pair("ONLY_STANDING", (Object) Boolean.valueOf(onlyStanding))));
        return clupyLeagueFragment;
    }

    @Override
    public byte[] transformBytes(int i, int i2, byte[] bArr) {
        // Copies i2 bytes starting at offset i, so i=2 and i2=3 return bytes 2 to 4. A start past
        // the end throws from copyOfRange, and a range running past the end is padded with zeros.
        return Arrays.copyOfRange(bArr, i, i2 + i);
    }

    @Override
    public ImageTransition build() {
        return new com.bumptech.glide.integration.compose.a(ComposeHelpers.tweenSpec(250, 6, null));
    }

    @Override
    public float getFlingVelocity() {
        switch (kind) {
            case 9: return 0.0f;
            default: return 0.0f;
        }
    }

    @Override
    public long computeScale(long j, long j2) {
        // Each long packs two floats, one in the high 32 bits and one in the low 32 bits. Each
        // half of j2 is divided by the matching half of j, and the larger ratio is kept:
        // j=(100,50) and j2=(200,150) give max(2,3)=3.
        float fMax = Math.max(Float.intBitsToFloat((int) (j2 >> 32)) / Float.intBitsToFloat((int) (j >> 32)), Float.intBitsToFloat((int) (j2 & 4294967295L)) / Float.intBitsToFloat((int) (j & 4294967295L)));
        long j3 = Float.floatToRawIntBits(fMax);
        // The same ratio goes into both halves, so the result scales both axes equally.
        long packed = (j3 & 4294967295L) | (((long) Float.floatToRawIntBits(fMax)) << 32);
        int unspecified = ScaleFactorConstants.unspecifiedBits;
        return packed;
    }

    @Override
    public void onPreScroll(LayoutDensity density, int i, int[] iArr, int[] iArr2) {
        ArrangementMath.placeItems(i, iArr, iArr2, false);
    }

    @Override
    public void arrange(LayoutDensity density, int i, int[] iArr, LayoutDirection layoutDirection, int[] iArr2) {
        switch (kind) {
            // Places items edge to edge from zero in their given order, ignoring the total size i
            // and the direction: sizes [10,20,5] give positions [0,10,30]. iArr2 must be at least
            // as long as iArr.
            case 9:
                int length = iArr.length;
                int i2 = 0;
                int i4 = 0;
                int i5 = 0;
                while (i4 < length) {
                    int i6 = iArr[i4];
                    iArr2[i5] = i2;
                    i2 += i6;
                    i4++;
                    i5++;
                }
                return;
            default:
                // Right-to-left layout passes true as the reverse flag to the shared placement
                // routine.
                if (layoutDirection == LayoutDirection.Ltr) {
                    ArrangementMath.placeItems(i, iArr, iArr2, false);
                    return;
                } else {
                    ArrangementMath.placeItems(i, iArr, iArr2, true);
                    return;
                }
        }
    }

    @Override
    public ResourceLoader createLoader(LoaderRegistry registry) {
        return new WrappedLoader(new BitmapTarget(13), 0);
    }

    @Override
    public int writeBytes(ByteSource byteSource, int i, Object obj, int i2) {
        byteSource.writeAt(i2, i, (byte[]) obj);
        // Returns the offset just past the written bytes, so offset 8 plus length 4 gives 12, and
        // calls can be chained.
        return i2 + i;
    }

    @Override
    public Object createValue() {
        return new ConcurrentSkipListMap();
    }

    @Override
    public Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = MessengerRpc.requestCounter;
        // A Bundle carrying the google.messenger key resolves to a null result; any other Bundle,
        // or a null one, passes through unchanged.
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    public String toString() {
        switch (kind) {
            case 9: return "AbsoluteArrangement#Left";
            case 10: return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    @Override
    public Object supply() {
        // Each kind reads one static getter and boxes its value. Kind 0 narrows its value to an
        // Integer, kinds 1 to 4 return Long, and kind 5 and the default return Boolean.
        switch (kind) {
            case 0:
                List list = FeatureFlags.entries;
                return Integer.valueOf((int) zzne.zzh());
            case 1:
                List list2 = FeatureFlags.entries;
                return Long.valueOf(zzpl.zzb());
            case 2:
                List list3 = FeatureFlags.entries;
                return Long.valueOf(zzot.zzb());
            case 3:
                List list4 = FeatureFlags.entries;
                return Long.valueOf(zzpm.zzb());
            case 4:
                return Long.valueOf(zznw.zzb());
            case 5:
                List list5 = FeatureFlags.entries;
                return Boolean.valueOf(zznp.zzb());
            default:
                List list6 = FeatureFlags.entries;
                return Boolean.valueOf(zzoi.zzb());
        }
    }

    public LayoutStrategy(int i) {
        this.kind = i;
    }


    @Override
    public Object then(Task task) {
        // Ignores the finished task and always yields null to the continuation chain.
        return null;
    }
}
