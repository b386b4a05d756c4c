/*
 * Builds ripple colors from a source ColorStateList and inspects state sets. createRippleColor
 * looks up source colors for chosen states, doubles their alpha through getRippleColorForState and
 * assembles a three-entry list. ensureNonTransparentDefault swaps in transparency for null and
 * logs on older APIs. isEnabledAndActive scans a state set for enabled plus an interaction state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

public abstract class RippleUtils {

    public static final int[] pressedState = {android.R.attr.state_pressed};

    public static final int[] focusedState = {android.R.attr.state_focused};

    public static final int[] selectedPressedState = {
            android.R.attr.state_selected, android.R.attr.state_pressed
    };

    public static final int[] selectedState = {android.R.attr.state_selected};

    public static final int[] enabledPressedState = {
            android.R.attr.state_enabled, android.R.attr.state_pressed
    };

    public static final String TAG = RippleUtils.class.getSimpleName();

    public static ColorStateList createRippleColor(ColorStateList rippleColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];

        int i = 0;
        // Entries are matched in order and the first match wins, so StateSet.NOTHING, which
        // matches any state, must stay last or it would hide the selected and focused entries. The
        // selected entry takes its color from the selected-and-pressed lookup.
        states[i] = selectedState;
        colors[i] = getRippleColorForState(rippleColor, selectedPressedState);
        i++;

        states[i] = focusedState;
        colors[i] = getRippleColorForState(rippleColor, focusedState);
        i++;

        states[i] = StateSet.NOTHING;
        // The catch-all entry uses the pressed color, so any state that is neither selected nor
        // focused gets it.
        colors[i] = getRippleColorForState(rippleColor, pressedState);
        i++;

        return new ColorStateList(states, colors);
    }

    public static int getRippleColorForState(ColorStateList rippleColor, int[] state) {
        final int rippleColorForState;
        if (rippleColor != null) {
            int defaultColor = rippleColor.getColorForState(state, rippleColor.getDefaultColor());
            rippleColorForState = defaultColor;
        } else {
            rippleColorForState = 0;
        }
        // Alpha is doubled and capped: 64 becomes 128, while 200 would be 400 and is clamped to
        // 255. A null list yields color 0, whose alpha stays 0, so the result is fully
        // transparent.
        int a = Math.min(Color.alpha(rippleColorForState) * 2, 255);
        return androidx.core.graphics.ColorUtils.setAlphaComponent(rippleColorForState, a);
    }

    /**
     * Returns a transparent list for null. On API 27 and below, warns when the default color is
     * transparent while the enabled and pressed color is not.
     */
    public static ColorStateList ensureNonTransparentDefault(
            ColorStateList colorStateList) {
        if (colorStateList == null) {
            return ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (Build.VERSION.SDK_INT <= 27) {
            if (Color.alpha(colorStateList.getDefaultColor()) == 0
                    && Color.alpha(colorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                Log.w(
                        TAG,
                        "Use a non-transparent color for the default color "
                                + "as it will be used to finish ripple animations.");
            }
        }
        return colorStateList;
    }

    public static boolean isEnabledAndActive(int[] stateSet) {
        boolean enabled = false;
        boolean activeInteractionState = false;
        // Order in the set does not matter: enabled plus any one of focused, pressed or hovered
        // returns true, and an empty set returns false.
        for (int s : stateSet) {
            if (s == android.R.attr.state_enabled) {
                enabled = true;
            } else if (s == android.R.attr.state_focused
                    || s == android.R.attr.state_pressed
                    || s == android.R.attr.state_hovered) {
                activeInteractionState = true;
            }
        }
        return enabled && activeInteractionState;
    }
}
