package unnamed;

import com.bravito.network.ResultState;

/**
 * The state of a screen's request or action: its status, the data of a success, and the message
 * and code of an error. A new state with no arguments is in progress.
 */
public final class ClubEffectState<T> {
    public final ResultState status;
    public final T data;
    public final String message;
    public final Integer code;

    public ClubEffectState(ResultState status, T data, String message, Integer code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public ClubEffectState() {
        this(ResultState.Progress, null, null, null);
    }

    public ClubEffectState(T data) {
        this(ResultState.Success, data, null, null);
    }

    /** The server's error: its code, the data it came with, and its message. */
    public ClubEffectState(Integer code, T data, String message) {
        this(ResultState.Error, data, message, code);
    }

    public static <T> ClubEffectState<T> error(String message) {
        return new ClubEffectState<>(ResultState.Error, null, message, null);
    }

    /** An error known only by its code. */
    public static <T> ClubEffectState<T> error(int code) {
        return new ClubEffectState<>(ResultState.Error, null, null, code);
    }

    /** A message to show, with no data: an error state carrying only the message. */
    public static <T> ClubEffectState<T> fromMessage(String message) {
        return error(message);
    }

    public static <T> ClubEffectState<T> ofMessage(String message) {
        return error(message);
    }

    /** The status, code and the state itself under the names other callers give them. */
    public ResultState getState() {
        return status;
    }

    public ResultState getResultState() {
        return status;
    }

    /** The status under the name the missions dialog reads. */
    public ResultState getKind() {
        return status;
    }

    public Integer getErrorCode() {
        return code;
    }

    /** Whether the call succeeded, as the academy's dialogs ask it. */
    public boolean isSuccess() {
        return status == ResultState.Success;
    }
}
