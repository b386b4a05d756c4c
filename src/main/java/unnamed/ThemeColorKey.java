/*
 * Groups a color state list, a configuration and a theme hash into one object; a null theme is
 * recorded as hash 0 and no reference to the theme itself is kept.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeColorKey {

    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ThemeColorKey(ColorStateList colorStates, Configuration configuration, Resources.Theme theme) {
        this.colorStates = colorStates;
        this.configuration = configuration;
        this.themeHash = theme == null ? 0 : theme.hashCode();
    }

}
