/*
 * Holds one enabled flag; the int constructor leaves it at false.
 */
package app.model;

public class ToggleState {
    public boolean enabled;


    public ToggleState(boolean enabled){
       this.enabled=enabled;
    }

    public ToggleState(int flag) {
    }

}
