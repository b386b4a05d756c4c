/*
 * Suspending call that asks clubService for academy requirements, passing the stored label as its
 * argument.
 */
package net.obvario.clupy.ui.myclub

internal class CheckAcademyRequirementsLambda(
    private val viewModel: MyClubViewModel,
    private val label: Int,
) {
    suspend operator fun invoke(): Any? {
        return viewModel.clubService.getAcademyRequirements(label)
    }
}
