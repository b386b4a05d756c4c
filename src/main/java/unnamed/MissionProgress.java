/*
 * Immutable record of a counted goal. It holds a category, a title, three counts, a value, a
 * limit, and optional times and flag. The full constructor requires a non-empty category and title
 * and non-negative counts and limit, throwing from Preconditions otherwise. withValue and
 * withEndTimes build changed copies through that same constructor, so every copy is checked again.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class MissionProgress {
   public final long startCount;
   public final long endCount;
   public final long minCount;
   public final long value;
   public final long limit;
   public final Long startTime;
   public final Long endTime;
   public final Long deadline;
   public final Boolean enabled;
   public final String category;
   public final String title;

   public MissionProgress(String category, String title, long value) {
      // The short form sets every count and the limit to 0 and leaves the optional fields null,
      // which passes all the checks.
      this( category, title, 0L, 0L, 0L, value, 0L, null, null, null, null );
   }

   public MissionProgress(String category, String title, long startCount, long endCount, long minCount, long value, long limit, Long startTime, Long endTime, Long deadline, Boolean enabled) {
      this.category = category;
      this.title = title;
      this.startCount = startCount;
      this.endCount = endCount;
      this.minCount = minCount;
      this.value = value;
      this.limit = limit;
      this.startTime = startTime;
      this.endTime = endTime;
      this.deadline = deadline;
      this.enabled = enabled;
      // The counts and the limit are each tested for >= 0 and passed to Preconditions.checkArgument. The value itself is
      // never tested, so it may be negative.
      Preconditions.checkNotEmpty(this.category);
      Preconditions.checkNotEmpty(this.title);
      boolean valid;
      if (startCount >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (endCount >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (minCount >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
      if (limit >= 0) {
         valid = true;
      } else {
         valid = false;
      }

      Preconditions.checkArgument(valid);
   }

   /**
    * Copies every field except value unchanged; the new value is not checked.
    */
   public final MissionProgress withValue(long value) {
      String category = this.category;
      String title = this.title;
      long startCount = this.startCount;
      long endCount = this.endCount;
      long minCount = this.minCount;
      long limit = this.limit;
      Long startTime = this.startTime;
      Long endTime = this.endTime;
      Long deadline = this.deadline;
      Boolean enabled = this.enabled;
      return new MissionProgress( category, title, startCount, endCount, minCount, value, limit, startTime, endTime, deadline, enabled );
   }

   /**
    * Keeps value, the counts, limit and startTime, and replaces endTime, deadline and the flag.
    */
   public final MissionProgress withEndTimes(Long endTime, Long deadline, Boolean enabled) {
      // a false flag is stored as null
      Boolean enabledOrNull = enabled != null && !enabled ? null : enabled;
      long limit = this.limit;
      Long startTime = this.startTime;
      return new MissionProgress( this.category, this.title, this.startCount, this.endCount, this.minCount, this.value, limit, startTime, endTime, deadline, enabledOrNull );
   }
}
