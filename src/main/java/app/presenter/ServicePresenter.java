/*
 * Presenter bound to HttpService views; it adds nothing to what BasePresenter provides.
 */
package app.presenter;

import app.ui.base.BasePresenter;

public class ServicePresenter extends BasePresenter<HttpService> {



}
