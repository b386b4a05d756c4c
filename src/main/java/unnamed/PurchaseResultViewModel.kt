// The purchase result sheet's state: the arguments it was opened with (PurchaseResultBottomSheetDialog reads "purchaserState").
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class PurchaseResultViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
