/* Stand-in for the BASIC-for-Android runtime's SpinnerWrapper: a real android.widget.Spinner over a
 * list of strings, drawn in the chosen text and drop-down colours; choosing an item raises
 * <eventname>_itemclick(position, value). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class SpinnerWrapper extends ViewWrapper<Spinner> {
    private static class Adapter extends ArrayAdapter<String> {
        int textColor = 0xFF000000, dropdownTextColor = 0xFF000000, dropdownBackground = 0xFFFFFFFF;
        float textSize = 16;

        Adapter(Context c) {
            super(c, android.R.layout.simple_spinner_item);
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView t = (TextView) super.getView(position, convertView, parent);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return t;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            TextView t = (TextView) super.getDropDownView(position, convertView, parent);
            t.setTextColor(dropdownTextColor);
            t.setBackgroundColor(dropdownBackground);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            return t;
        }
    }

    @Override
    protected View createView(Context context) {
        Spinner s = new Spinner(context, Spinner.MODE_DROPDOWN);
        s.setAdapter(new Adapter(context));
        return s;
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        if (eventName != null && eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                boolean first = true;

                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (first) {
                        first = false;
                        return;
                    }
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position));
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public void Add(String item) {
        adapter().add(item);
    }

    public void setTextColor(int color) {
        adapter().textColor = color;
        adapter().notifyDataSetChanged();
    }

    /** Text size of the items in sp. */
    public float getTextSize() {
        return adapter().textSize;
    }

    public void setTextSize(float size) {
        adapter().textSize = size;
        adapter().notifyDataSetChanged();
    }

    public String getSelectedItem() {
        Object o = getObject().getSelectedItem();
        return o == null ? "" : o.toString();
    }

    public void setDropdownTextColor(int color) {
        adapter().dropdownTextColor = color;
    }

    public void setDropdownBackgroundColor(int color) {
        adapter().dropdownBackground = color;
    }
}
