package unnamed

/** A one-argument function the grab-bags implement (ItemBinderFunction: a list's row holders). */
interface SingleArgFunction : (Any?) -> Any?

/** A two-argument function the grab-bags implement (ClubUiLambda: a list's same-item checks). */
interface TwoArgFunction : (Any?, Any?) -> Any?
