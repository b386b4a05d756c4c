/*
 * Abstract ConstraintLayout base whose no-argument constructor passes a null Context to the
 * superclass; DEFAULT_STATE is fixed at 0.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseConstraintLayout extends ConstraintLayout implements NestedScrollCallback
{
    public static final int DEFAULT_STATE;

    static
    {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout()
    {
        super(null);
    }
}
