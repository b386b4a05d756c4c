/*
 * Immutable value for one day entry, holding an id, a title, claim and current-day flags, an icon
 * URL, an optional background, a ray-pattern flag, prize assets and prize text. equals, hashCode
 * and toString each cover all ten fields in declaration order, so two instances built from the
 * same data compare equal and hash alike. iconUrl is the only argument the constructor checks for
 * null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import net.obvario.clupy.model.Assets;

public final class DailyStrike {
    /**
     * Copied from Assets so this class reports the same value as the prize type it contains.
     */
    public static final int $stable = Assets.$stable;
    /**
     * Nullable; a null id hashes as 0 and equals another null id.
     */
    private final Long id;
    private final String title;
    private final boolean hasClaimed;
    private final boolean isClaimable;
    private final boolean isCurrentDay;
    private final String iconUrl;
    private final Integer background;
    private final boolean hasRayPattern;
    private final Assets prize;
    private final String prizeText;

    public DailyStrike(Long id, String title, boolean hasClaimed, boolean isClaimable, boolean isCurrentDay, String iconUrl, Integer background, boolean hasRayPattern, Assets prize, String prizeText) {
        // Fails with NullPointerException on a null iconUrl, so the iconUrl field is never null;
        // the other reference fields are stored unchecked.
        iconUrl.getClass();
        this.id = id;
        this.title = title;
        this.hasClaimed = hasClaimed;
        this.isClaimable = isClaimable;
        this.isCurrentDay = isCurrentDay;
        this.iconUrl = iconUrl;
        this.background = background;
        this.hasRayPattern = hasRayPattern;
        this.prize = prize;
        this.prizeText = prizeText;
    }

    public final Integer getBackground() {
        return this.background;
    }

    public final boolean getHasClaimed() {
        return this.hasClaimed;
    }

    public final boolean getHasRayPattern() {
        return this.hasRayPattern;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final Long getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailyStrike)) {
            return false;
        }
        DailyStrike other = (DailyStrike) obj;
        // Intrinsics.areEqual treats two nulls as equal and never calls equals on a null receiver.
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.hasClaimed != other.hasClaimed) {
            return false;
        }
        if (this.isClaimable != other.isClaimable) {
            return false;
        }
        if (this.isCurrentDay != other.isCurrentDay) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconUrl, other.iconUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
        }
        if (this.hasRayPattern != other.hasRayPattern) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prize, other.prize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prizeText, other.prizeText)) {
            return false;
        }
        return true;
    }

    public final String getPrizeText() {
        return this.prizeText;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getIsClaimable() {
        return this.isClaimable;
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        // Builds the hash as result = result * 31 + fieldHash, field by field. A null id starts
        // the chain at 0 * 31 = 0.
        int result = HashHelper.combine((id != null ? id.hashCode() : 0) * 31, 31, this.title);
        // Booleans hash as 1231 for true and 1237 for false, the same values as Boolean.hashCode;
        // for example, hasClaimed true adds 1231 before the multiply by 31.
        int result2 = (result + (this.hasClaimed ? 1231 : 1237)) * 31;
        int result3 = HashHelper.combine((((result2 + (this.isClaimable ? 1231 : 1237)) * 31) + (this.isCurrentDay ? 1231 : 1237)) * 31, 31, this.iconUrl);
        Integer background = this.background;
        // A null background contributes 0, and prize goes through the assets-specific combine
        // helper.
        int result4 = HashHelper.hashCombineAssets((((result3 + (background != null ? background.hashCode() : 0)) * 31) + (this.hasRayPattern ? 1231 : 1237)) * 31, 31, this.prize);
        String prizeText = this.prizeText;
        // prizeText is the last field, so its hash is added without a further * 31, and null adds
        // 0.
        return (prizeText != null ? prizeText.hashCode() : 0) + result4;
    }

    public final boolean getIsCurrentDay() {
        return this.isCurrentDay;
    }

    @Override
    public final String toString() {
        Long id = this.id;
        String title = this.title;
        boolean hasClaimed = this.hasClaimed;
        boolean isClaimable = this.isClaimable;
        boolean isCurrentDay = this.isCurrentDay;
        String iconUrl = this.iconUrl;
        Integer background = this.background;
        boolean hasRayPattern = this.hasRayPattern;
        Assets prize = this.prize;
        String prizeText = this.prizeText;
        // Produces text such as DailyStrike(id=null, title=..., hasClaimed=true, ...), in field
        // order.
        StringBuilder sb = new StringBuilder("DailyStrike(id=");
        sb.append(id);
        sb.append(", title=");
        sb.append(title);
        sb.append(", hasClaimed=");
        // The helper receives hasClaimed, the isClaimable label and value, and the isCurrentDay
        // label, so only the isCurrentDay value is appended next.
        HashHelper.appendBooleanPair(sb, hasClaimed, ", isClaimable=", isClaimable, ", isCurrentDay=");
        sb.append(isCurrentDay);
        sb.append(", iconUrl=");
        sb.append(iconUrl);
        sb.append(", background=");
        sb.append(background);
        sb.append(", hasRayPattern=");
        sb.append(hasRayPattern);
        sb.append(", prize=");
        sb.append(prize);
        sb.append(", prizeText=");
        sb.append(prizeText);
        sb.append(")");
        return sb.toString();
    }
}
