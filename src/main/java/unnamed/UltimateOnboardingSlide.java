/*
 * Immutable value object for one onboarding slide: two text fields, a sub-description, an icon
 * URL, a slide type and two player lists. Only type is required, checked by the constructor; every
 * other field may be null. equals, hashCode and toString handle those nulls field by field. The
 * lists are stored by reference, so later changes to the caller's lists change this object's
 * equality and hash.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.model.UltimateActivatablePlayerModel;
import net.obvario.clupy.model.UltimateOnboardingSlideModel$SlideType;

public final class UltimateOnboardingSlide {
    private final List<UltimateActivatablePlayerModel> activatablePlayers;
    private final List<PlayerModel> activePlayers;
    private final String description;
    private final String sectionTitle;
    private final CharSequence subDescription;
    private final String subDescriptionIconUrl;
    private final UltimateOnboardingSlideModel$SlideType type;

    /**
     * subDescription arrives as a String but is kept as a CharSequence, so getSubDescription
     * returns it through that wider type.
     */
    public UltimateOnboardingSlide(String description, String sectionTitle, String subDescription, String subDescriptionIconUrl, UltimateOnboardingSlideModel$SlideType type, List activatablePlayers, List activePlayers) {
        // getClass() makes a null type fail with NullPointerException; this is why hashCode can
        // call type.hashCode() without a check.
        type.getClass();
        this.description = description;
        this.sectionTitle = sectionTitle;
        this.subDescription = subDescription;
        this.subDescriptionIconUrl = subDescriptionIconUrl;
        this.type = type;
        this.activatablePlayers = activatablePlayers;
        this.activePlayers = activePlayers;
    }

    public final List getActivatablePlayers() {
        return this.activatablePlayers;
    }

    public final List getActivePlayers() {
        return this.activePlayers;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getSectionTitle() {
        return this.sectionTitle;
    }

    public final CharSequence getSubDescription() {
        return this.subDescription;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof here accepts the same objects as an exact class check.
        if (!(obj instanceof UltimateOnboardingSlide)) {
            return false;
        }
        UltimateOnboardingSlide other = (UltimateOnboardingSlide) obj;
        // Each nullable field is compared with equalsNullable, so two nulls count as equal. type
        // is compared by reference with != instead of equals.
        if (!OffsetMappingUtils.equalsNullable(this.description, other.description) || !OffsetMappingUtils.equalsNullable(this.sectionTitle, other.sectionTitle) || !OffsetMappingUtils.equalsNullable(this.subDescription, other.subDescription) || !OffsetMappingUtils.equalsNullable(this.subDescriptionIconUrl, other.subDescriptionIconUrl) || this.type != other.type || !OffsetMappingUtils.equalsNullable(this.activatablePlayers, other.activatablePlayers) || !OffsetMappingUtils.equalsNullable(this.activePlayers, other.activePlayers)) {
            return false;
        }
        return true;
    }

    public final String getSubDescriptionIconUrl() {
        return this.subDescriptionIconUrl;
    }

    public final UltimateOnboardingSlideModel$SlideType getType() {
        return this.type;
    }

    @Override
    public final int hashCode() {
        String description = this.description;
        int result = 0;
        // Standard 31-multiplier hash over the fields in constructor order, with null counted as
        // 0. If only type is set, with hash t, the steps give 0, 0, 0, then 31t, then 961t, and
        // 961t is returned.
        int hashDescription = (description == null ? 0 : description.hashCode()) * 31;
        String sectionTitle = this.sectionTitle;
        int hashSectionTitle = (hashDescription + (sectionTitle == null ? 0 : sectionTitle.hashCode())) * 31;
        CharSequence subDescription = this.subDescription;
        int hashSubDescription = (hashSectionTitle + (subDescription == null ? 0 : subDescription.hashCode())) * 31;
        String subDescriptionIconUrl = this.subDescriptionIconUrl;
        int hashType = (this.type.hashCode() + ((hashSubDescription + (subDescriptionIconUrl == null ? 0 : subDescriptionIconUrl.hashCode())) * 31)) * 31;
        List<UltimateActivatablePlayerModel> activatablePlayers = this.activatablePlayers;
        int hashActivatable = (hashType + (activatablePlayers == null ? 0 : activatablePlayers.hashCode())) * 31;
        List<PlayerModel> activePlayers = this.activePlayers;
        if (activePlayers != null) {
            result = activePlayers.hashCode();
        }
        return hashActivatable + result;
    }

    @Override
    public final String toString() {
        String description = this.description;
        String sectionTitle = this.sectionTitle;
        CharSequence subDescription = this.subDescription;
        String subDescriptionIconUrl = this.subDescriptionIconUrl;
        UltimateOnboardingSlideModel$SlideType type = this.type;
        List<UltimateActivatablePlayerModel> activatablePlayers = this.activatablePlayers;
        List<PlayerModel> activePlayers = this.activePlayers;
        // The output begins with the label "UltimateOnboardingSlideModel(" and lists the fields in
        // constructor order, ending with ")".
        StringBuilder builder = ViewUtils.buildStringFour("UltimateOnboardingSlideModel(description=", description, ", sectionTitle=", sectionTitle, ", subDescription=");
        // The Object cast selects append(Object), which appends String.valueOf, so a null
        // sub-description prints as "null".
        builder.append((Object) subDescription);
        builder.append(", subDescriptionIconUrl=");
        builder.append(subDescriptionIconUrl);
        builder.append(", type=");
        builder.append(type);
        builder.append(", activatablePlayers=");
        builder.append(activatablePlayers);
        builder.append(", activePlayers=");
        return HashHelper.appendListAndString(builder, activePlayers, ")");
    }
}
