/*
 * A two-entry club settings menu: each entry pairs an icon, a ClubSettingsHandler and a title
 * string, and the menu has no title and a zero height fraction.
 */
package net.obvario.clupy.ui.dialog;

import java.util.List;

import unnamed.ClubSettingsHandler;
import unnamed.CollectionUtils;
import unnamed.MenuItemModel;

public final class ClubSettingsDialog extends Hilt_ClubSettingsDialog {
    @Override
    public final float getHeightFraction() {
        return 0.0F;
    }

    @Override
    public final String getMenuTitle() {
        return null;
    }

    @Override
    public final List getMenuItems() {
        // Handlers get index 0 and 1, matching the entries' order in the list.
        return CollectionUtils.toList(new MenuItemModel[]{new MenuItemModel(app.bravito.cloopy.R.drawable.ic_club_edit_profile, new ClubSettingsHandler(this, 0), getString(2132017469)), new MenuItemModel(app.bravito.cloopy.R.drawable.ic_club_change, new ClubSettingsHandler(this, 1), getString(2132017332))});
    }
}
