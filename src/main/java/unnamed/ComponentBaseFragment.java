package unnamed;

/**
 * Base of the fragment component (HiltActivityComponent).
 */
public abstract class ComponentBaseFragment extends FragmentComponentImpl {
}
