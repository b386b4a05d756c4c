/*
 * Exposes p95.r as a shared default constant through an interface field.
 */
package unnamed;

public interface StyleDefaults {
   public static final p95 defaultStyle = p95.r;
}
