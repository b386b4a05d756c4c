package unnamed;

/**
 * The override only calls the superclass and adds no behavior.
 */
public class MutableLiveDataHolder extends v63 {
    @Override
    public void postValue(Object obj) {
        super.postValue(obj);
    }

    public MutableLiveDataHolder() {
        super();
    }

    public MutableLiveDataHolder(Object obj) {
        super(obj);
    }
}
