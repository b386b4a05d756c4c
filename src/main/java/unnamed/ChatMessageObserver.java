package unnamed;

/**
 * Receives a chat message pushed on a topic the holder listens to (a clan's live topic gives its
 * messages to ClupyClanViewModel).
 */
public interface ChatMessageObserver {
    void onChatMessage(Object message);
}
