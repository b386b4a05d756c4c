/*
 * Reacts to each value emitted into it according to kind, casting target and value to what that
 * kind needs. Kind 0 shows a custom toast for a state message, and kind 1 starts stylus
 * handwriting. Kind 2 keeps the first value and aborts the flow, and kind 3 forwards a float. Kind
 * 4 renders the sell-players filter chips and list, and every other kind stores session event data
 * on the target.
 */
package unnamed

import android.os.Build
import android.view.View
import android.widget.TextView
import app.bravito.cloopy.R
import com.jalvaren.obvario.widgets.CompoundRecyclerView
import ir.dorravo.sentry.f_2
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref
import net.obvario.clupy.ui.academy.train.AcademyTrainFragment
import net.obvario.clupy.ui.transfer.sell.SellPlayersFragment
import net.obvario.clupy.ui.transfer.sell.model.SellPlayerFilterType

/**
 * Collector whose handling of each emitted value is selected by [kind].
 */
public class ViewEffectCollector<T>(
    public val target: Any?,
    public val kind: Int,
) : SharingCollector<T> {
    override suspend fun emit(value: T) {
        when (kind) {
            0 -> {
                val message: String? = (value as ClubEffectState).message
                // A null message shows nothing, so only states that carry a message raise a toast.
                if (message != null) {
                    val fragment = target as AcademyTrainFragment
                    val context = fragment.requireContext()
                    val inflated = ViewUtils.inflateView(context, R.layout.widget_club_toast, null)
                    val toast = ViewUtils.buildToast(
                        inflated.findViewById<TextView>(R.id.toast_textView),
                        message, context, inflated, 0
                    )
                    ViewUtils.showToastAt(40, toast, 80, 0)
                }
            }

            1 -> {
                value as Unit
                val table = target as IndexTable
                // startStylusHandwriting exists only from API level 34, so on older devices this
                // kind does nothing.
                if (Build.VERSION.SDK_INT >= 34) {
                    table.inputMethodManager().startStylusHandwriting(table.view as View)
                }
            }

            2 -> {
                (target as Ref.ObjectRef<Any?>).element = value
                // Throwing AbortFlowException carrying this collector stops the upstream right
                // after the first value, so element holds only that value.
                throw AbortFlowException(this)
            }

            3 -> {
                // A null value fails the non-null assertion with a NullPointerException; any
                // Number is accepted and narrowed to Float.
                val floatValue: Float = (value as Number?)!!.toFloat()
                (target as androidx.compose.ui.platform.e).c.k(floatValue)
            }

            4 -> {
                val filterState = value as SellFilterState
                val fragment = target as SellPlayersFragment
                SellPlayersFragment.delegatedProperties;
                val filtersView = fragment.binding.filtersGroup

                val allCount = filterState.allCount
                val sellableCount = filterState.sellableCount
                val forSaleCount = filterState.forSaleCount
                val filterType = filterState.filterType
                val firstFilter = filtersView.firstFilterView
                val string = filtersView.context.getString(2132017289)
                // Each chip gets a label, its count as text and a selected flag. The identity
                // checks select at most one chip, and none if filterType matches none of the three
                // values. Example: an allCount of 12 shows "12" on the first chip.
                firstFilter.bind(
                    string,
                    allCount.toString(),
                    java.lang.Boolean.valueOf(filterType === SellPlayerFilterType.ALL)
                )
                val secondFilter = filtersView.secondFilterView
                val string2 = filtersView.context.getString(2132017891)
                secondFilter.bind(
                    string2,
                    sellableCount.toString(),
                    java.lang.Boolean.valueOf(filterType === SellPlayerFilterType.SELLABLE)
                )
                val thirdFilter = filtersView.thirdFilterView
                val string3 = filtersView.context.getString(2132017802)
                thirdFilter.bind(
                    string3,
                    forSaleCount.toString(),
                    java.lang.Boolean.valueOf(filterType === SellPlayerFilterType.ON_TRANSFER)
                )
                val pagedPlayers: ClubEffectState? = filterState.playersState
                // A null playersState leaves the list untouched after the chips update; otherwise
                // the status ordinal chooses between submitting the data, showing the error
                // message and showing loading.
                if (pagedPlayers != null) {
                    when (pagedPlayers.status.ordinal) {
                        0 -> {
                            // The DispatchRunnable built from the fragment and the current filter
                            // type goes as submitList's second argument.
                            fragment.adapter.submitList(
                                pagedPlayers.data as List<Nothing>,
                                DispatchRunnable(23, fragment, filterType)
                            )
                        }

                        1 -> {
                            val recyclerView = fragment.binding.recyclerView
                            val errorMessage = pagedPlayers.message
                            val flags = CompoundRecyclerView.NO_FLAGS
                            recyclerView.showErrorState(errorMessage)
                        }

                        2 -> {
                            fragment.binding.recyclerView.showLoading()
                        }

                        else -> {
                            f_2.a()
                        }
                    }
                }
            }

            else -> {
                // Every kind above 4 ends here, and the value must be a SessionEventData.
                val eventData: SessionEventData = value as SessionEventData
                (target as com.google.firebase.sessions.b).c.set(eventData)
            }
        }
    }
}
