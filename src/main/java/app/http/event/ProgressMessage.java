/*
 * Contract for events that wrap themselves in a Message for the main-thread handler.
 */
package app.http.event;

import android.os.Message;

/**
 * An event of the HTTP layer that travels to the main thread as a {@link Message}.
 */
public interface ProgressMessage {
    Message toMessage();
}
