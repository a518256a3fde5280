/*
 * LayoutInflater factory that swaps five plain widget tag names for the font subclasses so
 * inflated layouts pick up the custom typeface. Any other tag yields null, and the inflater then
 * creates that view itself.
 */
package font;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class FontViewFactory implements LayoutInflater.Factory
{

    public FontViewFactory()
    {
    }

    @Override
    public View onCreateView(String s, Context context, AttributeSet attributeset)
    {
        TextView view;
        // The match is on the exact tag string, so fully qualified tags such as
        // android.widget.TextView fall to the default case.
        switch(s)
        {
            case "TextView":
                view = new FontTextView(context, attributeset);
                break;

            case "RadioButton":
                view = new FontRadioButton(context, attributeset);
                break;

            case "CheckBox":
                view = new FontCheckBox(context, attributeset);
                break;

            case "EditText":
                view = new FontEditText(context, attributeset);
                break;

            case "Button":
                view = new FontButton(context, attributeset);
                break;

            default:
                view = null;
                break;
        }
        return view;
    }
}
