// The my-club onboarding steps, by the card each balloon points at (MyClubFragment shows a step next to its card).
package unnamed

/** A balloon under the club info card. */
abstract class InfoCardBalloon(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** A balloon under the academy card. */
abstract class AcademyCardBalloon(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** A balloon over the management card (its gym, lineup and coach entries): the gym and lineup steps, ClubPreferenceItem2 and 3. */
abstract class ManagementCardBalloon(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** A balloon over the management card that leads to the chat. */
abstract class ChatStep(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)

/** A balloon under the info card's missions button. */
abstract class TodoBalloon(preferencesStore: PreferencesStore) : BaseBalloonFactory(preferencesStore)
