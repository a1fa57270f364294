package app.mine.listener;

import com.lanlelia.ms.ui.mine.activity.MineOrderGiftDetailActivity;

import e.d.a.a.g_2;

import f.a.a.d.b;

/**
 * 请求错误回调
 */
public class GiftDetailErrorConsumer implements b<Throwable> {

    public GiftDetailErrorConsumer(MineOrderGiftDetailActivity activity) {
    }

    @Override
    public void accept(Throwable res) throws Throwable {
        // The message is prefixed with "--". A throwable without a message gives "--null".
        g_2.b("--" + res.getMessage());
    }
}
