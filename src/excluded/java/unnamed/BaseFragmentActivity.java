package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;

import app.bravito.cloopy.R;

import io.appmetrica.analytics.AppMetrica;

/**
 * Base activity that reports its class name to AppMetrica's error environment and applies
 * immersive mode when the content root is tagged for it.
 */
public abstract class BaseFragmentActivity extends LocaleActivity implements ScreenNamed {
    public FrameLayout container;
    public Analytics environmentReporter;
    public NoOpCallback navigator;
    public ClanFacilityNavigator themeProvider;

    public final ConnectivityMonitor resultData = new ConnectivityMonitor();
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    /**
     * The argument is never read. This constructor only passes the fragment wrapper layout to the
     * superclass.
     */
    public BaseFragmentActivity(int unused) {
        super(R.layout.activity_fragment_wrapper);
    }

    public BaseFragmentActivity() {
    }

    /**
     * Subclasses return a style resource to layer over the base theme. 0 means no overlay.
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
        // The getClass() calls here and below only act as null checks. They throw
        // NullPointerException when the reference is null.
        intent.getClass();
        // This applies only to a task-root screen opened with NAV_INT2 true that is not the
        // launcher activity. It first starts the app's launch intent in a new task, so leaving
        // this screen opens the app's entry screen instead of ending the task.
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
        setTheme(R.style.Theme_Clupy_DayNight);

        if (getThemeOverlay() != 0) {
            // Passing true as the second argument lets the overlay's attributes override the base
            // theme.
            getTheme().applyStyle(getThemeOverlay(), true);
        }

        String simpleName = getClass().getSimpleName();
        environmentReporter.getClass();
        // The name is reported again in onResume, so the value always names the activity last
        // brought to the front.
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
        WindowStyler.styleWindow(getWindow(), state);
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

        // Immersive mode applies only when the content root carries the Boolean tag TRUE. A
        // missing or non-Boolean tag changes nothing.
        if (isImmersiveTagged != null ? isImmersiveTagged.booleanValue() : false) {
            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            DecorViewProvider viewWrapper = new DecorViewProvider(decorView);

            int sdkInt = Build.VERSION.SDK_INT;
            WindowBarsController controller;

            // API 30 and higher use the platform insets controller (implType 1). Older levels use
            // legacy system UI flags (implType 0).
            if (sdkInt >= 35) {
                controller = new WindowBarsControllerApi35(window, viewWrapper, 1);
            } else if (sdkInt >= 30) {
                controller = new WindowBarsController(window, viewWrapper, 1);
            } else {
                if (sdkInt >= 26) {
                    controller = new WindowBarsHelper(window, viewWrapper, 0);
                } else {
                    controller = new WindowBarsController(window, viewWrapper, 0);
                }
            }

            controller.applyBarsBehavior();

            // Hide the bars through legacy flags or through the platform controller
            Object obj = controller.target;
            switch (controller.implType) {
                case 0:
                    // This visits each single bit from 1 to 512 and acts on those set in 519,
                    // which are 1, 2, 4 and 512. Bit 1 sets system UI flag 4 and bit 2 sets flag
                    // 2.
                    for (int i = 1; i <= 512; i <<= 1) {
                        if ((i & 519) != 0) {
                            switch (i) {
                                case 1:
                                    controller.setSystemUiFlag(4);
                                    break;

                                case 2:
                                    controller.setSystemUiFlag(2);
                                    break;

                                case 8:
                                    ((InsetsHelper) ((DecorViewProvider) obj).insetsHelper).hide();
                                    break;
                            }
                        }
                    }
                    break;
                default:
                    ((WindowInsetsController) obj).hide(519);
                    break;
            }

            // The tag is written back as TRUE, so the same check passes on every later focus
            // change.
            View contentRoot = findViewById(android.R.id.content);
            contentRoot.getClass();
            ((ViewGroup) contentRoot).setTag(R.id.immersive, Boolean.TRUE);
        }
    }
}
