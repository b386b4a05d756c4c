package unnamed;

/**
 * Pairs two providers; the first must be a SwitchingProvider, stored as Provider2.
 */
public final class ModelPair {

	public final Provider2 primary;
	public final Provider2 secondary;
  public ModelPair(SwitchingProvider providerA, Provider2 providerB) {
    this.primary = providerA;
    this.secondary = providerB;
  }

  
}
