/*
 * Abstract stage contract whose subclasses implement a no-argument start.
 */
package bio.upload.core;

public abstract class BioStageHandler extends BioBaseComponent {

    abstract public void start();

}
