/*
 * MutableLiveData subclass that adds no behaviour: postValue only delegates to the parent, and the
 * two constructors mirror the parent's empty and initial-value forms.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class MutableLiveDataHolder<T> extends MutableLiveData<T> {
    @Override
    public void postValue(T obj) {
        super.postValue(obj);
    }

    public MutableLiveDataHolder() {
        super();
    }

    public MutableLiveDataHolder(T obj) {
        super(obj);
    }
}
