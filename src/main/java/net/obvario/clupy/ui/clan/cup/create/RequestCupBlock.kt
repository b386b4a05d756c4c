/*
 * Runs createCupCall on the IO context and returns its result.
 */
package net.obvario.clupy.ui.clan.cup.create

import unnamed.withContextIO

suspend fun ClanCupCreationViewModel.requestCupBlock() = withContextIO { createCupCall() }
