package app.chat.presenter;

public interface ChatCallHost {
    /**
     * Receives the selected text together with the id of its source view.
     */
    void onTextSelected(String text, int viewId);
}
