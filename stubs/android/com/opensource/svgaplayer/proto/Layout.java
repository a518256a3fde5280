// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.Layout (not the vendor's
// code; only the fields this app reads).
package com.opensource.svgaplayer.proto;

public final class Layout {
    public final Float x;
    public final Float y;
    public final Float width;
    public final Float height;

    public Layout(Float x, Float y, Float width, Float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
