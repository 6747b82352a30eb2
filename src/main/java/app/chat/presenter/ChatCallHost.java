package app.chat.presenter;

public interface ChatCallHost {
    /**
     * Receives the duration text of a call started from the chat when that call ends.
     */
    void onCallEnded(String time, int type);
}
