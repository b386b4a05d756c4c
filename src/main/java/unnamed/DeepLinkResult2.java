/*
 * Value pair of an Intent and a TaskStackBuilder, each of which may be null. Both equality and
 * hashing use the two fields in order, with null handled explicitly.
 */
package unnamed;

import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

public final class DeepLinkResult2 {
    public final Intent intent;
    public final TaskStackBuilder taskStackBuilder;

    public DeepLinkResult2(Intent intent, TaskStackBuilder taskStackBuilder) {
        this.intent = intent;
        this.taskStackBuilder = taskStackBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeepLinkResult2)) {
            return false;
        }
        DeepLinkResult2 deepLinkMethodResult = (DeepLinkResult2) obj;
        // Both fields are compared with OffsetMappingUtils.equalsNullable.
        if (!OffsetMappingUtils.equalsNullable(this.intent, deepLinkMethodResult.intent)) {
            return false;
        }
        return OffsetMappingUtils.equalsNullable(this.taskStackBuilder, deepLinkMethodResult.taskStackBuilder);
    }

    @Override
    public final int hashCode() {
        int hashCode;
        Intent intent2 = this.intent;
        int i = 0;
        if (intent2 == null) {
            hashCode = 0;
        } else {
            hashCode = intent2.hashCode();
        }
        // Hash is 31 × intent hash + builder hash, with 0 for a null field; e.g. both null gives
        // 0.
        int i2 = hashCode * 31;
        TaskStackBuilder stack = this.taskStackBuilder;
        if (stack != null) {
            i = stack.hashCode();
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // The printed label is DeepLinkMethodResult, not the class name.
        return "DeepLinkMethodResult(intent=" + this.intent + ", taskStackBuilder=" + this.taskStackBuilder + ")";
    }
}
