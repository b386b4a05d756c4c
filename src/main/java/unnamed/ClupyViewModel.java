package unnamed;

/**
 * The view model type a ClupyBaseFragment is declared with.
 */
public abstract class ClupyViewModel extends BaseViewModel {
}
