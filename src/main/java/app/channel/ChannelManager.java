/*
 * Process-wide holder of the channel group list, reached through getInstance. Its two lists are
 * live views, not copies: assigning channelList is seen at once by both, with no change events.
 * channelGroups mirrors the whole list and reads as empty while it is null; topTwoGroups caps that
 * view at two entries.
 */
package app.channel;

import com.lanlelia.circle.bean.MsChannelDO;

import java.util.AbstractList;
import java.util.List;

/**
 * Holds the channel groups loaded at start-up (ChannelListConsumer fills channelList from the
 * server, or from the stored list on failure). topTwoGroups and channelGroups read through to the
 * current channelList: the video tab takes its channels from group 0, the discover tab from
 * group 1.
 */
public class ChannelManager {

    private static final ChannelManager INSTANCE = new ChannelManager();

    public List<MsChannelDO> channelList;

    /** All channel groups of the current channelList. */
    public final List<MsChannelDO> channelGroups = new AbstractList<MsChannelDO>() {
        @Override
        public MsChannelDO get(int index) {
            // A get while channelList is null throws NullPointerException; iteration avoids this
            // because size() is then 0.
            return channelList.get(index);
        }

        @Override
        public int size() {
            return channelList == null ? 0 : channelList.size();
        }
    };

    /** The first two channel groups of the current channelList (video and discover). */
    public final List<MsChannelDO> topTwoGroups = new AbstractList<MsChannelDO>() {
        @Override
        public MsChannelDO get(int index) {
            // Upper bound of the view: with three groups, get(2) throws here although channelList
            // holds it. A negative index passes through and channelList throws instead.
            if (index >= 2) {
                throw new IndexOutOfBoundsException("index " + index + " of 2 groups");
            }
            return channelList.get(index);
        }

        @Override
        public int size() {
            return Math.min(2, channelGroups.size());
        }
    };

    public static ChannelManager getInstance() {
        return INSTANCE;
    }
}
