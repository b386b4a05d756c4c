package net.obvario.clupy.ui.transfer.purchase.filter.impl

import unnamed.getString as getStringResource

// Resolves a string resource id of a styled post label to its text.
internal val styledPostLabelText: (Int) -> String = ::getStringResource
