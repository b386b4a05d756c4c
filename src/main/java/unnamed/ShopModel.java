/*
 * Immutable shop data holding gift and airdrop ids, exchange info, item groups and a support flag.
 * Equality, hashing and toString all cover these five fields. copy always carries the two ids and
 * exchange over, and takes groups and the flag from either the source or the arguments depending
 * on the mask.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Main shop model
 * @property dailyGiftId ID of daily gift
 * @property airdropId ID of airdrop
 * @property exchange Exchange info
 * @property groups List of shop item groups
 * @property isSupportAvailable Support availability flag
 */
public final class ShopModel {

    private final Integer dailyGiftId;
    private final Integer airdropId;
    private final AirdropInfo exchange;
    private final List<ShopItemGroup> groups;
    private final boolean isSupportAvailable;

    public ShopModel(Integer dailyGiftId, Integer airdropId, AirdropInfo exchange,
                     List<ShopItemGroup> groups, boolean isSupportAvailable) {
        this.dailyGiftId = dailyGiftId;
        this.airdropId = airdropId;
        this.exchange = exchange;
        this.groups = groups;
        this.isSupportAvailable = isSupportAvailable;
    }

    // Copies the model; bit 8 of the mask keeps the old groups, bit 0x10 keeps the old support flag (otherwise true).
    public static ShopModel copy(ShopModel model, List<ShopItemGroup> groups, int mask) {
        Integer dailyGiftId = model.dailyGiftId;
        Integer airdropId = model.airdropId;
        AirdropInfo exchange = model.exchange;
        // For example, mask 8 keeps the source's groups and ignores the groups argument, but sets
        // the flag to true because 0x10 is clear. Mask 0x18 reproduces the source's field values.
        List<ShopItemGroup> newGroups = (mask & 8) != 0 ? model.groups : groups;
        boolean supportAvailable = (mask & 0x10) != 0 ? model.isSupportAvailable : true;
        return new ShopModel(dailyGiftId, airdropId, exchange, newGroups, supportAvailable);
    }

    public final Integer getAirdropId() {
        return this.airdropId;
    }

    public final Integer getDailyGiftId() {
        return this.dailyGiftId;
    }

    public final AirdropInfo getExchange() {
        return this.exchange;
    }

    public final List<ShopItemGroup> getGroups() {
        return this.groups;
    }

    /**
     * True for any non-null id, including 0.
     */
    public final boolean hasAirdropId() {
        return this.airdropId != null;
    }

    public final boolean hasDailyGiftId() {
        return this.dailyGiftId != null;
    }

    @Override
    public final boolean equals(Object other) {
if (this == other) return true;
        if (!(other instanceof ShopModel)) return false;
        ShopModel that = (ShopModel) other;
// Intrinsics.areEqual is null-safe, so two models with null ids compare equal on those fields.
if (!Intrinsics.areEqual(this.dailyGiftId, that.dailyGiftId)) return false;
if (!Intrinsics.areEqual(this.airdropId, that.airdropId)) return false;
if (!Intrinsics.areEqual(this.exchange, that.exchange)) return false;
if (!Intrinsics.areEqual(this.groups, that.groups)) return false;
return this.isSupportAvailable == that.isSupportAvailable;
    }

    @Override
    public final int hashCode() {
        int result = this.dailyGiftId == null ? 0 : this.dailyGiftId.hashCode();
result = result * 31 + (this.airdropId == null ? 0 : this.airdropId.hashCode());
result = result * 31 + (this.exchange == null ? 0 : this.exchange.hashCode());
// Same 31-multiplier scheme as the fields above. The flag adds Boolean.hashCode, which is 1231 for
// true and 1237 for false.
return HashHelper.hashList(result * 31, 31, this.groups) + Boolean.hashCode(this.isSupportAvailable);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ShopModel(dailyGiftId=");
sb.append(this.dailyGiftId).append(", airdropId=");
sb.append(this.airdropId).append(", exchange=");
sb.append(this.exchange).append(", groups=");
sb.append(this.groups).append(", isSupportAvailable=");
return HashHelper.appendAndBuild(sb, this.isSupportAvailable, ")");
    }
}
