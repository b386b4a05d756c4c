package unnamed

import net.obvario.clupy.model.ClanMember

/** What a clan manager can do to a member from the members list (ClupyClanViewModel.handleMemberAction). */
sealed interface MemberAction

/** Lowers the member's role to plain member. */
object DegradeMemberAction : MemberAction

/** Opens the payment flow to give the member some of the clan's balance. */
object TransferCreditAction : MemberAction

/** Removes the member from the clan. */
object KickOutMemberAction : MemberAction

/** Makes the member an admin. */
object PromoteToAdminAction : MemberAction

/** Makes the member a moderator. */
object PromoteToModeratorAction : MemberAction

/** A credit transfer to a member: the clan's gems and coins on hand, and the member. */
data class CreditTransferRequest(val gems: Int, val coins: Int, val member: ClanMember)
