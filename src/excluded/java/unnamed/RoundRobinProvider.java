/*
 * Provider registered under the policy name round_robin, with a fixed priority of 0, that builds a
 * RoundRobinLoadBalancer around the given helper. It answers every config map with a "no service
 * config" error object.
 */
package unnamed;

import java.util.Map;

public final class RoundRobinProvider extends LoadBalancerProvider {
    public static final int PRIORITY = 0;

    @Override // unnamed.LoadBalancerProvider
    public final String getPolicyName() {
        return "round_robin";
    }

    @Override // unnamed.LoadBalancerProvider
    public final BalancingPolicy newLoadBalancer(BalancerHelper balancerHelper) {
        return new RoundRobinLoadBalancer(balancerHelper);
    }

    @Override // unnamed.LoadBalancerProvider
    public final ServiceConfigError parseLoadBalancingConfig(Map map) {
        return new ServiceConfigError("no service config");
    }
}
