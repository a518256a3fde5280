/*
 * Holds one shared, nullable InstanceHolder reference; being volatile, a write from one thread is
 * seen by reads on others.
 */
package app.media

class InstanceHolder {


    companion object {
        @JvmField
        @Volatile
        var instance: InstanceHolder? = null
    }


}
