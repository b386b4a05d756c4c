/*
 * Adapts an observe callback from one of the three top-list fragments to a LiveData Observer. The
 * tab index given with the callback decides which callback type onChanged casts to, and each value
 * is passed on as a ClubEffectState. Equality and hash come from the wrapped callback alone and
 * are the same in every branch. Two wrappers of one callback therefore compare equal whatever
 * their indices.
 */
package net.obvario.clupy.ui.tops;

import kotlin.Function;
import androidx.lifecycle.Observer;
import unnamed.OffsetMappingUtils;
import kotlin.jvm.functions.Function1;
import unnamed.ClubEffectState;
import kotlin.jvm.internal.FunctionAdapter;

public final class TopsObserverWrapper implements Observer, FunctionAdapter {
    /**
     * 0 means followers, 1 means leagues, and any other value means score clubs. It must match the
     * callback's real type, or onChanged throws ClassCastException.
     */
    public final int tabIndex;
    public final Function1 callback;

    public TopsObserverWrapper(Function1 callback, int index) {
        this.tabIndex = index;
        this.callback = callback;
    }

    @Override
    public final Function getFunctionDelegate() {
        int index = this.tabIndex;
        return this.callback;
    }

    @Override
    public final void onChanged(Object o) {
        int index = this.tabIndex;
        Function1 callback = this.callback;
        // A value that is not a ClubEffectState also fails its cast here; null passes the cast.
        switch (index) {
            case 0:
                ((ClupyTopFollowersFragment$observe$1)callback).invoke((ClubEffectState) o);
                break;
            case 1:
                ((ClupyTopLeaguesFragment$observe$1)callback).invoke((ClubEffectState) o);
                break;
            default:
                ((ClupyTopScoreClubsFragment$observe$1)callback).invoke((ClubEffectState) o);
                break;
        }
    }

    @Override
    public final boolean equals(Object other) {
        Object other1 = other;
        boolean found = false;
        switch (this.tabIndex) {
            case 0:
                // Anything that is not both an Observer and a FunctionAdapter is unequal, so found
                // stays false.
                if (!(other1 instanceof Observer) || !(other1 instanceof FunctionAdapter)) {
                    break;
                } else {
                    found = OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter)other1).getFunctionDelegate());
                    break;
                }
            case 1:
                if (!(other1 instanceof Observer) || !(other1 instanceof FunctionAdapter)) {
                    break;
                } else {
                    found = OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter)other1).getFunctionDelegate());
                    break;
                }
            default:
                if (!(other1 instanceof Observer) || !(other1 instanceof FunctionAdapter)) {
                    break;
                } else {
                    found = OffsetMappingUtils.equalsNullable(this.getFunctionDelegate(), ((FunctionAdapter)other1).getFunctionDelegate());
                    break;
                }
        }
        return found;
    }

    @Override
    public final int hashCode() {
        switch (this.tabIndex) {
            case 0:
                // Throws NullPointerException when the callback is null.
                return this.getFunctionDelegate().hashCode();
            case 1:
                return this.getFunctionDelegate().hashCode();
            default:
                return this.getFunctionDelegate().hashCode();
        }
    }
}
