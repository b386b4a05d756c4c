/*
 * Forwards commitContent to the wrapped input connection held in delegate and returns its result,
 * or false when there is no delegate. The constructor passes the delegate and callback straight to
 * DelegatingInputConnection.
 */
package unnamed;

import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

public class CommitContentInputConnection extends DelegatingInputConnection {
    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        WrappedInputConnection target = this.delegate;
        if (target != null) {
            return target.commitContent(inputContentInfo, i, bundle);
        }
        return false;
    }


    public CommitContentInputConnection(WrappedInputConnection delegate, EditorCallback callback) {
        super(delegate, callback);
    }
}
