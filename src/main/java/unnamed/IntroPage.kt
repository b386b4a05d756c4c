// One page of the first-run intro (ClupyIntroFragment): its title and its description.
package unnamed

data class IntroPage(val title: String, val description: String)
