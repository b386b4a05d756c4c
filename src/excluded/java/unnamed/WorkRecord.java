package unnamed;

import java.util.Set;
import java.util.UUID;

/**
 * Adds no behaviour; all three arguments go straight to WorkRecordBase.
 */
public final class WorkRecord extends WorkRecordBase {
    public WorkRecord(UUID uuid, WorkSpecRecord spec, Set tags) {
        super(uuid, spec, tags);
    }
}
