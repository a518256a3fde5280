// Stands in for the BR class the data binding compiler generates for package app: the ids of
// bindable properties, as the bindings' onFieldChange handlers test them (0 means all).
package app;

public class BR {
    public static final int _all = 0;
    public static final int coins = 17;
}
