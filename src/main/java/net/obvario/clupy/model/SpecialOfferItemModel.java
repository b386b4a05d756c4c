/*
 * Bundles a ShopItem with offer theme, config and content models into one immutable Parcelable
 * value. hashCode and writeToParcel dereference all four parts without null checks, so both need
 * every part non-null. Parceling calls each part's own writeToParcel in turn, in declaration
 * order, so the nested data appear back to back in the parcel. equals compares the parts with
 * null-safe Intrinsics.areEqual and returns true only when all four match.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelCreator2;
import kotlin.jvm.internal.Intrinsics;

public final class SpecialOfferItemModel implements Parcelable {
    public static final int $stable = ShopItem.$stable;
    public static final Parcelable.Creator<SpecialOfferItemModel> CREATOR = new ParcelCreator2(7);
    private final ShopItem shopItem;
    private final OfferThemeModel theme;
    private final OfferConfigModel config;
    private final OfferContentModel content;

    public SpecialOfferItemModel(ShopItem shopItem, OfferThemeModel theme, OfferConfigModel config, OfferContentModel content) {
        this.shopItem = shopItem;
        this.theme = theme;
        this.config = config;
        this.content = content;
    }

    public final ShopItem getShopItem() {
        return this.shopItem;
    }

    public final OfferThemeModel getTheme() {
        return this.theme;
    }

    public final OfferConfigModel getConfig() {
        return this.config;
    }

    public final OfferContentModel getContent() {
        return this.content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpecialOfferItemModel)) {
            return false;
        }
        SpecialOfferItemModel SpecialOfferItemModel = (SpecialOfferItemModel) other;
        if (!Intrinsics.areEqual(this.shopItem, SpecialOfferItemModel.shopItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.theme, SpecialOfferItemModel.theme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.config, SpecialOfferItemModel.config)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, SpecialOfferItemModel.content)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the four parts in declaration order, multiplying by 31 before adding each next
        // part: ((shopItem*31 + theme)*31 + config)*31 + content.
        return this.content.hashCode() + ((this.config.hashCode() + ((this.theme.hashCode() + (this.shopItem.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        ShopItem shopItem = this.shopItem;
        OfferThemeModel theme = this.theme;
        OfferConfigModel config = this.config;
        OfferContentModel content = this.content;
        StringBuilder sb = new StringBuilder("SpecialOfferItemModel(shopItem=");
        sb.append(shopItem);
        sb.append(", theme=");
        sb.append(theme);
        sb.append(", config=");
        sb.append(config);
        sb.append(", content=");
        sb.append(content);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // There are no presence flags: each part writes itself in turn, starting with shopItem. A
        // reader must read them back in the order shopItem, theme, config, content, and each
        // part's own layout, such as ShopItem's presence ints, is nested inside.
        this.shopItem.writeToParcel(dest, flags);
        this.theme.writeToParcel(dest, flags);
        this.config.writeToParcel(dest, flags);
        this.content.writeToParcel(dest, flags);
    }
}
