package zone.common;

import com.lanlelia.circle.bean.MsChannelDO;

import java.util.List;

/**
 * This empty subclass only fixes List<MsChannelDO> as the superclass's type argument.
 */
public final class ChannelListType extends e.k.b.r.a<List<MsChannelDO>> {
}
