package unnamed;

/**
 * Holds what the app component's id-1 provider yields (AppComponentImpl.createServiceWrapper).
 */
public final class ServiceWrapper {
    public final BaseService service;

    public ServiceWrapper(BaseService service) {
        this.service = service;
    }
}
