/*
 * Kotlin Function1 that answers whether a given InboxMessage has the same getId() as the target
 * message, returning the answer boxed as a Boolean.
 */
package unnamed;

import net.obvario.clupy.model.InboxMessage;
import kotlin.jvm.functions.Function1;

public final class InboxMessageIdPredicate implements Function1 {
    public final InboxMessage target;
    public final int mode;

    public InboxMessageIdPredicate(InboxMessage target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean matches = true;
        InboxMessage message = (InboxMessage) arg;
        // Both branches run the same comparison, so every mode gives the same answer; an argument
        // that is not an InboxMessage fails the cast above with ClassCastException.
        switch (this.mode) {
            case 0: {
                if (message.getId() == target.getId()) {
                    return Boolean.valueOf(matches);
                }

                matches = false;
                return Boolean.valueOf(matches);
            }
            default: {
                if (message.getId() == target.getId()) {
                    return Boolean.valueOf(matches);
                }

                matches = false;
                return Boolean.valueOf(matches);
            }
        }
    }
}
