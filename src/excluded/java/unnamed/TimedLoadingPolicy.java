/*
 * Wraps another SpecProvider so that each resolve returns the delegate's result inside a
 * DelayedResolvedSpec carrying timeoutMillis. Two policies are equal when their timeouts match and
 * their delegates compare equal, and hashCode combines the same two fields.
 */
package unnamed;

public final class TimedLoadingPolicy implements SpecProvider {
    public final SpecProvider delegate;
    public final long timeoutMillis;

    public TimedLoadingPolicy(BaseSpecProvider baseSpec, long j) {
        this.delegate = baseSpec;
        this.timeoutMillis = j;
    }

    @Override
    public final ResolvedSpec resolve(ValueConverter converter) {
        return new DelayedResolvedSpec(this.delegate.resolve(converter), this.timeoutMillis);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedLoadingPolicy)) {
            return false;
        }
        TimedLoadingPolicy timedLoadingPolicy = (TimedLoadingPolicy) obj;
        return timedLoadingPolicy.timeoutMillis == this.timeoutMillis && OffsetMappingUtils.equalsNullable(timedLoadingPolicy.delegate, this.delegate);
    }

    public final int hashCode() {
        long j = this.timeoutMillis;
        // Folds the long timeout into an int by xoring its halves before adding it to the delegate
        // hash times 31.
        return (this.delegate.hashCode() * 31) + (((int) (j ^ (j >>> 32))));
    }
}
