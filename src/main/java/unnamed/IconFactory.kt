package unnamed

/**
 * A source of an icon the screens show: a remote image ([RemoteSource]) or a drawable resource.
 */
interface IconFactory {
    companion object
}
