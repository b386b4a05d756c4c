/*
 * View model holding a mutable title; returnSelf ignores its argument.
 */
package unnamed;

public final class TitledViewModel extends BaseViewModel implements Copyable {
    public String title;

    @Override
    public final Object returnSelf(Object obj) {
        return this;
    }
}
