/*
 * Holds the report screen's dependencies and reads its arguments from the SavedStateHandle once,
 * in the constructor. It takes the target type and id, which must be present numbers, and an
 * optional club id parsed from text.
 */
package unnamed;

import net.obvario.clupy.MyClub;
import net.obvario.clupy.ui.report.ClupyBlockManager;
import androidx.lifecycle.SavedStateHandle;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ReportViewModel extends BaseViewModel
{
    public final ClubService useCase;
    public final CoroutineScope scope;
    public final MyClub repository;
    public final ClupyBlockManager navigator;
    public final int targetType;
    public final long targetId;
    public final Integer clubId;
    
    public ReportViewModel(final SavedStateHandle savedStateOwner, final ClubService useCase, final CoroutineScope scope, final MyClub repository, final ClupyBlockManager navigator) {
        super();
        // These getClass() calls are null checks; useCase is stored without one.
        savedStateOwner.getClass();
        scope.getClass();
        repository.getClass();
        navigator.getClass();
        this.useCase = useCase;
        this.scope = scope;
        this.repository = repository;
        this.navigator = navigator;
        final Object type = savedStateOwner.get("report_target_type");
        // A missing report_target_type throws here; a value that is not a Number fails the cast.
        type.getClass();
        this.targetType = ((Number)type).intValue();
        final Object id = savedStateOwner.get("report_target_id");
        id.getClass();
        this.targetId = ((Number)id).longValue();
        final String clubIdText = (String)savedStateOwner.get("club_id");
        Integer parsedClubId = null;
        if (clubIdText != null) {
            // Text that is not an integer gives null: "12" gives 12, "abc" gives null.
            parsedClubId = StringsKt.toIntOrNull(clubIdText);
        }
        this.clubId = parsedClubId;
    }

    /** The block manager, under the name the report screen reads. */
    public final ClupyBlockManager getBlockManager() {
        return navigator;
    }
}
