/*
 * Callback that ignores its argument, asks AcademySquadFragment to fire the player captured at
 * construction, and returns Unit.
 */
package net.obvario.clupy.ui.academy.squad;

import net.obvario.clupy.model.PlayerModel;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;

public final class SquadFireHandler implements Function1 {
    public final AcademySquadFragment fragment;
    public final PlayerModel player;

    public SquadFireHandler(AcademySquadFragment academySquadFragment, PlayerModel playerModel) {
        this.fragment = academySquadFragment;
        this.player = playerModel;
    }

    @Override
    public final Object invoke(Object obj) {
        AcademySquadFragment academySquadFragment = this.fragment;
        academySquadFragment.fire(player);
        return Unit.INSTANCE;
    }
}
