package unnamed;

public final class EmojiLabelComposable implements ComposableSlot {
   public final int kind;
   public final int id;

   public EmojiLabelComposable(int id, int kind) {
      this.kind = kind;
      this.id = id;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // Both kinds check the label only for null and draw the string for id. Kind 0 passes an
      // empty second argument; the others pass "Emoji" with a 20-unit size.
      int kind = this.kind;
      sm5 unit = sm5.a;
      int id = this.id;
      switch(kind) {
      case 0:
         String label = (String)first;
         m82 composer = (m82)second;
         int changed = (Integer)third;
         // getClass() throws NullPointerException on a null label before anything is drawn.
         label.getClass();
         if(composer.N(changed & 1, (changed & 0x11) != 16)) {
            ca2.c(FragmentViewBinding.resolveString(id, 0, composer), "", td.M(ComponentSizes.EMPTY, 2.0F, 0.0F, 0.0F, 0.0F, 14),
                  null, null, 0.0F, null, composer, 56, 120);
         } else {
            composer.Q();
         }

         return unit;
      default:
         String emojiLabel = (String)first;
         m82 emojiComposer = (m82)second;
         int emojiChanged = (Integer)third;
         emojiLabel.getClass();
         if(emojiComposer.N(emojiChanged & 1, (emojiChanged & 0x11) != 16)) {
            ca2.c(FragmentViewBinding.resolveString(id, 0, emojiComposer), "Emoji", ComponentSizes.sized(Modifiers.EMPTY, 20.0F),
                  null, ColorDefaults.DEFAULT, 0.0F, null, emojiComposer, 25016, 104);
         } else {
            emojiComposer.Q();
         }

         return unit;
      }
   }
}
