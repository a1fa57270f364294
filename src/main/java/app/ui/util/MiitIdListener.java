/*
 * Receives device identifiers from an IdSupplier, logs them with the support flag, and caches them
 * in SpUtils under supportMiit and the miit*ID keys. IdCallback declares no methods, so the
 * callback only acts as a switch: nothing is stored when it is null.
 */
package app.ui.util;

import android.text.TextUtils;
import android.util.Log;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import app.util.SpUtils;

public class MiitIdListener implements IIdentifierListener {

    public IdCallback callback;

    public interface IdCallback {
    }


    public MiitIdListener(IdCallback callback) {
        this.callback = callback;
    }


    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {

        String OAID = _supplier.getOAID();
        String VAID = _supplier.getVAID();
        String AAID = _supplier.getAAID();

        StringBuilder builder = new StringBuilder("support: ");
             builder.append(isSupport ? "true" : "false").append("\n")
                .append("OAID: ").append(OAID).append("\n")
                .append("VAID: ").append(VAID).append("\n")
                .append("AAID: ").append(AAID).append("\n");
        Log.e("MiitHelper", builder.toString());

        if (callback != null) {
            // Identifiers are stored only when support is reported and OAID is non-empty;
            // otherwise just supportMiit is set to 0, without touching previously stored IDs.
            if (isSupport && !TextUtils.isEmpty(OAID)) {
                SpUtils.getInstance().put("supportMiit", "1");
                SpUtils.getInstance().put("miitOAID", OAID);
                SpUtils.getInstance().put("miitVAID", VAID);
                SpUtils.getInstance().put("miitAAID", AAID);
            } else {
                SpUtils.getInstance().put("supportMiit", "0");
            }
        }
    }
}
