/*
 * Forwards authority lookup and call creation through the wrapped delegate's t field and adds
 * nothing to either. Each construction also creates a ChannelReference tied to this wrapper, the
 * delegate, the shared static referenceQueue and the callbacks map, and that reference is not kept
 * in the instance.
 */
package unnamed;

import io.grpc.internal.g;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class CleaningChannel extends ForwardingChannel {
	public static final ReferenceQueue referenceQueue = new ReferenceQueue();

	public static final ConcurrentHashMap callbacks = new ConcurrentHashMap();

	public static final Logger log = Logger.getLogger(CleaningChannel.class.getName());

	public final g delegate;

	public CleaningChannel(g delegate) {
		this.delegate = delegate;
		new ChannelReference(this, delegate, referenceQueue, callbacks);
	}

	@Override
	public final String getAuthority() {
		return this.delegate.t.getAuthority();
	}

	@Override
	public final OutgoingCall newCall(DataCollectionController method, CallConfig callOptions) {
		return this.delegate.t.newCall(method, callOptions);
	}

	@Override
	public final String toString() {
		StringHelper helper = ItemAdder.toStringHelper(this);
		helper.add(this.delegate, "delegate");
		return helper.toString();
	}
}
