package app.channel;

import com.lanlelia.commonlib.network.bean.BaseResponse;

import e.d.a.a.e_2;
import e.d.a.a.k_2;
import f.a.a.d.b;
import app.util.AppHelper;

import java.util.List;

public class ChannelListConsumer implements b {

    public final ChannelManager target;

    public ChannelListConsumer(ChannelManager target) {
        this.target = target;
    }

    /**
     * A success replaces channelList with the server data and saves it under "sp_channel_list";
     * any other response falls back to AppHelper's list.
     */
    @Override
    public void accept(Object o) throws Throwable {
        BaseResponse response = (BaseResponse) o;
        if (response.isSuccess()) {
            target.channelList = (List) response.data;
            String json = e_2.d(response.data);
            k_2.b().e("sp_channel_list", json);
        } else {
            target.channelList = AppHelper.getChannelList();
        }
    }
}
