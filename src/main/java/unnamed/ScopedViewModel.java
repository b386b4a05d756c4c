package unnamed;

/**
 * A screen view model whose work runs in its viewModelScope.
 */
public abstract class ScopedViewModel extends BaseViewModel {
}
