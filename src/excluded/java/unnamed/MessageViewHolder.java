/*
 * Concrete ChatViewModel subclass that only passes its view to the parent constructor.
 */
package unnamed;

import android.view.View;

public final class MessageViewHolder extends ChatViewModel {

    public MessageViewHolder(View view) {
        super(view);
    }
}
