package net.obvario.clupy.ui.clan

/** What the clan tab reports to the clan view model. */
sealed interface ClanAction {
    /** Results of a payment made through the Zarinpal gateway. */
    sealed interface Zarinpal : ClanAction {
        /** A donation's payment is through: the clan's balance has changed. */
        data object SuccessVerify : Zarinpal
    }
}

/** A verified payment reloads the club's clan, so its balance shows the donation. */
fun ClupyClanViewModel.action(action: ClanAction) {
    when (action) {
        ClanAction.Zarinpal.SuccessVerify -> fetchMyClan()
    }
}
