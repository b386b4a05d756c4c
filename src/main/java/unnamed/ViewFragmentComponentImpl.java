package unnamed;

import dagger.hilt.android.components.ViewWithFragmentComponent;

/**
 * The component of a view inside a fragment (ComponentWrapper kind 16 builds it): the app's views
 * take no bindings from it.
 */
public final class ViewFragmentComponentImpl implements ViewWithFragmentComponent {
}
