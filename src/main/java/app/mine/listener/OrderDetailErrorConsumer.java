package app.mine.listener;

import com.lanlelia.ms.ui.mine.activity.MineOrderDetailActivity;

import e.d.a.a.g_2;

import f.a.a.d.b;

/**
 * 请求错误回调
 */
public class OrderDetailErrorConsumer implements b<Throwable> {

    public OrderDetailErrorConsumer(MineOrderDetailActivity activity) {
    }

    @Override
    public void accept(Throwable res) throws Throwable {
        // The message is prefixed with "--". A throwable without a message gives "--null".
        g_2.b("--" + res.getMessage());
    }
}
