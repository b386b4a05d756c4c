/*
 * Each frame returns its caller frame, so frames form a chain.
 */
package unnamed;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
