package unnamed;

/**
 * Marks the component that injects an activity: its Hilt base casts the generated component to this
 * type, then sets the fields from the component.
 */
public interface PurchaseOverlayActivityInjector {
}
