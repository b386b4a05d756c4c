/*
 * Acts as a one-argument function whose branch is fixed by the kind given at construction, so each
 * instance does one job for its whole life and holds no other state. Every branch first casts the
 * input to the type it expects, so a wrong type throws ClassCastException before any work. Most
 * branches only return Unit. Others inflate a view binding by reflection into a
 * ClubItemViewHolder, find the index of the last failed gym or stadium, clear a list adapter or
 * dismiss a dialog. Kind 17 creates a kind 18 instance and hands it on, so those two kinds work as
 * a pair.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import net.obvario.clupy.model.Clan
import net.obvario.clupy.model.ClanFacility
import net.obvario.clupy.model.ClanMember
import net.obvario.clupy.model.ClubModel
import net.obvario.clupy.model.GymModel
import net.obvario.clupy.model.InboxMessage
import net.obvario.clupy.model.LineupModel
import net.obvario.clupy.model.PlayerModel
import net.obvario.clupy.model.StadiumModel
import net.obvario.clupy.ui.auth.ClupyAuthFragment
import net.obvario.clupy.ui.clan.ClupyClanTabFragment
import net.obvario.clupy.ui.clubSearch.ClupyClubSearchFragment
import net.obvario.clupy.ui.inboxN.ui.inbox.ClubInboxDialogFragment

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
public class BindingDispatcher(public val kind: Int) : Function1<Any?, Any?> {

    /**
     * Results other than Unit are the view holder for kinds 14 and 28, the program name for 18, an
     * Int index for 23 and 24, and whatever the call in kind 17 returns.
     */
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                input as ClubTapEvent
                return Unit
            }

            1 -> {
                input as PayloadSource
                throw ClassCastException()
            }

            2 -> {
                input as PayloadSource
                throw ClassCastException()
            }

            3 -> {
                input as ClanFacility
                return Unit
            }

            4 -> {
                input as ClanFacility
                return Unit
            }

            5 -> {
                input as ClanCupArgs
                return Unit
            }

            6 -> {
                input as Clan
                return Unit
            }

            7 -> {
                input as ClanFacility
                return Unit
            }

            8 -> {
                input as ClanMember
                return Unit
            }

            9 -> {
                input as InboxMessage
                return Unit
            }

            10 -> {
                input as InboxMessage
                return Unit
            }

            11 -> {
                input as Dialog
                return Unit
            }

            12 -> {
                input as Dialog
                return Unit
            }

            13 -> {
                input as Dialog
                return Unit
            }

            14 -> {
                input as ViewGroup
                val parent = input
                // Resolves a by reflection with the signature (LayoutInflater, ViewGroup,
                // boolean); getMethod throws NoSuchMethodException if it is absent, and invoking
                // it with a null receiver requires it to be static.
                val vbMethod = ClubClanPromotedBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
                val inflater = BindingInflaterSupport.inflaterFor(vbMethod, parent)
                // A null result from the reflective call becomes a NullPointerException naming the
                // expected binding type.
                val binding = vbMethod.invoke(null, inflater, parent, false)
                    ?: throw NullPointerException("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubClanPromotedBinding")
                return ClubItemViewHolder(binding as ClubClanPromotedBinding)
            }

            15 -> {
                input as SellEventHandler
                return Unit
            }

            16 -> {
                // The nullable cast lets a null input through, while in the other type-check
                // branches a null input fails the cast.
                input as Void?
                return Unit
            }

            17 -> {
                input as ClubEffectState
                // Passes the state together with a fresh kind 18 instance, which maps a ClubModel
                // to its programName, and returns that call's result.
                return androidx.datastore.preferences.protobuf.m.f(input, BindingDispatcher(18))
            }

            18 -> {
                input as ClubModel
                return input.programName
            }

            19 -> {
                input as ClubInboxBinding
                ClubInboxDialogFragment.delegatedProperties;
                input.list.adapter = null
                return Unit
            }

            20 -> {
                input as PlayerModel
                return Unit
            }

            // Kinds 21 and 22 (the lineup's state mapped to its unselected count) stand in
            // net.obvario.clupy.ui.lineup.LineupStateMapper.

            23 -> {
                // Searches from the end for the last GymModel with isFailed set and returns its
                // index, or 0 when none failed or the list is null. Example: for [ok, failed, ok],
                // previous() yields index 2 and then 1, so 1 is returned; for [ok, ok], the -1
                // sentinel becomes null and then 0.
                val list = input as List<*>?
                var reversedIndex = -1
                if (list != null) {
                    val iter = list.listIterator(list.size)
                    while (iter.hasPrevious()) {
                        val it = iter.previous() as GymModel
                        if (it.isFailed) {
                            // After previous(), nextIndex() equals the index of the element just
                            // returned.
                            reversedIndex = iter.nextIndex()
                            break
                        }
                    }
                }
                val original = reversedIndex
                val failedGymIndex: Any?
                if (original == -1) {
                    failedGymIndex = null
                } else {
                    failedGymIndex = original
                }
                return failedGymIndex ?: 0
            }

            24 -> {
                // Uses the same backward search over StadiumModel, but a list with no failed
                // stadium returns -1 and a null list returns 0. Example: [failed, ok] gives 0, and
                // [ok, ok] gives -1.
                val list = input as List<*>?
                var reversedIndex = -1
                if (list != null) {
                    val iter = list.listIterator(list.size)
                    while (iter.hasPrevious()) {
                        val it = iter.previous() as StadiumModel
                        if (it.isFailed) {
                            reversedIndex = iter.nextIndex()
                            break
                        }
                    }
                } else {
                    reversedIndex = 0
                }
                return reversedIndex
            }

            25 -> {
                val dialogInterface = input as DialogInterface
                ClupyAuthFragment.bindingProperties;
                dialogInterface.dismiss()
                return Unit
            }

            27 -> {
                input as ClanTabBinding
                ClupyClanTabFragment.delegatedProperties;
                input.list.adapter = null
                return Unit
            }

            28 -> {
                input as ViewGroup
                val parent = input
                ClupyClubSearchFragment.properties;
                val vbMethod = ClubInfoSmallCardBinding::class.java.getMethod(
                    "a",
                    LayoutInflater::class.java,
                    ViewGroup::class.java,
                    java.lang.Boolean.TYPE
                )
                val inflater = BindingInflaterSupport.inflaterFor(vbMethod, parent)
                val binding = vbMethod.invoke(null, inflater, parent, false)
                    ?: throw NullPointerException("null cannot be cast to non-null type net.obvario.clupy.databinding.ItemClubInfoSmallCardBinding")
                return ClubItemViewHolder(binding as ClubInfoSmallCardBinding)
            }

            else -> {
                // Any kind without its own branch, including 21, 22 and 26, lands here and needs a
                // SellEventHandler input.
                input as SellEventHandler
                return Unit
            }
        }
    }
}
