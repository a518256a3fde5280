/*
 * Builds the data of one animation frame from either a JSON object or a protobuf FrameEntity and
 * fills the same fields from both. Each missing value falls back to a default: alpha 0, an
 * all-zero layout, an identity matrix, no clip path and no shapes. The transform's a, b, c, d, tx
 * and ty coefficients become an android.graphics.Matrix, and each shape entry becomes a ShapeItem.
 */
package svga.parser

import android.graphics.Matrix
import com.opensource.svgaplayer.proto.FrameEntity
import org.json.JSONObject
import svga.geometry.Rect2

class FrameItem {
    var alpha = 0.0
    /**
     * Only the width and height of the layout are kept, because Rect2 drops x and y.
     */
    var layout: Rect2 = Rect2(0.0, 0.0, 0.0, 0.0)
    var matrix: Matrix = Matrix()
    var clipPath: ClipPath? = null
    var shapes: List<ShapeItem> = listOf<ShapeItem>()

    constructor(obj: JSONObject) {
        this.alpha = obj.optDouble("alpha", 0.0)
        obj.optJSONObject("layout")?.let {
            this.layout = Rect2(
                it.optDouble("x", 0.0),
                it.optDouble("y", 0.0),
                it.optDouble("width", 0.0),
                it.optDouble("height", 0.0)
            )
        }
        // Missing coefficients take identity values, so a transform with only tx 5 and ty 10
        // yields a pure translation by (5, 10).
        obj.optJSONObject("transform")?.let { transform ->
            val a = transform.optDouble("a", 1.0)
            val b = transform.optDouble("b", 0.0)
            val c = transform.optDouble("c", 0.0)
            val d = transform.optDouble("d", 1.0)
            val tx = transform.optDouble("tx", 0.0)
            val ty = transform.optDouble("ty", 0.0)
            // Affine transform laid out as a row-major 3x3 matrix
            this.matrix.setValues(floatArrayOf(
                a.toFloat(), c.toFloat(), tx.toFloat(),
                b.toFloat(), d.toFloat(), ty.toFloat(),
                0.0f, 0.0f, 1.0f
            ))
        }

        // A missing or empty clipPath string leaves clipPath null.
        val clipPathValue = obj.optString("clipPath")
        if (!clipPathValue.isNullOrEmpty()) {
            this.clipPath = ClipPath(clipPathValue)
        }

        obj.optJSONArray("shapes")?.let { shapes ->
            val list = ArrayList<ShapeItem>()
            for (i in 0 until shapes.length()) {
                // Array entries that are not objects are skipped rather than causing a failure.
                shapes.optJSONObject(i)?.let { t ->
                    list.add(ShapeItem(t))
                }
            }
            this.shapes = list.toList()
        }
    }

    constructor(obj:FrameEntity) {
        // Protobuf fields may be null, so each one falls back to the same default as in the JSON
        // path.
        this.alpha = (obj.alpha ?: 0.0).toDouble()
        obj.layout?.let { layout ->
            this.layout = Rect2((layout.x ?: 0.0).toDouble(),(layout.y ?: 0.0).toDouble(),(layout.width ?: 0.0).toDouble(),(layout.height ?: 0.0).toDouble())
        }
        obj.transform?.let { transform ->
            val a = transform.a ?: 1.0F
            val b = transform.b ?: 0.0F
            val c = transform.c ?: 0.0F
            val d = transform.d ?: 1.0F
            val tx = transform.tx ?: 0.0F
            val ty = transform.ty ?: 0.0F
            this.matrix.setValues(floatArrayOf(
                a.toFloat(), c.toFloat(), tx.toFloat(),
                b.toFloat(), d.toFloat(), ty.toFloat(),
                0.0f, 0.0f, 1.0f
            ))
        }

        obj.clipPath.let { clipPath ->
            if (!clipPath.isNullOrEmpty()){
                this.clipPath = ClipPath(clipPath)
            }
        }

        this.shapes = obj.shapes.map {
            ShapeItem(it)
        }
    }
}
