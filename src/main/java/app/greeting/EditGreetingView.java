/*
 * View contract the greeting presenter reports to and reads the greeting text from.
 */
package app.greeting;

import app.ui.base.BaseView;

public interface EditGreetingView extends BaseView {
    void onGreetingAdded();
    String getContent();
    void onGreetingFailed();
}
