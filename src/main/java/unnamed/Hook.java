package unnamed;

/**
 * The state of a screen's content or of an action on it. A state that carries a message for the
 * user gives it as its text; the others give none.
 */
public abstract class Hook {
    public String getText() {
        return null;
    }
}
