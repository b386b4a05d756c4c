/*
 * Abstract hj base whose concrete subclasses must each supply a ContentValue.
 */
package unnamed;

public abstract class BaseDelegate implements hj {
    public abstract ContentValue getContent();
}
