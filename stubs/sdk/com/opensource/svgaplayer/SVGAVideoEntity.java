package com.opensource.svgaplayer;

/**
 * Stand-in for the SVGA player's parsed animation (the player is not served by any registry). The stand-in
 * parses nothing, so an entity carries no frames.
 */
public class SVGAVideoEntity {
}
