/*
 * Login screen view type that adds nothing to BaseView.
 */
package app.login;

import app.ui.base.BaseView;

public interface BaseLoginView extends BaseView {

}
