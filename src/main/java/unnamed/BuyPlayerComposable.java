package unnamed;

import app.bravito.cloopy.R;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;

public final class BuyPlayerComposable implements r72 {
   public final int kind;
   public final AcademySquadFragment fragment;

   public BuyPlayerComposable(AcademySquadFragment fragment) {
      this.kind = 0;
      this.fragment = fragment;
   }

   /**
    * schemeDefinition is ignored. This constructor only selects kind 1.
    */
   public BuyPlayerComposable(AcademySquadFragment fragment, int schemeDefinition) {
      this.kind = 1;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      sm5 result;
      switch (this.kind) {
         case 0: {
            m82 $currentComposer = (m82)composer;
            int changedFlags = ((Number)changed).intValue();
            // Bit 0 and whether (changedFlags & 3) != 2 go to N. When N returns false, Q is called
            // and nothing is emitted.
            if (!$currentComposer.N(changedFlags & 1, (changedFlags & 3) != 2)) {
               $currentComposer.Q();
            } else {
               // box holding a mock player card with an add icon on top
               lf3 rememberBoxMeasurePolicy = e40.d(an1.b_3, false);
               // Folds the 64-bit T into an int by XORing its high and low halves. For example, T
               // = 0x1_00000002 gives 3.
               int hashCode = (int)($currentComposer.T ^ $currentComposer.T >>> 32);
               v04 compositionContext = $currentComposer.l();
               pj3 modifier = lj2.R($currentComposer, mj3.a);
               bw0.O.getClass();
               $currentComposer.Z();
               if ($currentComposer.S) {
                  $currentComposer.k(androidx.compose.ui.node.b.X);
               } else {
                  $currentComposer.i0();
               }

               kr4.m(p95.g, $currentComposer, rememberBoxMeasurePolicy);
               kr4.m(p95.f, $currentComposer, compositionContext);
               Integer boxedHashCode = hashCode;
               kr4.m(p95.h, $currentComposer, boxedHashCode);
               kr4.l($currentComposer);
               kr4.m(p95.e, $currentComposer, modifier);
               PlayerModel player = PlayerModel.getMock();
               pj3 cardModifier = hp2.d(mj3.a, 0.0F);
               // The click action is cached in the composer. It is rebuilt only when the fragment
               // changed or the slot holds hw0.a; otherwise the cached action, built for the
               // earlier fragment, is reused.
               boolean fragmentChanged = $currentComposer.h(this.fragment);
               Object onClick = $currentComposer.K();
               if (fragmentChanged || onClick == hw0.a) {
                  onClick = new SquadFragmentAction(this.fragment, 0);
                  $currentComposer.f0(onClick);
               }

               // The card shows a mock player. The click goes to the cached fragment action.
               ClubComposeUtils.PlayerClubCard(player, cardModifier, null, false, (n72)onClick, $currentComposer, PlayerModel.$stable | 48, 12);
               jy3 painter = k91.t( R.drawable.ic_club_add, 0, $currentComposer);
               long tint = ((ClupyColors)$currentComposer.j(AppTheme.typographyLocal)).textPrimary;
               m20 colorFilter = new m20(tint, 5);
               pj3 iconModifier = iy4.g(mj3.a, 40.0F);
               l10 alignment = an1.f;
               ca2.c(painter, "Buy player", j40.a.a(iconModifier, alignment), null, null, 0.0F, colorFilter, $currentComposer, 56, 56);
               $currentComposer.p(true);
            }

            result = sm5.a;
            break;
         }
         default: {
            m82 $currentComposer = (m82)composer;
            AcademySquadFragment fragment = this.fragment;
            // Kind 1 ignores the changed argument and always passes da1.H(1).
            int $changed = da1.H(1);
            fragment.renderHeader( $changed, $currentComposer);
            result = sm5.a;
            break;
         }
      }

      return result;
   }
}
