/*
 * Base activity that applies the app theme plus an optional overlay, reports the current activity
 * name to AppMetrica's error environment on create and resume, and registers a ResultObserver on
 * resultData. Pressing back can relaunch the app's launch entry when the activity was opened with
 * the NAV_INT2 extra and is the task root. When the window gains focus and the content root is
 * tagged immersive, the system bars are hidden and come back only transiently by swipe.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;
import android.widget.FrameLayout;

import app.bravito.cloopy.R;

import io.appmetrica.analytics.AppMetrica;

public abstract class BaseFragmentActivity extends LocaleActivity implements ScreenNamed {
    public FrameLayout container;
    /**
     * Nothing in this class assigns these; onCreate and onDestroy call getClass() on some of them,
     * which throws on null, so they must be set before those run.
     */
    public AppSettings2 environmentReporter;
    public NoOpCallback navigator;
    public ClanFacilityNavigator themeProvider;

    public final ConnectivityMonitor resultData = new ConnectivityMonitor();
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    /**
     * The int argument is ignored; this form only selects the fragment wrapper layout.
     */
    public BaseFragmentActivity(int unused) {
        super(R.layout.activity_fragment_wrapper);
    }

    public BaseFragmentActivity() {
    }

    /**
     * Subclasses return a style resource to apply over the base theme; 0 means no overlay.
     */
    public int getThemeOverlay() {
        return 0;
    }

    @Override
    public String getScreenName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        intent.getClass();
        // Relaunches only when opened with NAV_INT2, at the task root and not itself the launcher
        // activity, since finishing the task root leaves no activity in the task.
        if (intent.getBooleanExtra("NAV_INT2", false) && isTaskRoot() && !WindowStyler.isLauncherActivity(this)) {
            PackageManager pm = getPackageManager();
            pm.getClass();
            Intent launchIntent = pm.getLaunchIntentForPackage(getPackageName());
            if (launchIntent != null) {
                startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeProvider.getClass();
        // The base theme is set after super.onCreate, and the overlay is applied on top with force
        // true so its attributes win.
        setTheme(R.style.Theme_Clupy_DayNight);

        if (getThemeOverlay() != 0) {
            getTheme().applyStyle(getThemeOverlay(), true);
        }

        String simpleName = getClass().getSimpleName();
        environmentReporter.getClass();
        // onResume repeats this so the value names whichever activity is in front.
        AppMetrica.putErrorEnvironmentValue("activityName", simpleName);
        final ResultObserver resultObserver = new ResultObserver(this, 0);
        resultData.observe(this, resultObserver);
    }

    @Override
    public void onDestroy() {
        NoOpCallback callback = navigator;
        getScreenName();
        lifecycleHelper.release();
        callback.getClass();

        super.onDestroy();
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        DefaultState state = new DefaultState(this);
        // Window styling runs in onPostCreate, after onCreate has completed.
        WindowStyler.apply(getWindow(), state);
    }

    @Override
    public void onResume() {
        super.onResume();
        String simpleName = getClass().getSimpleName();
        environmentReporter.getClass();
        AppMetrica.putErrorEnvironmentValue("activityName", simpleName);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        ViewGroup rootView = findViewById(android.R.id.content);
        Object taggedImmersive = rootView.getTag(R.id.immersive);
        Boolean isImmersiveTagged = taggedImmersive instanceof Boolean ? (Boolean) taggedImmersive : null;

        // A missing tag, or one that is not a Boolean, counts as not immersive.
        if (isImmersiveTagged != null ? isImmersiveTagged.booleanValue() : false) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            // The bars go through androidx.core's insets controller, which uses the legacy system
            // UI flags below API 30 and the platform insets controller from API 30 on.
            WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
            controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
            // Hide the bars (519: the status, navigation and caption bars and the system overlays)
            controller.hide(519);

            View contentRoot = findViewById(android.R.id.content);
            contentRoot.getClass();
            ((ViewGroup) contentRoot).setTag(R.id.immersive, Boolean.TRUE);
        }
    }
}
