package com.tencent.imsdk.v2;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the IM SDK's custom element: the data the sender put in (UTF-8 text on the relay).
 */
public class V2TIMCustomElem {
    private final String data;

    V2TIMCustomElem(String data) {
        this.data = data;
    }

    public byte[] getData() {
        return data.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "V2TIMCustomElem{data=" + data + "}";
    }
}
