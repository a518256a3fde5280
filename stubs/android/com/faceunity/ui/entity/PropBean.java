// Stand-in for FaceUnity UI's com.faceunity.ui.entity.PropBean (not the vendor's code): a prop item
// handed to a prop listener; the app reads none of its members.
package com.faceunity.ui.entity;

public class PropBean {
}
