/*
 * Provider that builds a new binding wrapper on each get() call, choosing the wrapper by variant.
 * It pulls a fresh context holder, LayoutInflater and InAppMessage from its three providers each
 * time and casts them to the expected types, so a provider returning another type fails with
 * ClassCastException.
 */
package unnamed;

import android.view.LayoutInflater;

/**
 * ViewFactory holds a reference to the context, the layout inflater and the
 * [InAppMessage] model.
 */
public final class ViewFactory implements Provider2 {
    public final int variant;
    public final Provider2 contextProvider;
    public final Provider2 inflaterProvider;
    public final Provider2 dataProvider;

    public ViewFactory(Provider2 contextProvider, Provider2 inflaterProvider, Provider2 dataProvider, int variant) {
        this.variant = variant;
        this.contextProvider = contextProvider;
        this.inflaterProvider = inflaterProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0: {
                ContextHolder context = (ContextHolder) this.contextProvider.get();
                LayoutInflater layoutInflater = (LayoutInflater) this.inflaterProvider.get();
                InAppMessage inAppMessage = (InAppMessage) this.dataProvider.get();
                return new ViewBindingWrapper(context, layoutInflater, inAppMessage);
            }
            case 1: {
                ContextHolder context = (ContextHolder) this.contextProvider.get();
                LayoutInflater layoutInflater = (LayoutInflater) this.inflaterProvider.get();
                InAppMessage inAppMessage = (InAppMessage) this.dataProvider.get();
                CardBindingWrapper wrapper = new CardBindingWrapper(context, layoutInflater, inAppMessage);
                // The card wrapper gets a BindingListener built with itself and 2 before it is
                // returned.
                wrapper.listener = new BindingListener(wrapper, 2);
                return wrapper;
            }
            case 2: {
                ContextHolder context = (ContextHolder) this.contextProvider.get();
                LayoutInflater layoutInflater = (LayoutInflater) this.inflaterProvider.get();
                InAppMessage inAppMessage = (InAppMessage) this.dataProvider.get();
                ModalBindingWrapper wrapper = new ModalBindingWrapper(context, layoutInflater, inAppMessage);
                // The modal wrapper is built the same way but gets a BindingListener with 4.
                wrapper.listener = new BindingListener(wrapper, 4);
                return wrapper;
            }
            // Every variant other than 0, 1 and 2 lands here.
            default: {
                ContextHolder context = (ContextHolder) this.contextProvider.get();
                LayoutInflater layoutInflater = (LayoutInflater) this.inflaterProvider.get();
                // Here the data provider must itself be an InAppMessageProvider, or the cast
                // throws before get() is called.
                InAppMessage inAppMessage = (InAppMessage) ((InAppMessageProvider) this.dataProvider).get();
                return new ImageBindingWrapper(context, layoutInflater, inAppMessage);
            }
        }
    }
}
