/*
 * Each carrier backend fills in three steps: prefetching the number, fetching a token directly
 * with an app id, and fetching one through the carrier's page. The class keeps no state, and all
 * results go to the listener passed in.
 */
package quicklogin.unicom;

import android.content.Context;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

/**
 * Base of the one-tap login backends (one per carrier): prefetching the number, fetching the
 * token directly and fetching it through the carrier's own page. Each answers through the
 * listener it is given.
 */
public abstract class QuickLoginBase {

    public abstract void prefetchMobileNumber(String requestId, QuickLoginPreMobileListener listener);

    /**
     * Only this fetch takes a context and the app id, besides the request id that all three steps
     * take.
     */
    public abstract void fetchToken(Context context, String appid, String requestId, QuickLoginTokenListener listener);

    /**
     * Fetches the token through the carrier's own page and answers through the same listener type
     * as fetchToken.
     */
    public abstract void fetchTokenByUi(String requestId, QuickLoginTokenListener listener);
}
