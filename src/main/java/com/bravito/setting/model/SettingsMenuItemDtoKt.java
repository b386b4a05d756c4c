/*
 * Helpers over settings menu items, here a filter for items that show a badge.
 */
package com.bravito.setting.model;

import java.util.ArrayList;
import java.util.List;

public final class SettingsMenuItemDtoKt {

    public static final int SETTING_MENU_ITEM_ID_MIN_VALUE = 100;

    /**
     * Returns a new list of the badged items in their original order, which is empty when none has
     * a badge; a null dto throws NullPointerException.
     */
    public static final List<SettingsMenuItemDto> getItemsWhichHasBadge(SettingsMenuItemsDto dto) {
        dto.getClass();
        Iterable items = dto.getItems();
        List itemsWithBadge = new ArrayList();
        for (Object item : items) {
            if (((SettingsMenuItemDto) item).getHasBadge()) {
                itemsWithBadge.add(item);
            }
        }
        return itemsWithBadge;
    }
}
