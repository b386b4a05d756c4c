package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BuyPlayerComposable implements Function2 {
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
      Unit result;
      switch (this.kind) {
         case 0: {
            Composer $currentComposer = (Composer)composer;
            int changedFlags = ((Number)changed).intValue();
            // Bit 0 and whether (changedFlags & 3) != 2 go to N. When N returns false, Q is called
            // and nothing is emitted.
            if (!$currentComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               $currentComposer.skipToGroupEnd();
            } else {
               // box holding a mock player card with an add icon on top
               lf3 rememberBoxMeasurePolicy = e40.d(an1.b_3, false);
               // Folds the 64-bit T into an int by XORing its high and low halves. For example, T
               // = 0x1_00000002 gives 3.
               int hashCode = (int)($currentComposer.getCompoundKeyHash() ^ $currentComposer.getCompoundKeyHash() >>> 32);
               v04 compositionContext = $currentComposer.getCurrentCompositionLocalMap();
               Modifier modifier = lj2.R($currentComposer, mj3.a);
               bw0.O.getClass();
               $currentComposer.startReusableNode();
               if ($currentComposer.getInserting()) {
                  $currentComposer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  $currentComposer.useNode();
               }

               kr4.m(p95.g, $currentComposer, rememberBoxMeasurePolicy);
               kr4.m(p95.f, $currentComposer, compositionContext);
               Integer boxedHashCode = hashCode;
               kr4.m(p95.h, $currentComposer, boxedHashCode);
               kr4.l($currentComposer);
               kr4.m(p95.e, $currentComposer, modifier);
               PlayerModel player = PlayerModel.getMock();
               Modifier cardModifier = hp2.d(mj3.a, 0.0F);
               // The click action is cached in the composer. It is rebuilt only when the fragment
               // changed or the slot holds hw0.a; otherwise the cached action, built for the
               // earlier fragment, is reused.
               boolean fragmentChanged = $currentComposer.changedInstance(this.fragment);
               Object onClick = $currentComposer.rememberedValue();
               if (fragmentChanged || onClick == hw0.a) {
                  onClick = new SquadFragmentAction(this.fragment, 0);
                  $currentComposer.updateRememberedValue(onClick);
               }

               // The card shows a mock player. The click goes to the cached fragment action.
               ClubComposeUtils.PlayerClubCard(player, cardModifier, null, false, (Function0)onClick, $currentComposer, PlayerModel.$stable | 48, 12);
               jy3 painter = k91.t( R.drawable.ic_club_add, 0, $currentComposer);
               long tint = ((ClupyColors)$currentComposer.consume(AppTheme.typographyLocal)).textPrimary;
               m20 colorFilter = new m20(tint, 5);
               Modifier iconModifier = iy4.g(mj3.a, 40.0F);
               l10 alignment = an1.f;
               ca2.c(painter, "Buy player", j40.a.a(iconModifier, alignment), null, null, 0.0F, colorFilter, $currentComposer, 56, 56);
               $currentComposer.endNode();
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            Composer $currentComposer = (Composer)composer;
            AcademySquadFragment fragment = this.fragment;
            // Kind 1 ignores the changed argument and always passes da1.H(1).
            int $changed = da1.H(1);
            fragment.renderHeader( $changed, $currentComposer);
            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
