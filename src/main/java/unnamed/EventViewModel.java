/*
 * View model that holds the club service passed in as its repository.
 */
package unnamed;

import com.jalvaren.obvario.model.event.SingleLiveEvent;

import net.obvario.clupy.MyClub;
import androidx.lifecycle.MutableLiveData;

public final class EventViewModel extends BaseViewModel {
    
    public final ClubService repository;

    public EventViewModel(final ClubService repository, final MyClub myClub) {
        super();
        this.repository = repository;
        final MutableLiveData clubType = new MutableLiveData();
        final SingleLiveEvent messageRes = new SingleLiveEvent();
        final SingleLiveEvent openLogin = new SingleLiveEvent();
    }
}
