/*
 * Empty public class with no fields, methods or declared constructor.
 */
package net.mirinor.common.bean;

public class GsonFormatTest {}
