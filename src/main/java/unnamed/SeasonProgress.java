/*
 * Immutable season progress value holding current and maximum amounts, a reward icon, a milestone
 * list and an expiration time that may be null. It has getters, plus equals, hashCode and toString
 * over all five fields. rewardIcon is required at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import net.obvario.clupy.model.SeasonMilestone;

public final class SeasonProgress {
   private final int currentAmount;
   private final int maxAmount;
   private final String rewardIcon;
   /**
    * Typed as List<SeasonMilestone> but filled from a raw ArrayList, so element types are not
    * checked here.
    */
   private final List<SeasonMilestone> milestones;
   private final String expirationTime;

   public SeasonProgress(int currentAmount, int maxAmount, String rewardIcon, ArrayList milestones, String expirationTime) {
      // getClass() forces a NullPointerException on a null rewardIcon before any field is set.
      rewardIcon.getClass();
      this.currentAmount = currentAmount;
      this.maxAmount = maxAmount;
      this.rewardIcon = rewardIcon;
      this.milestones = milestones;
      this.expirationTime = expirationTime;
   }

   public final int getCurrentAmount() {
      return this.currentAmount;
   }

   public final String getExpirationTime() {
      return this.expirationTime;
   }

   public final int getMaxAmount() {
      return this.maxAmount;
   }

   public final List<SeasonMilestone> getMilestones() {
      return this.milestones;
   }

   public final String getRewardIcon() {
      return this.rewardIcon;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SeasonProgress)) {
         return false;
      } else {
         SeasonProgress progress = (SeasonProgress) other;
         if (this.currentAmount != progress.currentAmount) {
            return false;
         } else if (this.maxAmount != progress.maxAmount) {
            return false;
         } else if (!Intrinsics.areEqual(this.rewardIcon, progress.rewardIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.milestones, progress.milestones)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.expirationTime, progress.expirationTime);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with the two amounts: currentAmount 3 and maxAmount 10 give (3*31+10)*31 =
      // 3193. It then mixes in rewardIcon and milestones through HashHelper.
      int result = HashHelper.hashList(HashHelper.hashString((this.currentAmount * 31 + this.maxAmount) * 31, 31, this.rewardIcon), 31, this.milestones);
      String expirationTime = this.expirationTime;
      // A null expirationTime contributes 0, which keeps hashCode consistent with equals accepting
      // two nulls.
      int expirationHash = 0;
      if (expirationTime != null) {
         expirationHash = expirationTime.hashCode();
      }

      return result + expirationHash;
   }

   @Override
   public final String toString() {
      int currentAmount = this.currentAmount;
      int maxAmount = this.maxAmount;
      String rewardIcon = this.rewardIcon;
      List<SeasonMilestone> milestones = this.milestones;
      String expirationTime = this.expirationTime;
      // Builds a "SeasonProgress(currentAmount=..." string listing all five fields in declaration
      // order.
      return HashHelper.appendAndBuild(HashHelper.buildIntString("SeasonProgress(currentAmount=", currentAmount, ", maxAmount=", maxAmount, ", rewardIcon=")
            .append(rewardIcon).append(", milestones=").append(milestones).append(", expirationTime="),
            expirationTime, ")");
   }
}
