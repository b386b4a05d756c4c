package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.obvario.clupy.MyClub
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.StadiumModel
import net.obvario.clupy.ui.management.fetch as fetchManagement
import net.obvario.clupy.ui.management.purchaseGym as purchaseGymCall
import net.obvario.clupy.ui.management.purchaseStadium as purchaseStadiumCall
import net.obvario.clupy.ui.management.transformCall

/**
 * The club management screen's view model: loads the stadiums, gyms, coach and assistant on offer,
 * and rents a gym or a stadium for the club (the bodies are the extensions in ui/management).
 */
class ClubManagementViewModel(
    @JvmField val clubService: ClubService,
    @JvmField val myClub: MyClub,
    @JvmField val analytics: ComponentWrapper,
) : ViewModel() {
    /** The management items' state: in progress, loaded or failed. */
    @JvmField val holder = MutableLiveDataHolder<ClubEffectState<ManagementModel>>()
    val effectLiveData: LiveData<ClubEffectState<ManagementModel>> get() = holder

    fun fetch() {
        viewModelScope.launch { fetchManagement() }
    }

    fun purchaseGym(gym: GymModel) {
        viewModelScope.launch { transformCall { purchaseGymCall(gym) } }
    }

    fun purchaseStadium(stadium: StadiumModel) {
        viewModelScope.launch { transformCall { purchaseStadiumCall(stadium) } }
    }
}
