package unnamed;

/**
 * Marks the fragment component that injects BaseDialogFragment: its Hilt_ base casts the generated component to
 * this type, then sets the fields from the component.
 */
public interface DialogFragmentInjector {
}
