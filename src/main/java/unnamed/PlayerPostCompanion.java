package unnamed;

import net.obvario.clupy.model.PlayerPost;

/**
 * The companion object of {@link net.obvario.clupy.model.PlayerPost} (its {@code Companion} field).
 */
public final class PlayerPostCompanion {

    /** The post with the given number (PlayerPost.getIntValue()), or null for an unknown one. */
    public static PlayerPost fromValue(int value) {
        for (PlayerPost post : PlayerPost.values()) {
            if (post.getIntValue() == value) {
                return post;
            }
        }
        return null;
    }
}
