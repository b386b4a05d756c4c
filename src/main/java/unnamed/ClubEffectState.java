package unnamed;

import com.bravito.network.ResultState;

/**
 * The state of a screen's request or action: its status, the data of a success, and the message
 * and code of an error. A new state with no arguments is in progress.
 */
public final class ClubEffectState {
    public final ResultState status;
    public final Object data;
    public final String message;
    public final Integer code;

    public ClubEffectState(ResultState status, Object data, String message, Integer code) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.code = code;
    }

    public ClubEffectState() {
        this(ResultState.Progress, null, null, null);
    }

    public ClubEffectState(Object data) {
        this(ResultState.Success, data, null, null);
    }

    public static ClubEffectState error(String message) {
        return new ClubEffectState(ResultState.Error, null, message, null);
    }
}
