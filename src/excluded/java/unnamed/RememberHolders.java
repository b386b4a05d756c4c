package unnamed;

import androidx.compose.runtime.Composer;

public abstract class RememberHolders {
   public static final RememberedHolder DEFAULT_HOLDER = new RememberedHolder(DefaultKeys.NONE, DefaultSizes.DEFAULT);

   /**
    * With both arguments at their defaults, the shared DEFAULT_HOLDER is returned and nothing is
    * stored. Otherwise the stored holder is replaced whenever the changed bits or composer.changed
    * report that key or sizes changed.
    */
   public static final RememberedHolder rememberHolder(HolderKey key, IntSizeFunction sizes, Composer composer, int changed) {
      if(key.equals(DefaultKeys.NONE) && OffsetMappingUtils.equalsNullable(sizes, DefaultSizes.DEFAULT)) {
         composer.startReplaceGroup(-1073830487);
         composer.endReplaceGroup();
         return DEFAULT_HOLDER;
      } else {
         composer.startReplaceGroup(-1073779616);
         // whether either argument changed since the last composition
         int invalid = ((changed & 0xe ^ 6) > 4 && composer.changed(key) || (changed & 6) == 4 ? 1 : 0)
               | (((changed & 0x70 ^ 0x30) <= 32 || !composer.changed(sizes)) && (changed & 0x30) != 32 ? 0 : 1);
         Object remembered = composer.rememberedValue();
         if(invalid != 0 || remembered == Composer.Companion.getEmpty()) {
            remembered = new RememberedHolder(key, sizes);
            composer.updateRememberedValue(remembered);
         }

         RememberedHolder holder = (RememberedHolder)remembered;
         composer.endReplaceGroup();
         return holder;
      }
   }
}
