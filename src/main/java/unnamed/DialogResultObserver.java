/*
 * One-shot observer: the first non-null result goes to resultHandler. The stored result key is
 * then removed from the saved state, and the observer detaches from liveData.
 */
package unnamed;

import net.obvario.clupy.baseClasses.ClupyDialogResult;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;

public final class DialogResultObserver implements Observer {
    public final ResultCallback resultHandler;
    public final SavedStateHandle analytics;
    public final LiveData liveData;

    public DialogResultObserver(ResultCallback resultHandler, SavedStateHandle analytics, LiveData liveData) {
        this.resultHandler = resultHandler;
        this.analytics = analytics;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        // Null values are ignored and the observer stays registered for a later result.
        if (((ClupyDialogResult) t) == null) {
            return;
        }
        this.resultHandler.onResult((ClupyDialogResult) t);
        this.analytics.remove("clupy_dialog_result");
        this.liveData.removeObserver(this);
    }
}
