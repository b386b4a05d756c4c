/*
 * When invoked, supplies one of two arguments of a RayChatFragment, chosen by argumentIndex.
 */
package unnamed;

import android.os.Bundle;

import net.obvario.usersupport.RayChatFragment;
import kotlin.jvm.functions.Function0;

public final class RayChatArgument implements Function0 {
    public final int argumentIndex;
    public final RayChatFragment fragment;

    public RayChatArgument(RayChatFragment fragment, int argumentIndex) {
        this.argumentIndex = argumentIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.argumentIndex;
        RayChatFragment rayChatFragment = this.fragment;
        switch (i) {
            case 0:
                // Index 0 reads a RayChatUser stored under USER_PROFILE through au0.z, and returns
                // null when the g_2 bundle is missing.
                Bundle bundle = rayChatFragment.g_2;
                if (bundle != null) {
                    return (RayChatFragment.RayChatUser) au0.z(bundle, "USER_PROFILE", RayChatFragment.RayChatUser.class);
                }
                return null;
            default:
                String string = rayChatFragment.requireArguments().getString("URL");
                // Any other index requires the URL string; getClass throws a NullPointerException
                // when it is absent.
                string.getClass();
                return string;
        }
    }
}
