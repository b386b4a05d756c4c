package unnamed;

import androidx.lifecycle.LiveData;

import com.bravito.push.pubsub.palang.Dto;

/**
 * Fixes LiveData to Dto.DataMessage; declares no members of its own.
 */
public final class DataMessageHolder extends LiveData<Dto.DataMessage> {
}
