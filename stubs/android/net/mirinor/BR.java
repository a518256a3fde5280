// Stands in for the BR class the data binding compiler generates for package net.mirinor: the ids
// of bindable properties, as the bindings' onFieldChange handlers test them.
package net.mirinor;

public class BR {
    public static final int notify = 19;
    public static final int rangeText = 35;
}
