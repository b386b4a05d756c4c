/*
 * Shares one volatile static instance slot and a static lock object.
 */
package unnamed;

public final class SharedHolder {
    public static volatile SharedHolder instance;
    public static final ClanCupNavigator lock = new ClanCupNavigator(11);
}
