/*
 * Handles the channel-list response of an RxJava stream. On success it stores the returned list in
 * the target ChannelManager and caches the same data as JSON in SharedPreferences under
 * "sp_channel_list". On a failed response it falls back to AppHelper.getChannelList().
 */
package app.channel;

import com.lanlelia.commonlib.network.bean.BaseResponse;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import io.reactivex.rxjava3.functions.Consumer;
import app.util.AppHelper;

import java.util.List;

public class ChannelListConsumer implements Consumer {

    public final ChannelManager target;

    public ChannelListConsumer(ChannelManager target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) throws Throwable {
        BaseResponse response = (BaseResponse) o;
        if (response.isSuccess()) {
            // The unchecked cast assumes response.data holds a List; the JSON written next is
            // built from that same object.
            target.channelList = (List) response.data;
            String json = GsonUtils.toJson(response.data);
            SPUtils.getInstance().put("sp_channel_list", json);
        } else {
            // A non-success response leaves the cache untouched and uses AppHelper's list instead.
            target.channelList = AppHelper.getChannelList();
        }
    }
}
