/*
 * Acts as one of two composable bodies, picked by the constructor used. Kind 0 draws a box holding
 * an invisible mock player card with a centred add icon. Kind 1 hands drawing to the fragment's
 * renderHeader. Kind 0 follows the Compose node sequence: start a reusable node, create or reuse
 * it, set measure policy, composition locals, key hash and modifier, emit the children, then end
 * the node. The int passed to the second constructor is not stored and has no effect.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.bravito.cloopy.R;

import net.obvario.clupy.model.PlayerModel;
import net.obvario.clupy.ui.academy.squad.AcademySquadFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BuyPlayerComposable implements Function2 {
   /**
    * 0 from the one-argument constructor and 1 from the two-argument one; invoke switches on it.
    */
   public final int kind;
   public final AcademySquadFragment fragment;

   public BuyPlayerComposable(AcademySquadFragment fragment) {
      this.kind = 0;
      this.fragment = fragment;
   }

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
            // The first argument is true unless the low two bits of the changed flags equal 2.
            // When shouldExecute returns false, the group is skipped and the earlier output stays.
            if (!$currentComposer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
               $currentComposer.skipToGroupEnd();
            } else {
               // box holding a mock player card with an add icon on top
               MeasurePolicy rememberBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
               // Folds the compound key hash into an int by XOR-ing its upper 32 bits into the
               // lower ones.
               int hashCode = (int)($currentComposer.getCompoundKeyHash() ^ $currentComposer.getCompoundKeyHash() >>> 32);
               CompositionLocalMap compositionContext = $currentComposer.getCurrentCompositionLocalMap();
               Modifier modifier = ComposedModifierKt.materializeModifier($currentComposer, Modifier.Companion);
               ComposeUiNode.Companion.getClass();
               $currentComposer.startReusableNode();
               // A node is created only while the composer is inserting; on recomposition the
               // existing node at this position is reused.
               if ($currentComposer.getInserting()) {
                  $currentComposer.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  $currentComposer.useNode();
               }

               // These setters must run between startReusableNode and endNode so that they apply
               // to the node just created or reused.
               ComposeNodes.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $currentComposer, rememberBoxMeasurePolicy);
               ComposeNodes.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $currentComposer, compositionContext);
               Integer boxedHashCode = hashCode;
               ComposeNodes.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $currentComposer, boxedHashCode);
               kr4.l($currentComposer);
               ComposeNodes.set(ComposeUiNode.Companion.getSetModifier(), $currentComposer, modifier);
               PlayerModel player = PlayerModel.getMock();
               // Alpha 0 keeps the card's size in the box while drawing nothing visible; the add
               // icon drawn after it is what shows.
               Modifier cardModifier = AlphaKt.alpha(Modifier.Companion, 0.0F);
               // The click action is cached in the composer. It is rebuilt only when the fragment
               // changed or the slot holds Composer.Companion.getEmpty(); otherwise the cached action, built for the
               // earlier fragment, is reused.
               boolean fragmentChanged = $currentComposer.changedInstance(this.fragment);
               Object onClick = $currentComposer.rememberedValue();
               if (fragmentChanged || onClick == Composer.Companion.getEmpty()) {
                  onClick = new SquadFragmentAction(this.fragment, 0);
                  $currentComposer.updateRememberedValue(onClick);
               }

               ClubComposeUtils.PlayerClubCard(player, cardModifier, null, false, (Function0)onClick, $currentComposer, PlayerModel.$stable | 48, 12);
               jy3 painter = PainterResources_androidKt.painterResource( R.drawable.ic_club_add, $currentComposer, 0);
               // The icon tint is the textPrimary colour of the theme object read through
               // AppTheme.typographyLocal.
               long tint = ((ClupyColors)$currentComposer.consume(AppTheme.typographyLocal)).textPrimary;
               m20 colorFilter = new m20(tint, 5);
               Modifier iconModifier = ComposeBridges.size(Modifier.Companion, 40.0F);
               Alignment alignment = Alignment.Companion.getCenter();
               // Centres the 40-unit icon in the box; the string is the image's content
               // description.
               ImageKt.Image(painter, "Buy player", BoxScopeInstance.INSTANCE.align(iconModifier, alignment), null, null, 0.0F, colorFilter, $currentComposer, 56, 56);
               // Closes the node opened by startReusableNode; leaving it out would unbalance the
               // composer's node groups.
               $currentComposer.endNode();
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            Composer $currentComposer = (Composer)composer;
            AcademySquadFragment fragment = this.fragment;
            // Kind 1 ignores the changed argument and always passes RecomposeScopeImplKt.updateChangedFlags(1).
            int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
            // The header is emitted into the same composer that invoked this lambda.
            fragment.renderHeader( $changed, $currentComposer);
            result = Unit.INSTANCE;
            break;
         }
      }

      return result;
   }
}
