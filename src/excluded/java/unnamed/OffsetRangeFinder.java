/*
 * Records the segment that contains targetOffset as a caller feeds it segments; matchStart and
 * matchEnd stay -1 if none does.
 */
package unnamed;

public final class OffsetRangeFinder implements ResultFinder {
    public int matchStart;
    public int matchEnd;
    public final int targetOffset;

    public OffsetRangeFinder(int targetOffset) {
        this.matchStart = -1;
        this.matchEnd = -1;
        this.targetOffset = targetOffset;
    }

    /**
     * With target 5, segment [3, 8) is recorded and false returned, [0, 5) returns true since it
     * ends at or before the target, and [6, 9) returns false without recording.
     */
    @Override  // unnamed.ResultFinder
    public final boolean handleSegment(CharSequence charSequence, int start, int end, MatchContext matchContext) {
        int targetOffset = this.targetOffset;
        if(start <= targetOffset && targetOffset < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }

        return end <= targetOffset;
    }

    /**
     * The finder is its own result, read through matchStart and matchEnd.
     */
    @Override  // unnamed.ResultFinder
    public final Object getResult() {
        return this;
    }
}
