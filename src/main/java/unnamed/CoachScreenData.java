/*
 * Pairs a current coach, which may be null, with a list of coaches, and compares, hashes and
 * prints by both.
 */
package unnamed;

import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import net.obvario.clupy.model.CoachModel;

public final class CoachScreenData {

    public final CoachModel currentCoach;
    public final ArrayList<CoachModel> availableCoaches;

    static {
        // Touches CoachModel.CREATOR so that CoachModel is initialized with this class.
        Parcelable.Creator<CoachModel> creator = CoachModel.CREATOR;
    }

    public CoachScreenData(CoachModel currentCoach, ArrayList<CoachModel> availableCoaches) {
        this.currentCoach = currentCoach;
        this.availableCoaches = availableCoaches;
    }

    @Override
    public boolean equals(Object other) {
        // currentCoach is compared null-safely through Intrinsics.areEqual, but
        // availableCoaches.equals is called directly, so that list must not be null.
        if (this != other) {
            return other instanceof CoachScreenData
                    && (Intrinsics.areEqual(this.currentCoach, ((CoachScreenData) other).currentCoach)
                    && this.availableCoaches.equals(((CoachScreenData) other).availableCoaches));
        } else return true;
    }

    @Override
    public int hashCode() {
        CoachModel coach = this.currentCoach;
        // A null coach counts as 0. With an empty list the result is 31 * 0 + 1 = 1, because an
        // empty list hashes to 1.
        int coachHash = coach == null ? 0 : coach.hashCode();
        int result = 31 * coachHash + this.availableCoaches.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CoachScreenData(currentCoach=" + this.currentCoach + ", availableCoaches=" + this.availableCoaches + ')';
    }
}
