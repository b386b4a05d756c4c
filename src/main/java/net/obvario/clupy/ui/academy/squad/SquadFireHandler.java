package net.obvario.clupy.ui.academy.squad;

import net.obvario.clupy.model.PlayerModel;

import unnamed.Callback2;
import unnamed.sm5;
import unnamed.td;

/**
 * Fires the player captured at construction and ignores the invoke argument. getViewLifecycleOwner
 * throws IllegalStateException when the fragment has no view, so invoke only while the view
 * exists.
 */
public final class SquadFireHandler implements Callback2 {
    public final AcademySquadFragment fragment;
    public final PlayerModel player;

    public SquadFireHandler(AcademySquadFragment academySquadFragment, PlayerModel playerModel) {
        this.fragment = academySquadFragment;
        this.player = playerModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AcademySquadFragment academySquadFragment = this.fragment;
        td.E(androidx.lifecycle.a.b(academySquadFragment.getViewLifecycleOwner()), null, null, new AcademySquadFragment$onFireOption$1$1(academySquadFragment, player, null), 3);
        return sm5.a;
    }
}
