package unnamed;

import com.bravito.push.pubsub.palang.Dto;

/**
 * Fixes DataHolder to Dto.DataMessage; declares no members of its own.
 */
public final class DataMessageHolder extends DataHolder<Dto.DataMessage> {
}
