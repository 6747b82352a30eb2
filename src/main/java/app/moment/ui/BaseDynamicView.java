/*
 * View contract that extends BaseView and declares no methods of its own.
 */
package app.moment.ui;

import app.ui.base.BaseView;

public interface BaseDynamicView extends BaseView {

}
