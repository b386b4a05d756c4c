package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.obvario.clupy.utils.InvalidViewTypeException

/**
 * This class handles creation of different [BaseViewHolder] used in this application.
 */
public class BindingViewHolderFactory : BaseViewHolderFactory {
    @JvmField val kind: Int
    @JvmField val primaryCallback: PrimaryCallback
    /**
     * Both callbacks are stored as their base types; kind tells onCreateViewHolder whether they
     * can be cast back to MatchCallback.
     */
    @JvmField val secondaryCallback: SecondaryCallback

    constructor(
        primaryCallback: PrimaryCallback = PresetPrimaryCallback(1),
        secondaryCallback: SecondaryCallback = PresetSecondaryCallback(10)
    ) : super() {
        // kind 1 selects the branch of onCreateViewHolder that handles view types 0 to 10.
        kind = 1
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
    }

    constructor(primaryCallback: MatchCallback, secondaryCallback: MatchCallback) : super() {
        // kind 0 guarantees both callbacks are MatchCallback, which the view type 1 branch relies
        // on when it casts them back.
        kind = 0
        this.primaryCallback = primaryCallback
        this.secondaryCallback = secondaryCallback
    }

    /** The analysis button last clicked (FactoryClickListener): [handle] shows the request's state on it. */
    @JvmField var requestButton: View? = null

    /** The analysis request's state (ClupyMatchAnalysisFragment): the button is off while it runs, an error is shown. */
    fun handle(state: Any?) {
        // Does nothing while no button is stored. Otherwise state must be a ClubEffectState or
        // null, or the cast fails, and an empty lambda is passed as the second argument.
        requestButton?.bindResult(state as ClubEffectState<*>?, {})
    }

    // Bindings are inflated through their static inflate method, looked up by name.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The primitive boolean class is needed because inflate's last parameter is a primitive
        // boolean; a lookup with the boxed Boolean class would not find the method.
        val booleanType = Boolean::class.javaPrimitiveType
        return when (kind) {
            0 -> {
                // viewType 1 builds a card holder with both callbacks, 2 builds an overall-score
                // holder, and anything else throws.
                if (viewType != 1) {
                    if (viewType != 2) {
                        throw InvalidViewTypeException(viewType)
                    }
                    val method = ItemClubMatchOverallScoreBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    // inflate is static, so it is invoked on null; false keeps the inflated view
                    // from being attached to parent here.
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchOverallScoreBinding
                    BindingViewHolder(binder)
                } else {
                    val method = ItemClubMatchCardBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchCardBinding
                    CallbackViewHolder(binder, primaryCallback as MatchCallback, secondaryCallback as MatchCallback)
                }
            }

            else -> when (viewType) {
                0 -> {
                    val method = ItemClubMatchLineupBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchLineupBinding
                    // The lineup holder gets a TaggedAction built from byte 0 and 18 rather than
                    // the factory's callbacks.
                    CallbackViewHolder(binder, TaggedAction(0.toByte(), 18), 2)
                }

                1 -> {
                    val method = ItemClubMatchHalfTimeEventBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchHalfTimeEventBinding
                    BindingViewHolder(binder)
                }

                2 -> {
                    val method = ItemClubMatchHomeEventBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchHomeEventBinding
                    val holder = MatchEventViewHolder(binder)
                    // Types 2 and 3 inflate the same home-event layout but mirror each other. In a
                    // locale whose language is fa, type 2 is right-to-left and type 3
                    // left-to-right; in any other locale it is the reverse.
                    holder.itemView.layoutDirection =
                        if (holder.itemView.context.getCurrentLocale().language == "fa") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                    holder
                }

                3 -> {
                    val method = ItemClubMatchHomeEventBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchHomeEventBinding
                    val holder = MatchEventViewHolder(binder)
                    holder.itemView.layoutDirection =
                        if (holder.itemView.context.getCurrentLocale().language != "fa") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                    holder
                }

                4 -> {
                    val method = ItemClubMatchAnalysisBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchAnalysisBinding
                    BindingViewHolder(binder)
                }

                5 -> {
                    val method = ItemClubListHeaderBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubListHeaderBinding
                    BindingViewHolder(binder)
                }

                6 -> {
                    val method = ItemClubMatchAnalysisRequestBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchAnalysisRequestBinding
                    val holder = BindingViewHolder(binder)
                    // Passes this factory with 0; the re-analysis button below uses the same
                    // listener class with 1.
                    binder.btnAskForAnalysis.setOnClickListener(FactoryClickListener(this, 0))
                    holder
                }

                7 -> {
                    val method = ItemClubMatchTodoBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchTodoBinding
                    val holder = BindingViewHolder(binder)
                    // The done click is bound to this factory and to the holder created here.
                    ViewClicks.setOnClick(binder.done, BoundAction(23, this, holder))
                    holder
                }

                8 -> {
                    val method = ItemClubMatchReAnalysisBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubMatchReAnalysisBinding
                    val holder = BindingViewHolder(binder)
                    binder.btnReCall.setOnClickListener(FactoryClickListener(this, 1))
                    holder
                }

                9 -> {
                    val method = ItemClubPreprarationProgressBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as ItemClubPreprarationProgressBinding
                    // Progress and club info rows each get a BindingAction over their own binding,
                    // with tags 20 and 19, passed to the holder together with 2.
                    CallbackViewHolder(binder, BindingAction(binder, 20), 2)
                }

                10 -> {
                    val method = IncludeClubInfoBinding::class.java.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, booleanType)
                    val binder = method.invoke(null, InflaterProvider.from(method, parent), parent, false) as IncludeClubInfoBinding
                    CallbackViewHolder(binder, BindingAction(binder, 19), 2)
                }

                else -> throw InvalidViewTypeException(viewType)
            }
        }
    }
}
