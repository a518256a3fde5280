// Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAVideoEntity (not the vendor's code): a parsed
// animation. The stand-in parses nothing, so an entity has no frames and draws nothing.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }

    public int getFrames() {
        return 0;
    }
}
