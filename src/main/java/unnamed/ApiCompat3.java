/*
 * Static wrappers that forward single calls to newer Android platform APIs for handlers, display
 * cutouts, icons, notifications, text views, view configuration, jobs and package info. Each
 * method passes its arguments straight through and returns the platform result unchanged, apart
 * from the null check and casts noted below.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannelGroup;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Network;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.List;
import java.util.concurrent.Executor;

public abstract class ApiCompat3 {
    /**
     * Handler.createAsync gives a handler whose messages are asynchronous, so synchronization
     * barriers in the looper's queue do not hold them back; createAsyncLooperHandler does the
     * same.
     */
    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static List getCutoutBoundingRects(DisplayCutout displayCutout) {
        return displayCutout.getBoundingRects();
    }

    public static Handler createAsyncLooperHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    /**
     * The platform may return null when the job has no network.
     */
    public static Network getJobNetwork(JobParameters jobParameters) {
        return jobParameters.getNetwork();
    }

    public static long getPackageVersionCode(PackageInfo packageInfo) {
        // getLongVersionCode puts versionCodeMajor in the upper 32 bits and versionCode in the
        // lower 32.
        return packageInfo.getLongVersionCode();
    }

    public static String getProcessName() {
        String string = Application.getProcessName();
        // getClass throws NullPointerException if the platform returns null, so callers never
        // receive null.
        string.getClass();
        return string;
    }

    public static int getIconType(Object icon) {
        // The icon methods take Object and cast it, so any non-Icon argument throws
        // ClassCastException.
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getIconResId(Object icon) {
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static void clearGroupDescription(NotificationChannelGroup notificationChannelGroup) {
        notificationChannelGroup.setDescription(null);
    }

    public static void setFirstBaselineToTop(TextView textView, int i) {
        // Sets the distance from the top of the TextView to the first line's baseline, in pixels.
        textView.setFirstBaselineToTopHeight(i);
    }

    public static void setDefaultSemanticAction(Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static boolean shouldShowMenuShortcuts(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        // Safe insets are in pixels, measured from the matching screen edge.
        return displayCutout.getSafeInsetRight();
    }

    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    /**
     * Takes a platform TextView.
     */
    public static PrecomputedText.Params getTextMetricsParams(TextView textView) {
        return textView.getTextMetricsParams();
    }
}
