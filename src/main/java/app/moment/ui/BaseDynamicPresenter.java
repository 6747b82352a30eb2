/*
 * Presenter type bound to BaseDynamicView that adds no members of its own to BasePresenter.
 */
package app.moment.ui;

import app.ui.base.BasePresenter;

public class BaseDynamicPresenter extends BasePresenter<BaseDynamicView> {
}
