// Stand-in for FaceUnity's com.faceunity.core.model.prop.PropContainer (not the vendor's code; only the
// members this app calls): the props currently applied (they have no effect on the stand-in's frames).
package com.faceunity.core.model.prop;

import java.util.ArrayList;
import java.util.List;

public class PropContainer {
    private final List<Prop> props = new ArrayList<>();

    public synchronized void replaceProp(Prop oldProp, Prop newProp) {
        if (oldProp != null) {
            props.remove(oldProp);
        }
        if (newProp != null && !props.contains(newProp)) {
            props.add(newProp);
        }
    }

    public synchronized void removeAllProp() {
        props.clear();
    }

    public synchronized List<Prop> getAllProp() {
        return new ArrayList<>(props);
    }
}
