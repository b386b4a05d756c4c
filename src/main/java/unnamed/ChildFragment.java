/*
 * Final subclass of the AndroidX FragmentManager that adds no members of its own.
 */
package unnamed;

public final class ChildFragment extends androidx.fragment.app.FragmentManager {
}
