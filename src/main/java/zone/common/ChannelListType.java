/*
 * Gson type token that carries the generic type List<MsChannelDO> for deserialization.
 */
package zone.common;

import com.lanlelia.circle.bean.MsChannelDO;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ChannelListType extends TypeToken<List<MsChannelDO>> {
}
