/*
 * A Function1 whose kind selects one operation on an AndroidComposeView. Kind 0 builds an
 * input-session object from a coroutine scope and the view's text input service. Kind 1 runs a
 * block on the view's handler thread, and kind 2 forwards a focus request's value to the focus
 * owner. Kinds 3 to 8 return one of the view's services and ignore the argument.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ComposeViewCallback implements Function1 {
    public final int kind;
    public final AndroidComposeView view;

    public ComposeViewCallback(AndroidComposeView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        AndroidComposeView view = this.view;
        switch (kind) {
            case 0: {
                CoroutineScope session = (CoroutineScope) arg;
                return new androidx.compose.ui.platform.c(view, view.getTextInputService(), session);
            }
            case 1: {
                Function0 block = (Function0) arg;
                Handler handler = view.getHandler();
                // Run right away on the view's own thread, otherwise post it there
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    block.invoke();
                } else {
                    Handler postHandler = view.getHandler();
                    // When the view has no handler, the block is neither run nor posted.
                    if (postHandler != null) {
                        postHandler.post(new xc(0, block));
                    }
                }
                return unit;
            }
            case 2: {
                ez1 request = (ez1) arg;
                nz1 focusOwner = view.getFocusOwner();
                // The request's value goes to the focus owner's g with false as its second
                // argument.
                int value = request.a;
                ((qz1) focusOwner).g(value, false);
                return unit;
            }
            case 3:
                return view.getSavedStateRegistry();
            case 4:
                return view.getScrollCaptureInProgress();
            case 5:
                return view.getInputModeManager_2();
            case 6:
                return view.getTextInputService();
            case 7:
                return view.getSoftwareKeyboardController();
            case 8:
                return view.getTextToolbar();
            default:
                // Any kind outside 0 to 8, negatives included, returns the pointer icon service.
                return view.getPointerIconService();
        }
    }
}
