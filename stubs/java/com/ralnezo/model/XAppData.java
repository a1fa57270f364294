package com.ralnezo.model;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the install-attribution SDK's result (com.ralnezo.model.XAppData); the SDK is not
 * served by any registry. Holds the channel code and the extra parameters of an install or a
 * wake-up; both are empty when there are none.
 */
public class XAppData {

    public final String channelCode;
    public final Map<String, String> extraData;

    /** Data with no channel and no extra parameters. */
    public XAppData() {
        this("", new HashMap<>());
    }

    public XAppData(String channelCode, Map<String, String> extraData) {
        this.channelCode = channelCode == null ? "" : channelCode;
        this.extraData = extraData == null ? new HashMap<>() : extraData;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public Map<String, String> getExtraData() {
        return extraData;
    }
}
