/*
 * Holds a sections result, an optional activation ticket and an optional shop URL, compared,
 * hashed and printed field by field. The static copy method builds a new state with new sections
 * and either the given ticket or the current one, always keeping the current shop URL.
 */
package unnamed;

import net.obvario.clupy.model.ActivationTicketInfo;

public final class UltimatePlayersUiState {

    private final ClubEffectState sectionsResult;
    private final ActivationTicketInfo ticket;
    private final String shopUrl;

    public UltimatePlayersUiState(ClubEffectState sectionsResult, ActivationTicketInfo ticket, String shopUrl) {
        this.sectionsResult = sectionsResult;
        this.ticket = ticket;
        this.shopUrl = shopUrl;
    }

    // Copies the state with new sections; bit 2 of the mask keeps the current ticket.
    public static UltimatePlayersUiState copy(UltimatePlayersUiState state, ClubEffectState sectionsResult, ActivationTicketInfo ticket, int mask) {
        // For example, a mask of 2 or 3 keeps state.ticket and ignores the ticket argument, while
        // 0 or 1 takes the argument, even if it is null; other bits have no effect.
        ActivationTicketInfo newTicket = (mask & 2) != 0 ? state.ticket : ticket;
        String shopUrl = state.shopUrl;
        return new UltimatePlayersUiState(sectionsResult, newTicket, shopUrl);
    }

    public final ActivationTicketInfo getTicket() {
        return ticket;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UltimatePlayersUiState)) {
            return false;
        }
        UltimatePlayersUiState other = (UltimatePlayersUiState) o;
        // Intrinsics.areEqual treats two nulls as equal and falls back to equals otherwise, so
        // null tickets or URLs compare without throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(sectionsResult, other.sectionsResult)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ticket, other.ticket)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(shopUrl, other.shopUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(sections) * 31 + h(ticket)) * 31 + h(url), counting a null ticket or URL as
        // 0; for hashes 1, 2 and 3 that is 33 * 31 + 3 = 1026. A null sectionsResult makes this
        // throw.
        int result = sectionsResult.hashCode() * 31;
        ActivationTicketInfo ticket = this.ticket;
        int result1 = (result + (ticket == null ? 0 : ticket.hashCode())) * 31;
        String shopUrl = this.shopUrl;
        return result1 + (shopUrl != null ? shopUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        ClubEffectState sectionsResult = this.sectionsResult;
        ActivationTicketInfo ticket = this.ticket;
        String shopUrl = this.shopUrl;
        // The URL and closing parenthesis are handed to HashHelper.finishBuilder, which completes
        // the text.
        return HashHelper.finishBuilder(new StringBuilder("UltimatePlayersUiState(sectionsResult=").append(sectionsResult)
                .append(", ticket=").append(ticket).append(", shopUrl="), shopUrl, ")");
    }

}
