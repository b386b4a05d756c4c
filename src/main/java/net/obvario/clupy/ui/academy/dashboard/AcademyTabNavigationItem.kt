// The academy home's tab pages: the base of the page the dashboard is.
package net.obvario.clupy.ui.academy.dashboard

/** The pages the academy home's pager shows (AcademyHomeTab, AcademyTabContent). */
object AcademyTabNavigationItem {
    /** A page of the academy home, on the dashboard's Hilt base (its compose view and injection). */
    abstract class Page : Hilt_AcademyDashboardFragment()
}
