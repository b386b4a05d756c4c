/*
 * Holds a processor, a callback, a shared lock object and a running flag, plus a queue built on a
 * sixteen-slot QueueEntry array.
 */
package unnamed;

public final class ActionQueue {
    public final ActionCallback handler;
    public boolean isRunning;
    public final LinkedList2 queue;
    public final TextFieldNode processor;
    public final Object lock;

    public ActionQueue(TextFieldNode processor, ActionCallback callback) {
        this.processor = processor;
        this.handler = callback;
        this.lock = new Object();
        this.queue = new LinkedList2(new QueueEntry[16]);
    }
}
