/*
 * Thin static forwarders to Android framework calls for notifications, notification channels and
 * groups, menu items, views, scroll factors and broadcast receivers. Most methods make one
 * platform call, often with a fixed argument that clears or disables a setting. toColorSpace is
 * the one real conversion: it turns a Compose color space model into a platform ColorSpace, first
 * by matching known named spaces and otherwise by building an RGB space from the model's own data.
 * registerReceiverCompat rewrites receiver flags before registering. No state is held, and the
 * abstract class is never instantiated directly.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.autofill.AutofillId;

import java.util.Arrays;

// Static wrappers around Android framework calls.
public abstract class ApiCompat {

    /**
     * The builder only names the channel, so channelId has to match a channel registered through
     * registerChannel for the notification to use that channel's settings.
     */
    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    public static void clearSettingsText(Notification.Builder builder) {
        builder.setSettingsText(null);
    }

    /**
     * The group always gets the display name General, while setGeneralGroup puts channels in the
     * group with id general, so the two only connect when groupId is that exact lowercase string.
     */
    public static NotificationChannelGroup createNotificationChannelGroup(String groupId) {
        return new NotificationChannelGroup(groupId, "General");
    }

    /**
     * Importance 4 is NotificationManager.IMPORTANCE_HIGH; the display name is fixed and only the
     * id varies between channels.
     */
    public static NotificationChannel createNotificationChannel(String channelId) {
        return new NotificationChannel(channelId, "Cloopy", 4);
    }

    public static void registerChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static void registerChannelGroup(NotificationManager manager,
                                            NotificationChannelGroup channelGroup) {
        manager.createNotificationChannelGroup(channelGroup);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    public static void clearShortcutId(Notification.Builder builder) {
        builder.setShortcutId(null);
    }

    public static void showBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setDefaultSound(NotificationChannel channel) {
        // Pairs the system default notification sound URI with the default notification audio
        // attributes.
        channel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    }

    public static void clearTimeoutAfter(Notification.Builder builder) {
        builder.setTimeoutAfter(0L);
    }

    public static void setTooltipText(MenuItem item, CharSequence tooltipText) {
        item.setTooltipText(tooltipText);
    }

    public static void clearVibrationPattern(NotificationChannel channel) {
        channel.setVibrationPattern(null);
    }

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    /**
     * Checks run in a fixed order: sixteen named spaces compared without any SDK guard, then the
     * names guarded by SDK 34 and SDK 36, and only then a general conversion, so a model equal to
     * a named constant gets the platform's shared named instance instead of a newly built space.
     * If nothing matches, any model that is not an Rgb instance, null included, yields sRGB.
     */
    public static final ColorSpace toColorSpace(ColorSpaceModel source) {
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.SRGB)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.ACES)) {
            return ColorSpace.get(ColorSpace.Named.ACES);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.ACESCG)) {
            return ColorSpace.get(ColorSpace.Named.ACESCG);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.ADOBE_RGB)) {
            return ColorSpace.get(ColorSpace.Named.ADOBE_RGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.BT2020)) {
            return ColorSpace.get(ColorSpace.Named.BT2020);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.BT709)) {
            return ColorSpace.get(ColorSpace.Named.BT709);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.CIE_LAB)) {
            return ColorSpace.get(ColorSpace.Named.CIE_LAB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.CIE_XYZ)) {
            return ColorSpace.get(ColorSpace.Named.CIE_XYZ);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.DCI_P3)) {
            return ColorSpace.get(ColorSpace.Named.DCI_P3);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.DISPLAY_P3)) {
            return ColorSpace.get(ColorSpace.Named.DISPLAY_P3);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.LINEAR_EXTENDED_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.LINEAR_SRGB)) {
            return ColorSpace.get(ColorSpace.Named.LINEAR_SRGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.NTSC_1953)) {
            return ColorSpace.get(ColorSpace.Named.NTSC_1953);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.PRO_PHOTO_RGB)) {
            return ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB);
        }
        if (HashHelper.equalsNullable(source, ColorSpaceConstants.SMPTE_C)) {
            return ColorSpace.get(ColorSpace.Named.SMPTE_C);
        }
        // BT2020_HLG and BT2020_PQ are only compared on SDK 34 and above; on lower levels such a
        // model falls through to the general conversion below.
        if (Build.VERSION.SDK_INT >= 34) {
            ColorSpace named;
            if (HashHelper.equalsNullable(source, ColorSpaceConstants.BT2020_HLG)) {
                named = ColorSpace.get(ColorSpace.Named.BT2020_HLG);
            } else if (HashHelper.equalsNullable(source, ColorSpaceConstants.BT2020_PQ)) {
                named = ColorSpace.get(ColorSpace.Named.BT2020_PQ);
            } else {
                named = null;
            }
            if (named != null) {
                return (ColorSpace) named;
            }
        }
        // OK_LAB is only compared on SDK 36 and above; below that it falls through like any
        // unnamed model.
        if (Build.VERSION.SDK_INT >= 36) {
            ColorSpace named;
            if (HashHelper.equalsNullable(source, ColorSpaceConstants.OK_LAB)) {
                named = ColorSpace.get(ColorSpace.Named.OK_LAB);
            } else {
                named = null;
            }
            if (named != null) {
                return (ColorSpace) named;
            }
        }
        if (!(source instanceof androidx.compose.ui.graphics.colorspace.Rgb)) {
            return ColorSpace.get(ColorSpace.Named.SRGB);
        }
        // The Rgb path reuses the model's name and takes the white point array from rgb.d_2.a().
        String name = source.name;
        androidx.compose.ui.graphics.colorspace.Rgb rgb = (androidx.compose.ui.graphics.colorspace.Rgb) source;
        float[] white = rgb.d_2.a();
        TransferFunctionParameters transferParameters = rgb.g;
        // When the model has TransferFunctionParameters, its seven values are copied in the order
        // a, b, c, d, e, f, gamma; with none, parameters stays null and the function-based
        // constructor further down is used.
        ColorSpace.Rgb.TransferParameters parameters = transferParameters != null ? new ColorSpace.Rgb.TransferParameters(transferParameters.a, transferParameters.b, transferParameters.c, transferParameters.d, transferParameters.e, transferParameters.f, transferParameters.gamma) : null;
        float[] transform = rgb.i;
        if (parameters != null) {
            float[] primaries = rgb.h;
            ColorSpace.Rgb colorSpace = new ColorSpace.Rgb(name, primaries, white, parameters);
            // A NaN first entry in the model's transform, or a transform equal to the one the
            // platform computed from primaries and white point, keeps the primaries-based space;
            // any other transform is used directly through the constructor that takes a transform
            // in place of primaries and white point.
            if (Float.isNaN(transform[0]) || Arrays.equals(colorSpace.getTransform(), transform)) {
                return (ColorSpace) colorSpace;
            } else {
                return (ColorSpace) new ColorSpace.Rgb(name, transform, parameters);
            }
        } else {
            // Without parameters, the two function objects are wrapped in TransferFunctionAdapter,
            // mode 0 for the one passed as OETF and mode 1 for the one passed as EOTF, and rgb.e
            // and rgb.f become the minimum and maximum component values.
            float[] primaries = rgb.h;
            DoubleTransform oetf = rgb.l;
            return (ColorSpace) new ColorSpace.Rgb(name, primaries, white, new TransferFunctionAdapter(oetf, 0),
                    new TransferFunctionAdapter(rgb.o, 1), rgb.e, rgb.f);
        }
    }

    /**
     * 0 is Notification.BADGE_ICON_NONE.
     */
    public static void clearBadgeIconType(Notification.Builder builder) {
        builder.setBadgeIconType(0);
    }

    public static void disableLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static AutofillId getAutofillId(View view) {
        return view.getAutofillId();
    }

    public static float getHorizontalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getHorizontalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledHorizontalScrollFactor();
    }

    public static float getVerticalScrollFactor(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    public static float getVerticalScrollFactorCompat(ViewConfiguration configuration) {
        return configuration.getScaledVerticalScrollFactor();
    }

    /**
     * In flags, bit 4 is Context.RECEIVER_NOT_EXPORTED and bit 1 is
     * RECEIVER_VISIBLE_TO_INSTANT_APPS.
     */
    public static Intent registerReceiverCompat(Context context,
                                                BroadcastReceiver receiver,
                                                IntentFilter filter,
                                                String broadcastPermission,
                                                Handler handler,
                                                int flags) {
        // A not-exported registration without a caller permission switches to the four-argument
        // overload, guarded by the permission string from
        // ContextColors.obtainAndCheckReceiverPermission; that overload takes no flags, so every
        // flag bit is dropped on this path.
        if ((flags & 4) != 0 && broadcastPermission == null) {
            String permissionString = ContextColors.obtainAndCheckReceiverPermission(context);
            Intent intent = context.registerReceiver(receiver, filter, permissionString, handler);
            return intent;
        }
        // Otherwise the mask keeps only bit 1: flags 5 with a non-null permission registers with
        // 1, and flags 2 (RECEIVER_EXPORTED) registers with 0.
        Intent intent = context.registerReceiver(receiver, filter, broadcastPermission, handler, flags & 1);
        return intent;
    }

    /**
     * Unlike registerReceiverCompat, flags pass through unchanged, so the caller sets the export
     * bits itself.
     */
    public static Intent registerReceiverDirect(Context context,
                                                BroadcastReceiver receiver,
                                                IntentFilter filter,
                                                String broadcastPermission,
                                                Handler scheduler,
                                                int flags) {
        Intent intent = context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags);
        return intent;
    }

    public static void setAlphabeticShortcut(MenuItem item,
                                             char alphaChar, int alphaModifiers) {
        item.setAlphabeticShortcut(alphaChar, alphaModifiers);
    }

    /**
     * 0 is Notification.GROUP_ALERT_ALL.
     */
    public static void clearGroupAlertBehavior(Notification.Builder builder) {
        builder.setGroupAlertBehavior(0);
    }

    public static void setMenuContentDescription(MenuItem item,
                                                 CharSequence contentDescription) {
        item.setContentDescription(contentDescription);
    }

    public static void clearDescription(NotificationChannel channel) {
        channel.setDescription(null);
    }

    public static void setGeneralGroup(NotificationChannel channel) {
        channel.setGroup("general");
    }

    public static void setMenuIconTintList(MenuItem item, ColorStateList tintList) {
        item.setIconTintList(tintList);
    }

    public static void setMenuIconTintMode(MenuItem item, PorterDuff.Mode tintMode) {
        item.setIconTintMode(tintMode);
    }

    public static void clearLightColor(NotificationChannel channel) {
        channel.setLightColor(0);
    }

    public static void setNumericShortcut(MenuItem item,
                                          char numericChar, int numericModifiers) {
        item.setNumericShortcut(numericChar, numericModifiers);
    }

}
