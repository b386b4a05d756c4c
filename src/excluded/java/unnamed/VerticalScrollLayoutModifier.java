/*
 * Compose layout modifier that lets content be taller than the space it is given. measure measures
 * the child with no height cap, reports the smaller of the child's height and the incoming
 * maximum, and hands placement to VerticalScrollPlacement. That placement receives this modifier,
 * so it can read the scroller position, cursor offset, transformed text and text layout provider
 * kept here. equals and hashCode use all four of these fields.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.MapsKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;

public final class VerticalScrollLayoutModifier implements MeasuringModifier {
   /**
    * equals compares this by identity, so two modifiers match only when they share the same
    * ScrollerPosition object.
    */
   public final ScrollerPosition scrollerPosition;
   public final int cursorOffset;
   public final TextTransform transformedText;
   public final Function0 textLayoutResultProvider;

   public VerticalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TextTransform transformedText, Function0 textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int height) {
      return androidx.compose.ui.layout.b.b(this, scope, measurable, height);
   }

   @Override
   public final Modifier then(Modifier modifier2) {
      return BundleFactory.then(this, modifier2);
   }

   @Override
   public final FrameResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      // measure with an unbounded max height, then clip the layout to the incoming max height
      Placeable placeable = measurable.measure(ConstraintsUtil.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
      // For example, a child 500 px tall under a 200 px maximum gives a 200 px layout, while a 120
      // px child keeps its 120 px.
      int height = Math.min(placeable.height, ConstraintsUtil.maxHeight(constraints));
      int width = placeable.width;
      // Placement gets this modifier, the full-height placeable and the clipped height.
      VerticalScrollPlacement placement = new VerticalScrollPlacement(this, placeable, height);
      // Width passes through from the child unchanged, and no alignment lines are reported.
      return scope.layout(width, height, MapsKt.emptyMap(), placement);
   }

   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, Measurable measurable, int width) {
      return androidx.compose.ui.layout.b.a(this, scope, measurable, width);
   }

   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int height) {
      return androidx.compose.ui.layout.b.c(this, scope, measurable, height);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalScrollLayoutModifier)) {
         return false;
      } else {
         VerticalScrollLayoutModifier modifier = (VerticalScrollLayoutModifier) other;
         if (this.scrollerPosition != modifier.scrollerPosition) {
            return false;
         } else if (this.cursorOffset != modifier.cursorOffset) {
            return false;
         } else if (!this.transformedText.equals(modifier.transformedText)) {
            return false;
         } else {
            return OffsetMappingUtils.equalsNullable(this.textLayoutResultProvider, modifier.textLayoutResultProvider);
         }
      }
   }

   @Override
   public final Object foldIn(Function2 operation, Object initial) {
      // As a single modifier element, foldIn applies operation once, to initial and this.
      return operation.invoke(initial, this);
   }

   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, Measurable measurable, int width) {
      return androidx.compose.ui.layout.b.d(this, scope, measurable, width);
   }

   @Override
   public final boolean any(Function1 predicate) {
      // Evaluates the predicate on this element alone. The result is unboxed, so the predicate
      // must return a Boolean.
      return (Boolean) predicate.invoke(this);
   }

   @Override
   public final int hashCode() {
      // Combines the four fields with the usual 31 multiplier, in the same order equals compares
      // them.
      return ((this.scrollerPosition.hashCode() * 31 + this.cursorOffset) * 31 + this.transformedText.hashCode()) * 31
         + this.textLayoutResultProvider.hashCode();
   }

   @Override
   public final String toString() {
      ScrollerPosition scrollerPosition = this.scrollerPosition;
      int cursorOffset = this.cursorOffset;
      TextTransform transformedText = this.transformedText;
      Function0 textLayoutResultProvider = this.textLayoutResultProvider;
      StringBuilder builder = new StringBuilder();
      builder.append("VerticalScrollLayoutModifier(scrollerPosition=");
      builder.append(scrollerPosition);
      builder.append(", cursorOffset=");
      builder.append(cursorOffset);
      builder.append(", transformedText=");
      builder.append(transformedText);
      builder.append(", textLayoutResultProvider=");
      builder.append(textLayoutResultProvider);
      builder.append(")");
      return builder.toString();
   }
}
