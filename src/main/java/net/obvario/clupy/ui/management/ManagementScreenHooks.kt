// ClubManagementFragment's other names, in its own package.
package net.obvario.clupy.ui.management

/** The retry (0), rent a gym (1) and rent a stadium (2) actions, under the name the fragment gives them. */
typealias ManagementFragmentAction = ClubManagementActionHandler
