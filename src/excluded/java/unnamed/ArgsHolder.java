/*
 * Holds a single ViewLifecycleScope, exposed as the final field viewModel.
 */
package unnamed;

public final class ArgsHolder extends HolderBase {
    public final ViewLifecycleScope viewModel;

    public ArgsHolder(ViewLifecycleScope viewModel) {
        this.viewModel = viewModel;
    }
}
