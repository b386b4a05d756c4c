/*
 * Handles clicks whose behaviour is fixed by an action number. Action 0 hands the clicked view's
 * context to ClupyUiHelper.open. Action 2 logs an analytics event carrying the view's content
 * label. Action 3 opens a fixed web address through AppUtils.openUri. Any other number, including
 * 1 and the 4 set by the ClickSource constructor, reaches the default branch and does nothing.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import kotlin.Pair;

import net.obvario.clupy.ui.clubdetail.ClubDetailDialogFragment;
import net.obvario.clupy.ui.profile.ClupyPreferencesFragment;
import net.obvario.clupy.utils.extension.ClupyUiHelper;
import kotlin.reflect.KProperty;
import androidx.core.os.BundleKt;

// Library code (and screens' lambdas that wait outside the build) that R8 merged into ActionClickListener, split out
// verbatim: the cases of ActionClickListener that the build keeps are left out here.

public final class ActionClickListenerLibraryCopies implements View.OnClickListener {
    public final int action;

    /**
     * The source argument is not stored, and action is always 4, which no case of onClick handles.
     */
    public ActionClickListenerLibraryCopies(ClickSource source) {
        action = 4;
    }

    public ActionClickListenerLibraryCopies(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch(this.action) {
            case 0: {
                KProperty[] properties = ClubDetailDialogFragment.delegatedProperties;
                Context context = view.getContext();
                ClupyUiHelper.open(context);
                return;
            }
            // The app component is resolved twice. The first lookup, through the view's
            // application context, is only null-checked. The second goes through
            // AppContextHolder.applicationContext, which must already be set.
            case 2: {
                Context context = view.getContext();
                final Context applicationContext = context.getApplicationContext();
                ((AppComponentImpl) (AppComponentProvider) ClubComposeUtils.getEntryPoint(applicationContext, AppComponentProvider.class)).getClass();
                // If the shared application context was never set, throwUninitialized is called
                // with its name and the case ends in a throw, so nothing is logged.
                final Context appContext = AppContextHolder.applicationContext;
                if(appContext == null) {
                    OffsetMappingUtils.throwUninitialized("applicationContext");
                    throw null;
                }
                // The analytics logger is fetched from a provider on the component with get() on
                // each click.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((AppComponentImpl) (AppComponentProvider) ClubComposeUtils.getEntryPoint(appContext, AppComponentProvider.class)).analyticsLoggerProvider.get();
                String content = ComposeTextField.getContentLabel(view);
                // The event is named remove_native_ads_button_click and carries one bundle entry,
                // content, holding the view's content label.
                analyticsLogger.logEvent(BundleKt.bundleOf(new Pair<>("content", content)), "remove_native_ads_button_click");

                ComposeTextField.getContentLabel(view);
                return;
            }
            // The address is a constant, so every click opens the same page using the clicked
            // view's context.
            case 3:
                final Context context2 = view.getContext();
                final Uri uri = Uri.parse("https://tapsell.ir/");
                AppUtils.openUri(context2, uri);
                return;
            default:
                return;
        }
    }
}
