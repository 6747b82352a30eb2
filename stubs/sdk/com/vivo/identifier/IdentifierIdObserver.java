package com.vivo.identifier;

import android.database.ContentObserver;

/**
 * Stand-in for the phone maker's OAID change observer: when the id changes, it asks again.
 */
public class IdentifierIdObserver extends ContentObserver {
    private final IdentifierIdClient client;
    private final int type;
    private final String appId;

    public IdentifierIdObserver(IdentifierIdClient client, int type, String appId) {
        super(null);
        this.client = client;
        this.type = type;
        this.appId = appId;
    }

    @Override
    public void onChange(boolean selfChange) {
        if (client != null) {
            client.queryId(type, appId);
        }
    }
}
