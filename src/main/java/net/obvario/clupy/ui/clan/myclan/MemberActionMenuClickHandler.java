/*
 * Deferred call that a confirmation dialog's primary button runs, forwarding the stored member and
 * action to the menu callback.
 */
package net.obvario.clupy.ui.clan.myclan;

import net.obvario.clupy.model.ClanMember;

import unnamed.MemberAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MemberActionMenuClickHandler implements Function1 {
    /**
     * Set to 0 for promotion and 1 for kick-out by MemberActionMenuBuilder.
     */
    public final int actionIndex;
    public final Function2 menuAction;
    public final ClanMember member;
    public final MemberAction action;

    public MemberActionMenuClickHandler(Function2 menuAction, ClanMember member, MemberAction action, int actionIdx) {
        this.actionIndex = actionIdx;
        this.menuAction = menuAction;
        this.member = member;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        int iActionIdx = this.actionIndex;
        Unit a_Unit = Unit.INSTANCE;
        MemberAction a_MemberAction = this.action;
        ClanMember a_ClanMember = this.member;
        Function2 a_Action = this.menuAction;

        // Both branches make the same call, so the value of actionIndex does not change the
        // outcome.
        switch (iActionIdx) {
            case 0:
                ((MyClanFragment$showMemberActionMenu$1) a_Action).invoke(a_ClanMember, a_MemberAction);
                return a_Unit;
            default:
                ((MyClanFragment$showMemberActionMenu$1) a_Action).invoke(a_ClanMember, a_MemberAction);
                return a_Unit;
        }
    }
}
