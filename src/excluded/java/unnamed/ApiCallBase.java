/*
 * Narrows the untyped setResult to the ApiResult overload by casting, so any other argument type
 * throws ClassCastException.
 */
package unnamed;

public abstract class ApiCallBase extends PendingResultBase {
    public ApiCallBase(ApiClient apiClient, ApiHandle pendingResult) {
        super(apiClient, pendingResult);
    }

    @Override
    public final void setResult(Object o) {
        setResult((ApiResult) o);
    }
}
