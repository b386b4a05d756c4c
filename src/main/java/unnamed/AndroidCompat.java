/*
 * Static helpers that each make one platform call: setting or clearing the notification delegate,
 * sizing a RenderNode from the origin, creating named RenderNodes, reading the second pointer's
 * raw X and asking for an accessibility timeout.
 */
package unnamed;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

public abstract class AndroidCompat {

    public static void clearNotificationDelegate(NotificationManager nm) {
        nm.setNotificationDelegate(null);
    }

    public static void setNotificationDelegate(NotificationManager nm) {
        nm.setNotificationDelegate("com.google.android.gms");
    }

    public static void setNodePosition(RenderNode node, int w, int h) {
        // setNodePosition and setNodeBounds make the same call, placing the node at the origin
        // with width w and height h.
        node.setPosition(0, 0, w, h);
    }

    public static void setNodeBounds(RenderNode node, int w, int h) {
        node.setPosition(0, 0, w, h);
    }

    public static RenderNode createOverscrollNode() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static RenderNode createOffscreenLayerNode() {
        return new RenderNode("OffscreenLayer.main");
    }

    public static RenderNode createOffscreenShadowNode() {
        return new RenderNode("OffscreenLayer.shadow");
    }

    public static float getSecondPointerRawX(MotionEvent event) {
        return event.getRawX(1 /* Second Pointer */);
    }

    public static int getRecommendedTimeout(AccessibilityManager am, int delay) {
        // The manager may return a longer timeout than delay, based on the user's accessibility
        // settings.
        return am.getRecommendedTimeoutMillis(delay, 3);
    }
}
