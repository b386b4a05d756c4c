/*
 * Dialog fragment that shows the app review screen in Compose. The Hilt base class fills appInfo
 * and usageTracker when the fragment attaches, and onViewReady then sets AppReviewComposable as
 * the content of the ComposeView that the base class supplies.
 */
package app.bravito.cloopy.ui.review;

import android.os.Bundle;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function2;

import unnamed.AppInfo;
import unnamed.AppReviewComposable;
import unnamed.TimedPayload;

public final class AppReviewDialogFragment extends Hilt_AppReviewDialogFragment {

    public AppInfo appInfo;

    public TimedPayload usageTracker;

    public final float widthFraction2 = 0.8f;

    @Override
    public final float getWidthFraction() {
        return widthFraction2;
    }

    @Override
    public final float getHeightFraction() {
        return 0.0f;
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        ComposeView composeView = getComposeView();
        // When the base class has no ComposeView, the dialog gets no Compose content at all.
        if (composeView != null) {
            composeView.setContent((Function2) new ComposableLambdaImpl(-700968897, true,
                new AppReviewComposable(this, 0)));
        }
    }
}
