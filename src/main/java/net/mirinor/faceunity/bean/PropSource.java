/*
 * Returns a new, empty list for any int; no prop beans are built.
 */
package net.mirinor.faceunity.bean;

import com.faceunity.ui.entity.PropBean;

import java.util.ArrayList;

public class PropSource {
    public static ArrayList<PropBean> buildPropBeans(int i) {
        return new ArrayList<>();
    }
}
