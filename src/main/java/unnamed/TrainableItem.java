/*
 * Immutable value type for a trainable item: an id, a key, a name resource, an optional icon
 * resource and a selection flag. A fixed list of five unselected items is built once when the
 * class loads. copyWithSelected makes the same item with a new flag. equals, hashCode and toString
 * all use every field, so two items with the same values are equal whichever way they were made.
 */
package unnamed;

import app.bravito.cloopy.R;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrainableItem {
   /**
    * Holds typeIds 0 to 4 in that order, all with selected false.
    */
   public static final List<TrainableItem> ITEMS;
   public final int typeId;
   public final String key;
   public final int nameRes;
   public final Integer iconRes;
   public final boolean selected;

   static {
      TrainableItem[] items = new TrainableItem[]{new TrainableItem(0, "defence", 2132017452, R.drawable.ic_club_defence, false), new TrainableItem(1, "attack", 2132017302, R.drawable.ic_club_attack, false), new TrainableItem(2, "physical", 2132017738, R.drawable.ic_club_physical_power, false), new TrainableItem(3, "team_play", 2132017952, R.drawable.ic_club_teamwork, false), new TrainableItem(4, "goalkeeping", 2132017525, R.drawable.ic_club_goalkeeping, false)};
      ITEMS = CollectionsKt.listOf(items);
   }

   public TrainableItem(int typeId, String key, int nameRes, Integer iconRes, boolean selected) {
      this.typeId = typeId;
      this.key = key;
      this.nameRes = nameRes;
      this.iconRes = iconRes;
      this.selected = selected;
   }

   public static TrainableItem copyWithSelected(TrainableItem item, boolean selected) {
      int typeId = item.typeId;
      String key = item.key;
      int nameRes = item.nameRes;
      Integer iconRes = item.iconRes;
      // getClass() throws NullPointerException for a null key before any copy is built.
      key.getClass();
      return new TrainableItem(typeId, key, nameRes, iconRes, selected);
   }

   @Override
   public final boolean equals(Object other) {
       if (this != other) {
          if (other instanceof TrainableItem) {
             TrainableItem otherItem = (TrainableItem)other;
             if (this.typeId == otherItem.typeId && Intrinsics.areEqual(this.key, otherItem.key) && this.nameRes == otherItem.nameRes && Intrinsics.areEqual(this.iconRes, otherItem.iconRes) && this.selected == otherItem.selected) {
                return true;
             }
          }

          return false;
       }

       return true;
    }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31; a null iconRes adds 0.
      int result = (HashHelper.combineHash(this.typeId * 31, 31, this.key) + this.nameRes) * 31;
      Integer iconRes = this.iconRes;
      int iconHash;
      if (iconRes == null) {
         iconHash = 0;
      } else {
         iconHash = iconRes.hashCode();
      }

      int selectedHash;
      if (this.selected) {
         // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
         selectedHash = 1231;
      } else {
         selectedHash = 1237;
      }

      return (result + iconHash) * 31 + selectedHash;
   }

   @Override
   public final String toString() {
      return HashHelper.appendAndBuild(HashHelper.buildIntString("PLayerTrainableItem(id=", this.typeId, ", key=", this.key, ", name=").append(this.nameRes).append(", icon=").append(this.iconRes)
              .append(", isSelected="), this.selected, ")");
   }
}
