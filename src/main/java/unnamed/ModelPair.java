package unnamed;

import dagger.internal.Provider;

/**
 * Pairs two providers; the first must be a SwitchingProvider, stored as Provider.
 */
public final class ModelPair {

	public final Provider primary;
	public final Provider secondary;
  public ModelPair(SwitchingProvider providerA, Provider providerB) {
    this.primary = providerA;
    this.secondary = providerB;
  }

  
}
