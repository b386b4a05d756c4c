/*
 * Wraps one ResultData as a ResultSource that never reports itself expired and always returns that
 * same stored object.
 */
package unnamed;

public final class ResultHolder2 implements ResultSource {

    public final ResultData result;

    public ResultHolder2(ResultData result) {
        this.result = result;
    }

    @Override
    public final boolean isExpired() {
        return false;
    }

    @Override
    public final ResultData getResult() {
        return result;
    }
}
