/*
 * Compares deep-link outcomes by value. equals checks the intent, the task stack builder and the
 * handler result in that order through Intrinsics.areEqual, which counts two nulls as equal.
 * hashCode combines the same three fields, so equal instances always get equal hashes.
 */
package unnamed;

import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an intent, a task stack builder and a handler result. Any of them may be null, and
 * hashCode counts a null field as 0.
 */
public final class DeepLinkResult {
   public final Intent intent;
   public final ka5 taskStackBuilder;
   public final va1 deepLinkHandlerResult;

   /**
    * Stores the three references without null checks, so an instance whose fields are all null is
    * valid.
    */
   public DeepLinkResult(Intent intent, ka5 taskStackBuilder, va1 deepLinkHandlerResult) {
      this.intent = intent;
      this.taskStackBuilder = taskStackBuilder;
      this.deepLinkHandlerResult = deepLinkHandlerResult;
   }

   @Override
   public final boolean equals(Object other) {
       if (this == other) {
          return true;
       } else if (!(other instanceof DeepLinkResult)) {
          // This also covers null, because instanceof is false for null.
          return false;
       } else {
          DeepLinkResult otherResult = (DeepLinkResult)other;
           // Returns false at the first field that differs, so later fields are not compared.
           if (!Intrinsics.areEqual(this.intent, otherResult.intent)) {
               return false;
           } else if (!Intrinsics.areEqual(this.taskStackBuilder, otherResult.taskStackBuilder)) {
               return false;
           } else {
               if (!Intrinsics.areEqual(this.deepLinkHandlerResult, otherResult.deepLinkHandlerResult)) {
                   return false;
               } else {
                   return true;
               }
           }
      }
   }

   @Override
   public final int hashCode() {
      Intent intent = this.intent;
      int intentHash;
      // A null intent adds 0, which matches equals treating two null intents as equal.
      if (intent == null) {
         intentHash = 0;
      } else {
         intentHash = intent.hashCode();
      }

      ka5 taskStackBuilder = this.taskStackBuilder;
      int stackHash;
      if (taskStackBuilder == null) {
         stackHash = 0;
      } else {
         stackHash = taskStackBuilder.hashCode();
      }

      va1 handlerResult = this.deepLinkHandlerResult;
      int handlerHash;
      if (handlerResult != null) {
         handlerHash = handlerResult.hashCode();
      } else {
         handlerHash = 0;
      }

      // Field hashes are combined with 31 in declaration order. Hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      return (intentHash * 31 + stackHash) * 31 + handlerHash;
   }

   @Override
   public final String toString() {
      // The text uses the name IntermediateDeepLinkResult, not this class's name.
      return "IntermediateDeepLinkResult(intent=" + this.intent + ", taskStackBuilder=" + this.taskStackBuilder + ", deepLinkHandlerResult=" + this.deepLinkHandlerResult + ")";
   }
}
