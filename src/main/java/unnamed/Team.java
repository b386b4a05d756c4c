/*
 * Holds an immutable team record with an id, a required name and an optional avatar URL. Equality
 * and hashing cover all three fields, and toString gives a readable form.
 */
package unnamed;

public final class Team {
    public final String avatarUrl;
    public final int teamId;
    public final String teamName;

    public Team(int id, String name, String avatar) {
        // A null name throws NullPointerException at construction; the avatar may be null.
        name.getClass();
        this.teamId = id;
        this.teamName = name;
        this.avatarUrl = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Team)) {
            return false;
        }
        Team team = (Team) obj;
        if (this.teamId != team.teamId) {
            return false;
        }
        if (!OffsetMappingUtils.equalsNullable(this.teamName, team.teamName)) {
            return false;
        }
        // The avatar is compared with a null-aware check, so two teams that both lack an avatar
        // can still be equal.
        return OffsetMappingUtils.equalsNullable(this.avatarUrl, team.avatarUrl);
    }

    @Override
    public final int hashCode() {
        // The id and name are mixed through HashHelper, and then the avatar's hash is added, or 0
        // when the avatar is null.
        int hash = HashHelper.mixHash(this.teamId * 31, 31, this.teamName);
        String avatar = this.avatarUrl;
        return hash + (avatar == null ? 0 : avatar.hashCode());
    }

    @Override
    public final String toString() {
        return ViewUtils.appendTwo(ViewUtils.buildIntString("Team(id=", this.teamId, ", name=", this.teamName, ", avatar="), this.avatarUrl, ")");
    }
}
