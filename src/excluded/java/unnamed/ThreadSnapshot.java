/*
 * Immutable value holding a thread's name, importance and frame list, with equality, hashing and a
 * Thread{...} text form built over all three fields.
 */
package unnamed;

import java.util.List;

public final class ThreadSnapshot extends ThreadEntry {

    public final String name;
    public final int importance;
    public final List frames;

    public ThreadSnapshot(String name, int importance, List frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ThreadEntry)) {
            return false;
        }
        ThreadSnapshot threadEntry = (ThreadSnapshot) ((ThreadEntry) obj);
        return this.name.equals(threadEntry.name) && this.importance == threadEntry.importance && this.frames.equals(threadEntry.frames);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with the multiplier 1000003 and XOR, using the same fields equals
        // compares, so equal snapshots always hash alike.
        return ((((this.name.hashCode() ^ 1000003) * 1000003) ^ this.importance) * 1000003) ^ this.frames.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils2.appendListAndString(new StringBuilder("Thread{name=").append(this.name).append(", importance=").append(this.importance).append(", frames="), this.frames, "}");
    }
}
