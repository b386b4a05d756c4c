package net.obvario.clupy.ui.clan.myclan;

import net.obvario.clupy.model.ClanMember;

import unnamed.MemberAction;
import unnamed.o72;
import unnamed.r72;
import unnamed.sm5;

/**
 * Runs when a confirmation dialog's primary button is clicked. It passes the stored member and
 * action on to menuAction.
 */
public final class MemberActionMenuClickHandler implements o72 {
    public final int actionIndex;
    public final r72 menuAction;
    public final ClanMember member;
    public final MemberAction action;

    public MemberActionMenuClickHandler(r72 menuAction, ClanMember member, MemberAction action, int actionIdx) {
        this.actionIndex = actionIdx;
        this.menuAction = menuAction;
        this.member = member;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1) {
        int iActionIdx = this.actionIndex;
        sm5 a_Unit = sm5.a;
        MemberAction a_MemberAction = this.action;
        ClanMember a_ClanMember = this.member;
        r72 a_Action = this.menuAction;

        // Both branches forward in the same way. The index only records which dialog built the
        // handler: 0 for the club dialog, 1 for the plain one.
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
