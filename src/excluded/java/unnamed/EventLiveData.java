package unnamed;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

/**
 * A one-shot event holder (a SingleLiveEvent) under the name the clan and academy screens use:
 * each value reaches observers once.
 */
public class EventLiveData<T> extends SingleLiveEvent<T> {
}
