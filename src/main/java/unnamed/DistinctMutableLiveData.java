/*
 * Drops setValue and postValue calls whose value equals the current one by Objects.equals, so
 * repeating a value, null included, notifies no observers.
 */
package unnamed;

import java.util.Objects;

public final class DistinctMutableLiveData<T> extends MutableLiveDataHolder<T> {
    @Override
    public final void postValue(T value) {
        if (Objects.equals(getValue(), value))
            return;

        super.postValue(value);
    }

    @Override
    public final void setValue(T value) {
        if (Objects.equals(getValue(), value))
            return;

        super.setValue(value);
    }

    public DistinctMutableLiveData() {
        super();
    }

    public DistinctMutableLiveData(T value) {
        super(value);
    }
}
