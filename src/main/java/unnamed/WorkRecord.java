package unnamed;

import java.util.Set;

import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import java.util.UUID;

/**
 * Adds no behaviour; all three arguments go straight to WorkRequest.
 */
public final class WorkRecord extends WorkRequest {
    public WorkRecord(UUID uuid, WorkSpec spec, Set tags) {
        super(uuid, spec, tags);
    }
}
