/*
 * Dispatches on caseId to one of several small lambdas. Some are composable bodies that emit a
 * box, image or text when the composer lets them run. Others transform a modifier inside a replace
 * group and return it, measure one child and report a layout, or fill a string resource from a
 * Context with two integers. caseId is final, so one instance takes the same branch on every call.
 * The composable cases read their changed flags from the third argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import android.content.Context;
import android.graphics.ColorMatrixColorFilter;

import app.bravito.cloopy.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.collections.MapsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.InlineClassHelperKt;
import androidx.compose.ui.unit.ConstraintsKt;

/**
 * One three-argument function whose behaviour is chosen by caseId, fixed at construction. Cases 0
 * to 27 are listed, and any other id runs the default formatter. Cases that break out of the
 * switch return Unit.INSTANCE.
 */
public final class ComposeLambda implements Function3 {
  public final int caseId;

  public ComposeLambda(int i) {
    this.caseId = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    Composer composer;
    int x;
    switch (this.caseId) {
      case 0:
        k21 item = (k21) obj;
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        // When the bits of value 2 and 4 are both clear, the field for item is filled in. It
        // becomes 4 when composer.changed(item) is true, 2 otherwise.
        if ((x & 6) == 0) {
          x |= composer.changed(item) ? 4 : 2;
        }
        // Mask 19 keeps bits of value 1, 2 and 16, and the first argument is false only when they
        // equal 18; for example, x = 18 gives false, while x = 20 (4 | 16, item changed) gives 16
        // and so true.
        if (composer.shouldExecute((x & 19) != 18, x & 1)) {
          // The modifier chain applies padding (0, m21.g), then full width, then height m21.f,
          // then a background of item.c on a rectangle shape, and Compose applies modifiers in
          // chain order.
          BoxKt.Box(ComposeBridges.background(ComposeBridges.height(ComposeBridges.padding(Modifier.Companion, 0.0f, m21.g).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f)), m21.f), item.c, RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 1:
        com.skydoves.balloon.compose.a balloon = (com.skydoves.balloon.compose.a) obj;
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if ((x & 6) == 0) {
          // The bit of value 8 picks composer.changedInstance instead of composer.changed for the balloon check.
          x |= ((x & 8) == 0 ? composer.changed(balloon) : composer.changedInstance(balloon)) ? 4 : 2;
        }
        if (composer.shouldExecute((x & 19) != 18, x & 1)) {
          Modifier sized = ComposeBridges.size(Modifier.Companion, 20.0f);
          Modifier aligned = BoxScopeInstance.INSTANCE.align(sized, Alignment.Companion.getBottomStart());
          // Remembered click handler, recreated when the balloon changes
          boolean changed = (x & 14) == 4 || ((x & 8) != 0 && composer.changedInstance(balloon));
          Object onClick = composer.rememberedValue();
          // A new r1 replaces the stored handler when changed is true or when composer.rememberedValue()
          // returned Composer.Companion.getEmpty(). Either way it is handed to f0.
          if (changed || onClick == Composer.Companion.getEmpty()) {
            onClick = new r1(balloon, 1);
            composer.updateRememberedValue(onClick);
          }
          ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_alert, composer, 0), "hint", ComposeBridges.clickable(aligned, (Function0) onClick), null, null, 0.0f, null, composer, 56, 120);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 2:
        // Cases 2 to 4 only unbox the Integer, which throws NullPointerException on null, and
        // return the input modifier with alpha 0.6, padding with 12 as its fourth value, or alpha
        // 0.1.
        Modifier atEdge = (Modifier) obj;
        composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceGroup(-49130878);
        Modifier withAlpha = AlphaKt.alpha(atEdge, 0.6f);
        // The end call pairs with the start call above, and the new modifier is built between
        // them.
        composer.endReplaceGroup();
        return withAlpha;
      case 3:
        atEdge = (Modifier) obj;
        composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceGroup(498993329);
        Modifier padded = ComposeBridges.padding(atEdge, 0.0f, 0.0f, 0.0f, 12.0f);
        composer.endReplaceGroup();
        return padded;
      case 4:
        atEdge = (Modifier) obj;
        composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceGroup(-222607087);
        Modifier withAlpha2 = AlphaKt.alpha(atEdge, 0.1f);
        composer.endReplaceGroup();
        return withAlpha2;
      case 5:
        // Measures the one measurable and reports a layout exactly the placeable's size with an
        // empty alignment-line map, with bd(placeable, 2) as the placement block.
        nf3 measureScope = (nf3) obj;
        hf3 measurable = (hf3) obj2;
        long constraints = ((a11) obj3).a;
        // If ComposeBridges.maxWidth or ComposeBridges.maxHeight of the constraints is zero, the constraints are rebuilt with both
        // bounds equal to ComposeBridges.minWidth for width and to ComposeBridges.minHeight for height.
        if (ComposeBridges.maxWidth(constraints) == 0 || ComposeBridges.maxHeight(constraints) == 0) {
          int width = ComposeBridges.minWidth(constraints);
          int height = ComposeBridges.minHeight(constraints);
          // Negative sizes go to InlineClassHelperKt.throwIllegalArgumentException with the rule message, and the fixed constraints are built
          // afterwards.
          if (width < 0 || height < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("width and height must be >= 0");
          }
          // For example, a max width of 0 with min width 0 and min height 30 becomes constraints
          // of width 0 to 0 and height 30 to 30.
          constraints = ConstraintsKt.createConstraints(width, width, height, height);
        }
        v14 placeable = measurable.t(constraints);
        int placeableWidth = placeable.a;
        int placeableHeight = placeable.b_3;
        bd placement = new bd(placeable, 2);
        return measureScope.r0(placeableWidth, placeableHeight, MapsKt.emptyMap(), placement);
      case 6:
        nf3 measureScope2 = (nf3) obj;
        // Unlike case 5, the incoming constraints are used unchanged, and z0(20) is passed to A
        // next to the placement block.
        v14 placeable2 = ((hf3) obj2).t(((a11) obj3).a);
        int placeableWidth2 = placeable2.a;
        int placeableHeight2 = placeable2.b_3;
        z0 defaultState = new z0(20);
        bd placement2 = new bd(placeable2, 3);
        return measureScope2.A(placeableWidth2, placeableHeight2, MapsKt.emptyMap(), defaultState, placement2);
      case 7:
        // Cases 7 and 8 ignore all their arguments and return null and a boxed 0.
        return null;
      case 8:
        return 0;
      case 9:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        // With mask 17 only the bit of value 16 and bit 0 count, so x = 16 gives false and x = 0
        // or x = 17 gives true.
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          String text = StringResources_androidKt.stringResource(2132017243, composer, 0);
          Modifier padding = ComposeBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f);
          ((wr0) composer.consume(ve5.b)).getClass();
          TextStyle style = wr0.a();
          // The text color comes from field i of the value consumed for ve5.a.
          qd5.b(text, padding, ((on0) composer.consume(ve5.a)).i, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 10:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          String text = StringResources_androidKt.stringResource(2132017325, composer, 0);
          ((wr0) composer.consume(ve5.b)).getClass();
          // Unlike its neighbours, case 10 calls pd5.b, with style h from wr0.c().
          pd5.b(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, wr0.c().h, composer, 0, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 11:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          String text = StringResources_androidKt.stringResource(2132017537, composer, 0);
          ((wr0) composer.consume(ve5.b)).getClass();
          qd5.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, wr0.c().k, composer, 0, 0, 65534);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 12:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_club_find_person, composer, 0), "find coach image", ComposeBridges.size(Modifier.Companion, 76.0f), null, null, 0.0f, null, composer, 440, 120);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 13:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          String text = StringResources_androidKt.stringResource(2132017538, composer, 0);
          ((wr0) composer.consume(ve5.b)).getClass();
          TextStyle style = wr0.c().j;
          qd5.b(text, ComposeBridges.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 16.0f), 0L, 0L, null, 0L, new pa5(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65020);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 14:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          // Cases 14 and 15 are identical: the same literal text with no style argument.
          qd5.b("بازگشت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 15:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          qd5.b("بازگشت", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 16:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          String text = StringResources_androidKt.stringResource(2132018333, composer, 0);
          q12 shapeValue = q12.j;
          qd5.b(text, ComposeBridges.padding(Modifier.Companion, 8.0f), 0L, 0L, shapeValue, 0L, null, 0L, 0, false, 0, 0, null, composer, 196656, 0, 131036);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 17:
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if (composer.shouldExecute((x & 17) != 16, x & 1)) {
          qd5.b(StringResources_androidKt.stringResource(2132018122, composer, 0), ComposeBridges.padding(Modifier.Companion, 8.0f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 131068);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 18:
        androidx.compose.material.m scrollState = (androidx.compose.material.m) obj;
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if ((x & 6) == 0) {
          x |= composer.changed(scrollState) ? 4 : 2;
        }
        if (composer.shouldExecute((x & 19) != 18, x & 1)) {
          // Cases 18 and 19 are identical, and x & 14 forwards only the scroll state's three-bit
          // changed field as the callee's flags.
          androidx.compose.material.b.e(scrollState, null, null, composer, x & 14);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 19:
        androidx.compose.material.m scrollState2 = (androidx.compose.material.m) obj;
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if ((x & 6) == 0) {
          x |= composer.changed(scrollState2) ? 4 : 2;
        }
        if (composer.shouldExecute((x & 19) != 18, x & 1)) {
          androidx.compose.material.b.e(scrollState2, null, null, composer, x & 14);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 20:
        uz4 indicator = (uz4) obj;
        composer = (Composer) obj2;
        x = ((Integer) obj3).intValue();
        if ((x & 6) == 0) {
          // Case 20 repeats case 1's check for the indicator: with the bit of value 8 set,
          // changedInstance decides whether 4 or 2 is added.
          x |= ((x & 8) == 0 ? composer.changed(indicator) : composer.changedInstance(indicator)) ? 4 : 2;
        }
        if (composer.shouldExecute((x & 19) != 18, x & 1)) {
          yq4.c(indicator, null, null, 0L, 0L, 0L, 0.0f, composer, x & 14);
        } else {
          composer.skipToGroupEnd();
        }
        break;
      case 21:
        Modifier modifier = (Modifier) obj;
        composer = (Composer) obj2;
        ((Integer) obj3).intValue();
        composer.startReplaceGroup(-1347148614);
        // modifier is reassigned, so the alpha of 0.3 is applied before the color-filter layer
        // below.
        modifier = AlphaKt.alpha(modifier, 0.3f);
        // Grayscale color matrix (zero saturation)
        float[] grayscale = {0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.213f, 0.715f, 0.072f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
        us0 colorFilter = new us0(new ColorMatrixColorFilter(grayscale));
        // The same array is also stored in field b of the wrapper, next to the platform filter
        // built from it.
        colorFilter.b = grayscale;
        df layer = p90.e();
        layer.g(colorFilter);
        // The layer gets its color filter before g23 wraps it and p90.w attaches it to the faded
        // modifier.
        Modifier grayscaled = p90.w(modifier, new g23(layer, 4));
        composer.endReplaceGroup();
        return grayscaled;
      case 22:
        nf3 measureScope3 = (nf3) obj;
        hf3 measurable3 = (hf3) obj2;
        long constraints3 = ((a11) obj3).a;
        int inset = measureScope3.b0(10.0f);
        // The child is measured with constraints from d11.i(0, inset * 2, constraints3), and the
        // reported height removes the same 2 * inset; for example, inset 10 and a placeable 100
        // high give a layout 80 high, with oz1 given the placeable and inset.
        v14 placeable3 = measurable3.t(d11.i(0, inset * 2, constraints3));
        int placeableHeight3 = placeable3.b_3 - (inset * 2);
        int placeableWidth3 = placeable3.a;
        oz1 placement3 = new oz1(placeable3, inset, 3);
        return measureScope3.r0(placeableWidth3, placeableHeight3, MapsKt.emptyMap(), placement3);
      case 23:
        Context context = (Context) obj;
        int intValue = ((Integer) obj2).intValue();
        int intValue2 = ((Integer) obj3).intValue();
        // Cases 23 and 26 are identical: both integers become decimal strings first, so 3 and 10
        // are passed as "3" and "10".
        String string = context.getString(2132017833, String.valueOf(intValue), String.valueOf(intValue2));
        return string;
      case 24:
        Context context2 = (Context) obj;
        Integer num = (Integer) obj2;
        num.intValue();
        Integer num2 = (Integer) obj3;
        num2.intValue();
        // Cases 24, 25 and the default pass both Integers through m50.H before formatting, each
        // with its own resource.
        return context2.getString(2132017234, m50.H(num), m50.H(num2));
      case 25:
        Context context3 = (Context) obj;
        Integer num3 = (Integer) obj2;
        num3.intValue();
        Integer num4 = (Integer) obj3;
        num4.intValue();
        return context3.getString(2132017521, m50.H(num3), m50.H(num4));
      case 26:
        Context context4 = (Context) obj;
        int intValue3 = ((Integer) obj2).intValue();
        int intValue4 = ((Integer) obj3).intValue();
        String string2 = context4.getString(2132017833, String.valueOf(intValue3), String.valueOf(intValue4));
        return string2;
      case 27:
        Context context5 = (Context) obj;
        Integer num5 = (Integer) obj2;
        num5.intValue();
        Integer num6 = (Integer) obj3;
        num6.intValue();
        // Case 27 passes the boxed Integers themselves to getString as its format arguments.
        return context5.getString(2132017283, num5, num6);
      // Any caseId outside 0 to 27, including a negative one, ends here.
      default:
        Context context6 = (Context) obj;
        Integer num7 = (Integer) obj2;
        num7.intValue();
        Integer num8 = (Integer) obj3;
        num8.intValue();
        return context6.getString(2132017411, m50.H(num7), m50.H(num8));
    }
    // Only the composable cases that break reach this line; every other case returns its own
    // value.
    return Unit.INSTANCE;
  }
}
