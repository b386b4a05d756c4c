/*
 * Builds or rebinds a ListenerHost view model around a Function1 state: createFragment wraps it
 * with a fresh ListenerEvent, while bindFragment makes it an existing host's callback and then
 * refreshes that host.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class FragmentKey extends BaseKey
{
    public final Function1 state;


    public FragmentKey(final Function1 state) {
        this.state = state;
    }

    @Override
    public final boolean equals(final Object o) {
        // Equality is identity of state, consistent with hashCode. state must be non-null, or
        // hashCode throws NullPointerException.
        return this == o || (o instanceof FragmentKey && this.state == ((FragmentKey)o).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }

    @Override
    public final BaseViewModel createFragment() {
        return new ListenerHost(new ListenerEvent(), this.state);
    }

    @Override
    public final void bindFragment(final BaseViewModel baseViewModel) {
        // The cast throws ClassCastException for any view model that is not a ListenerHost.
        final ListenerHost listenerHost = (ListenerHost)baseViewModel;
        listenerHost.callback = this.state;
        listenerHost.refresh();
    }
}
