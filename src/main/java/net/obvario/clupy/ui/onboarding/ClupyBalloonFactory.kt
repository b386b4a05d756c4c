// The onboarding balloon's factory under the name the club screens give it: unnamed.BaseBalloonFactory.
package net.obvario.clupy.ui.onboarding

typealias ClupyBalloonFactory = unnamed.BaseBalloonFactory
