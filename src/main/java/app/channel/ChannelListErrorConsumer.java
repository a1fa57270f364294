/*
 * Error path of the channel-list stream: whatever Throwable arrives, the target ChannelManager's
 * channelList is filled from AppHelper.getChannelList(), the same fallback used for a failed
 * response.
 */
package app.channel;

import io.reactivex.rxjava3.functions.Consumer;
import app.util.AppHelper;

public class ChannelListErrorConsumer implements Consumer {

    public final ChannelManager target;

    public ChannelListErrorConsumer(ChannelManager target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) throws Throwable {
        Throwable throwable = (Throwable) o;
        target.channelList = AppHelper.getChannelList();
    }
}
