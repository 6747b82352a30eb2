/*
 * View type bound to VoiceRecordingPresenter; it declares nothing beyond BaseView.
 */
package app.recording;

import app.ui.base.BaseView;

public interface RecordingView extends BaseView {
}
