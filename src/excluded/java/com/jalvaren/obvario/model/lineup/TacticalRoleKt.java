/*
 * Maps each TacticalRole to the string resource id that shows that role's name, with one case per
 * constant. Callers pass the result to a resource lookup such as getString.
 */
package com.jalvaren.obvario.model.lineup;

import androidx.annotation.StringRes;

import com.jalvaren.obvario.R;

import ir.dorravo.sentry.f_2;

public final class TacticalRoleKt {

    /**
     * The annotation lets lint check that callers use the returned int as a string resource. A
     * null role throws NullPointerException at the switch.
     */
    @StringRes
    public static int getPersianPositionStringId(TacticalRole role) {
        switch (role) {
            case GoalKeeper:
                return R.string.goal_keeper;
            case Defender:
                return R.string.defender;
            case Midfielder:
                return R.string.midfielder;
            case Attacker:
                return R.string.attacker;
            case CentreBack:
                return R.string.centre_back;
            case DefensiveMidfield:
                return R.string.defensive_midfield;
            case AttackingMidfield:
                return R.string.attacking_midfield;
            case CentreForward:
                return R.string.centre_forward;
            case LeftWing:
                return R.string.left_wing;
            case CentralMidfield:
                return R.string.central_midfield;
            case RightBack:
                return R.string.right_back;
            case LeftBack:
                return R.string.left_back;
            case RightWing:
                return R.string.right_wing;
            case LeftMidfield:
                return R.string.left_midfield;
            case RightMidfield:
                return R.string.right_midfield;
            case SecondaryStriker:
                return R.string.secondary_striker;
            case Coach:
                return R.string.coach;
            // Every one of the seventeen constants has its own case, so this branch runs only for
            // a constant not listed above. It then returns 0, which Android never assigns to a
            // resource.
            default:
                f_2.a();
                return 0;
        }
    }

}
