/*
 * Abstract engine contract: subclasses prepare with or without a token and report whether they are
 * initialized.
 */
package bio.upload.core;

public abstract class BioEngineBase extends BioBaseComponent {

    public abstract void prepareWithToken(String token);

    public abstract void prepare();

    abstract public boolean isInitialized();

}
