/*
 * Lets an object hand back its single HeldResult on request.
 */
package unnamed;

public interface ResultHolder {
    HeldResult getResult();
}
