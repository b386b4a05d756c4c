package unnamed;

/**
 * Marks the component that injects the academy dashboard page: its Hilt base casts the generated
 * component to this type, then sets the fields from the component.
 */
public interface AcademyDashboardFragmentInjector {
}
