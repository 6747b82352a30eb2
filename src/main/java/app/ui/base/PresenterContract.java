package app.ui.base;

/**
 * 基本contract模式
 */
public interface PresenterContract<V extends BaseView> {
}
