package com.vivo.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Stand-in for the phone maker's OAID identifier client (not served by any registry).
 * It asks the maker's identifier content provider for an id; a device without that provider
 * (every device but the maker's own, and Robolectric) is not supported and yields no id.
 */
public class IdentifierIdClient {
    private static final Uri ID_PROVIDER = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId");

    public static Context context;
    public static IdentifierIdObserver observer;
    public static String oaid;
    public static IdentifierIdClient client;

    public static synchronized IdentifierIdClient getInstance(Context ctx) {
        if (client == null) {
            context = ctx.getApplicationContext();
            client = new IdentifierIdClient();
        }
        return client;
    }

    public boolean isSupported() {
        return context.getPackageManager().resolveContentProvider(ID_PROVIDER.getAuthority(), 0) != null;
    }

    /** Type 0 is the OAID; the answer is kept in {@link #oaid}. */
    public void queryId(int type, String appId) {
        if (type != 0) {
            return;
        }
        try (Cursor cursor = context.getContentResolver().query(Uri.withAppendedPath(ID_PROVIDER, "OAID"), null, null, null, null)) {
            if (cursor != null && cursor.moveToNext()) {
                oaid = cursor.getString(cursor.getColumnIndex("value"));
            }
        } catch (RuntimeException e) {
            oaid = null;
        }
    }
}
