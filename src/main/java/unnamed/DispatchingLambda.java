/*
 * A two-argument function whose action is chosen by an integer kind fixed at construction, with a
 * captured object as context: kind 14 reports whether an Intent lacks an extra under a string key,
 * kind 27 lets a Compose group be skipped, and every other kind returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import android.content.Intent;
import android.os.BaseBundle;






import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int kind;
    public final Object captured;

    public DispatchingLambda(Object captured, int kind) {
        this.kind = (int) kind;
        this.captured = captured;
    }

    public DispatchingLambda(Object captured, int kind, int pad) {
        this.kind = (int) pad;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object localObj = this.captured;
        switch (this.kind) {
        case 14: {
            Intent intent2 = (Intent) localObj;
            String key = (String) obj;

            key.getClass();
            BaseBundle extras = intent2.getExtras();

            // A null extras bundle counts as no extra, so an Intent with no extras at all yields
            // true.
            boolean hasExtra = extras != null && extras.containsKey(key);
            return Boolean.valueOf(!hasExtra);
        }

        case 27: {
            Composer composer = (Composer) obj;
            int flags = (Integer) obj2;

            // With flags equal to 2 (low bits 10), the first argument is false, letting the
            // composer skip this group.
            if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                throw null;
            }

            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        default:
            break;
        }

        // The grid measurement that kind 29 ran here waits in DispatchingLambdaLibraryCopies.
        return Unit.INSTANCE;
    }
}
