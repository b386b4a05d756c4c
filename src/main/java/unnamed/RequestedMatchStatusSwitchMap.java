/*
 * Maps RequestedMatchStatus to switch case numbers: ACCEPTED is 1, PENDING is 2, REJECTED is 3,
 * and any other status is 0. The local array is filled first and assigned to the final field only
 * once complete. A missing constant leaves its slot at 0.
 */
package unnamed;

import net.obvario.clupy.model.RequestedMatchStatus;

public abstract class RequestedMatchStatusSwitchMap {
    public static final int[] $SwitchMap$net$obvario$clupy$model$RequestedMatchStatus;

    static {
        int[] statuses = new int[RequestedMatchStatus.values().length];
        try {
            statuses[RequestedMatchStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statuses[RequestedMatchStatus.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            statuses[RequestedMatchStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$net$obvario$clupy$model$RequestedMatchStatus = statuses;
    }
}
