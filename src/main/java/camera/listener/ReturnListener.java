package camera.listener;

/**
 * The camera screen's return button.
 */
public interface ReturnListener {
    void onReturn();
}
