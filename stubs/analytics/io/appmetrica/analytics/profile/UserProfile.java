/*
 * build keeps an unmodifiable copy of the updates, so later apply calls don't change it.
 */
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** STAND-IN for AppMetrica's user profile (see io.appmetrica.analytics.AppMetrica in stubs/analytics). */
public class UserProfile {
    private final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = Collections.unmodifiableList(new ArrayList<>(updates));
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<UserProfileUpdate> getUserProfileUpdates() {
        return updates;
    }

    public static class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
