/*
 * Maps a banner DTO and its action DTOs into Banner and Action models, filling defaults for
 * missing values.
 */
package com.jalvaren.obvario.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BannerKt {
    public static final Banner toModel(BannerDto bannerDto) {
        Integer id = bannerDto.getId();
        List<ActionDto> actions = bannerDto.getActions();
        ArrayList<Action> actionList = null;
        if (actions != null) {
            actionList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(actions, 10));
            for (ActionDto actionDto : actions) {
                actionList.add(toModel(actionDto));
            }
        }
        // A missing id becomes 0, and a null actions list stays null rather than empty; title,
        // description, image and ratio pass through unchanged.
        return new Banner(id != null ? id.intValue() : 0, bannerDto.getTitle(), bannerDto.getDescription(), bannerDto.getImage(), bannerDto.getRatio(), actionList, null);
    }

    public static final Action toModel(ActionDto actionDto) {
        String text = actionDto.getText();
        if (text == null) {
            text = "";
        }
        String deeplink = actionDto.getDeeplink();
        Boolean openInBrowser = actionDto.isOpenInBrowser();
        // Null text and deeplink become empty strings, and a null open-in-browser flag defaults to
        // true.
        return new Action(text, deeplink != null ? deeplink : "", openInBrowser != null ? openInBrowser.booleanValue() : true);
    }
}
