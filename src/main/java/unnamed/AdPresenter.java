package unnamed;

/**
 * Shows the ads it is handed in its container, until it is dismissed.
 */
public interface AdPresenter {
    void onEvent(AdEvent event);

    void onDismiss();
}
