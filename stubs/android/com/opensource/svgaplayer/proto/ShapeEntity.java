// Stand-in for SVGAPlayer's protobuf message com.opensource.svgaplayer.proto.ShapeEntity (not the
// vendor's code): the element type of FrameEntity.shapes. The app reads none of its fields.
package com.opensource.svgaplayer.proto;

public final class ShapeEntity {
}
