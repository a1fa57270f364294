package app.channel;

import e.h.a.q.b;

import java.util.HashMap;
import java.util.Map;

public final class RefererHeaders implements b {
    @Override
    public Map<String, String> a(String s) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Referer","203.0.113.10");
        return headers;
    }
}
