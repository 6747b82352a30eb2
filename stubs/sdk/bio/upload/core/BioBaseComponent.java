// Stands in for the face-verification SDK's own code, which the app never held: the base of its
// components (created with a state, destroyed at the end of a verification, services looked up by type).
package bio.upload.core;

public abstract class BioBaseComponent {
    public BioServiceManager mBioServiceManager = BioServiceManager.getInstance();
    public BioState mState;

    public void onCreate(BioState state) {
        this.mState = state;
    }

    public void onDestroy() {
        this.mState = null;
    }
}
