package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Base of the screens' view models; a BaseFragment is typed by the view model of its screen.
 */
public abstract class BaseViewModel extends ViewModel {
}
