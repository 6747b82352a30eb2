package app.svga;

/**
 * Attribute array and indexes for an SVGA image view; each index constant is a position from 0 to
 * 5 in the SVGAImageView array.
 */
public final class Styleable {

	public static final int[] SVGAImageView = { 0x7f04003d, 0x7f040046,
			0x7f0400d9, 0x7f0401b0, 0x7f0402a0, 0x7f0403b2 };
	public static final int SVGAImageView_antiAlias = 0;
	public static final int SVGAImageView_autoPlay = 1;
	public static final int SVGAImageView_clearsAfterStop = 2;
	public static final int SVGAImageView_fillMode = 3;
	public static final int SVGAImageView_loopCount = 4;
	public static final int SVGAImageView_source = 5;
}
