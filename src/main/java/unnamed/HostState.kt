package unnamed

/**
 * What the host screen shows once the server check is done: the maintenance dialog, or the
 * navigation graph starting at a route.
 */
sealed class HostState

class MaintenanceHostState(@JvmField val message: String?) : HostState()

class ReadyHostState(@JvmField val navigationData: String) : HostState()
