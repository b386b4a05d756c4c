/*
 * Immutable value holder for an application report: seven fields set once in the constructor, with
 * equals, hashCode and toString built over all of them. Equality and hashing agree with each
 * other: each nullable field is compared null-safely and adds 0 to the hash when null. The
 * execution field is dereferenced directly in both methods, so it is required to be non-null.
 */
package unnamed;

import java.util.List;

public final class ApplicationReportImpl extends ApplicationReport {
    public final List appProcessDetails;
    public final Boolean background;
    public final List customAttributes;
    public final ProcessDetails currentProcessDetails;
    public final ExecutionInfo execution;
    public final List internalKeys;
    public final int uiOrientation;

    /**
     * Stores each argument by reference as given; the parameter list becomes internalKeys and bool
     * becomes background, so callers must follow the parameter order rather than the field
     * declaration order.
     */
    public ApplicationReportImpl(ExecutionInfo execution, List customAttributes, List list, Boolean bool, ProcessDetails processDetails, List appProcessDetails, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = list;
        this.background = bool;
        this.currentProcessDetails = processDetails;
        this.appProcessDetails = appProcessDetails;
        this.uiOrientation = uiOrientation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApplicationReport)) {
            return false;
        }
        ApplicationReportImpl other = (ApplicationReportImpl) ((ApplicationReport) obj);
        // Fields are checked in the same order the hash mixes them; the first mismatch falls
        // through to the final return false.
        if (this.execution.equals(other.execution)) {
            List list = this.customAttributes;
            // Each nullable field matches when both sides are null, or when this side's equals
            // accepts the other side's value.
            if (list != null ? list.equals(other.customAttributes) : other.customAttributes == null) {
                List list2 = this.internalKeys;
                if (list2 != null ? list2.equals(other.internalKeys) : other.internalKeys == null) {
                    Boolean bool = this.background;
                    if (bool != null ? bool.equals(other.background) : other.background == null) {
                        ProcessDetails processDetails = this.currentProcessDetails;
                        if (processDetails != null ? processDetails.equals(other.currentProcessDetails) : other.currentProcessDetails == null) {
                            List list3 = this.appProcessDetails;
                            // uiOrientation is a primitive, so it is compared with == and needs no
                            // null handling.
                            if ((list3 != null ? list3.equals(other.appProcessDetails) : other.appProcessDetails == null) && this.uiOrientation == other.uiOrientation) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs the running value with a field's hash and multiplies by 1000003, letting
        // int overflow wrap. Example: an execution hash of 0 gives (0 ^ 1000003) * 1000003 as the
        // starting value.
        int hashCode = (this.execution.hashCode() ^ 1000003) * 1000003;
        List list = this.customAttributes;
        int hashCode2 = (hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003;
        List list2 = this.internalKeys;
        int hashCode3 = (hashCode2 ^ (list2 == null ? 0 : list2.hashCode())) * 1000003;
        Boolean bool = this.background;
        int hashCode4 = (hashCode3 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        ProcessDetails processDetails = this.currentProcessDetails;
        int hashCode5 = (hashCode4 ^ (processDetails == null ? 0 : processDetails.hashCode())) * 1000003;
        List list3 = this.appProcessDetails;
        // The last step XORs uiOrientation in without a further multiply, so two reports differing
        // only in orientation differ only in the low bits.
        return ((hashCode5 ^ (list3 != null ? list3.hashCode() : 0)) * 1000003) ^ this.uiOrientation;
    }

    @Override
    public final String toString() {
        // Produces text of the form Application{execution=..., customAttributes=..., ...,
        // uiOrientation=N}, with fields in constructor order; the final call receives the builder,
        // the orientation and the closing brace.
        StringBuilder sb = new StringBuilder("Application{execution=");
        sb.append(this.execution);
        sb.append(", customAttributes=");
        sb.append(this.customAttributes);
        sb.append(", internalKeys=");
        sb.append(this.internalKeys);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", currentProcessDetails=");
        sb.append(this.currentProcessDetails);
        sb.append(", appProcessDetails=");
        sb.append(this.appProcessDetails);
        sb.append(", uiOrientation=");
        return HashHelper.appendAndBuild(sb, this.uiOrientation, "}");
    }
}
