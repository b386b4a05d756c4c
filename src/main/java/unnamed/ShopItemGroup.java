/*
 * Immutable value holding a title, a view type and a list of items. Equality, hashing and the text
 * form are all built from these three fields.
 */
package unnamed;

import java.util.List;

import net.obvario.clupy.model.ShopItem;
import kotlin.jvm.internal.Intrinsics;

public final class ShopItemGroup {
    private final List<ShopItem> items;
    private final String title;
    private final int viewType;

    public ShopItemGroup(String str, int i, List list) {
        this.title = str;
        this.viewType = i;
        this.items = list;
    }

    /**
     * Copies the title and viewType from group and takes the given list, so the result is a new
     * group and group itself is not changed.
     */
    public static ShopItemGroup withItems(ShopItemGroup group, List list) {
        String title = group.title;
        int viewType = group.viewType;
        return new ShopItemGroup(title, viewType, list);
    }

    public final List getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShopItemGroup)) {
            return false;
        }
        ShopItemGroup other = (ShopItemGroup) obj;
        // Intrinsics.areEqual treats two null titles as equal.
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.viewType != other.viewType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        int result;
        if (str == null) {
            result = 0;
        } else {
            result = str.hashCode();
        }
        int vt = this.viewType;
        // For example, a null title hashes as 0, so viewType 2 gives (0 * 31 + 2) * 31 = 62 before
        // the items hash is added.
        return this.items.hashCode() + (((result * 31) + vt) * 31);
    }

    @Override
    public final String toString() {
        // Produces text of the form ShopItemGroup(title=..., viewType=..., items=...).
        return HashHelper.appendAndBuild(HashHelper.newBuilder("ShopItemGroup(title=", this.title, ", viewType=", this.viewType, ", items="), this.items, ")");
    }
}
