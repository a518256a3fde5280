package app.common.bean.step;

/**
 * One node of HorizontalStepView: its label, the text shown with it, and its state (1 reached,
 * -1 not yet).
 */
public class StepBean {
    public String name;
    public String text;
    public int state;

    public StepBean(String name, String text, int state) {
        this.name = name;
        this.text = text;
        this.state = state;
    }
}
