/*
 * Declares an empty abstract base that joins the Recyclable and Releasable interfaces.
 */
package unnamed;

public abstract class AbstractRecyclable implements Recyclable, Releasable
{

}
