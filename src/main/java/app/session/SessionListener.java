/*
 * View interface that declares nothing beyond what BaseView already provides.
 */
package app.session;

import app.ui.base.BaseView;

public interface SessionListener extends BaseView  {


}
