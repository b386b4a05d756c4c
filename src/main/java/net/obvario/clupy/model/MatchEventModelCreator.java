/*
 * Reads a MatchEventModel's fields from a parcel in a fixed order: an int, an optional player, a
 * flag, an optional event type and a second flag.
 */
package net.obvario.clupy.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MatchEventModelCreator implements Parcelable.Creator<MatchEventModel> {
   @Override
   public final MatchEventModel createFromParcel(Parcel parcel) {
      MatchEventModel.EventType eventType = null;
      int value = parcel.readInt();
      PlayerModel player;
      // A zero marker means no player; otherwise PlayerModel's creator reads the player's fields
      // inline.
      if (parcel.readInt() == 0) {
         player = null;
      } else {
         player = (PlayerModel) PlayerModel.CREATOR.createFromParcel(parcel);
      }

      boolean flag = false;
      if (parcel.readInt() != 0) {
         flag = true;
      }

      if (parcel.readInt() != 0) {
         // The type travels as its enum name; an unknown name makes valueOf throw
         // IllegalArgumentException.
         eventType = MatchEventModel.EventType.valueOf(parcel.readString());
      }

      boolean extraFlag;
      if (parcel.readInt() != 0) {
         extraFlag = true;
      } else {
         extraFlag = false;
      }

      return new MatchEventModel(value, player, flag, eventType, extraFlag);
   }

   @Override
   public final MatchEventModel[] newArray(int size) {
      return new MatchEventModel[size];
   }
}
