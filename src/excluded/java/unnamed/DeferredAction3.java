/*
 * Packs one deferred call into a Runnable: kind picks the action, target and payload are cast to
 * whatever that action needs, and value goes in as an int argument. run performs a typeface
 * change, an error callback, a bottom-sheet state call, delivery or storage of an activity result,
 * an intent-sender failure result, or an intent launch. The casts happen only in run, so a wrong
 * pairing of kind and objects fails there with ClassCastException rather than at construction.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.Serializable;

public final class DeferredAction3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;
    public final int value;

    public DeferredAction3(BottomSheetBehavior bottomSheetBehavior, View view, int i) {
        this.kind = 2;
        this.target = bottomSheetBehavior;
        this.payload = view;
        this.value = i;
    }

    @Override
    public final void run() {
        // Kinds 0 to 4 have their own branches; 5 and any other value reach the default launch
        // branch.
        int ordinal = this.kind;
        int state = this.value;
        Object nextSub = this.target;
        Object squareFile = this.payload;
        switch (ordinal) {
            case 0:
                ((TextView) squareFile).setTypeface((Typeface) nextSub, state);
                return;
            case 1:
                ((StatusOwner) nextSub).listener.onError(state, (Throwable) squareFile);
                return;
            case 2:
                ((BottomSheetBehavior) nextSub).M((View) squareFile, state, false);
                return;
            // Maps the request code to a key, and an unknown code drops the result. With a
            // registered callback, the result is delivered only if the key was still marked
            // launched, and removing it clears that mark. With no callback, the result is moved
            // from pending into storedResults for later pickup.
            case 3: {
                ActivityResultStore store = (ActivityResultStore) nextSub;
                Serializable result = (Serializable) ((ValueHolder) squareFile).value;
                String key = (String) store.requestKeys.get(state);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) store.callbacks.get(key);
                    if (entry != null) {
                        ResultCallback callback = entry.callback;
                        if (store.launchedKeys.remove(key)) {
                            callback.onResult(result);
                        }
                    } else {
                        store.pendingResults.remove(key);
                        store.storedResults.put(key, result);
                    }
                }
                return;
            }
            // Reports the failure with result code 0 and an intent that carries the
            // SendIntentException under the sender-request action.
            case 4:
                ((ActivityResultStore) nextSub).dispatchResult(state, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", (IntentSender.SendIntentException) squareFile));
                return;
            default:
                ((IntentLauncher) squareFile).launch((Intent) nextSub, state);
                return;
        }
    }

    /**
     * Stores obj as payload and obj2 as target, the reverse of the constructor below, so argument
     * order decides which object run casts to which type.
     */
    public DeferredAction3(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.payload = obj;
        this.target = obj2;
        this.value = i;
    }

    /**
     * Takes target first and payload third, with value between them.
     */
    public DeferredAction3(Object obj, int i, Object obj2, int i2) {
        this.kind = i2;
        this.target = obj;
        this.value = i;
        this.payload = obj2;
    }
}
