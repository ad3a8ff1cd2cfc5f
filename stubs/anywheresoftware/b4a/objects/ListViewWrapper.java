/* Stand-in for the BASIC-for-Android runtime's ListViewWrapper: a real android.widget.ListView
 * whose items are two lines of text and a bitmap, drawn after the TwoLinesAndBitmap template
 * (the positions, sizes and text styles that the code sets on its Label, SecondLabel and
 * ImageView); tapping an item raises <eventname>_itemclick(position, value). */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

import java.util.ArrayList;

/**
 * In this stub, only AddTwoLinesAndBitmap2 and Clear change the items. The runtime's ListView also
 * has AddSingleLine, AddTwoLines, GetItem, RemoveAt and Size.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    /** The item template: prototype views whose layout and style every item copies. */
    public static class TwoLinesAndBitmapLayout {
        public final LabelWrapper Label = new LabelWrapper();
        public final LabelWrapper SecondLabel = new LabelWrapper();
        public final ImageViewWrapper ImageView = new ImageViewWrapper();
        int itemHeight;

        TwoLinesAndBitmapLayout(Context c) {
            float d = c.getResources().getDisplayMetrics().density;
            itemHeight = (int) (70 * d);
            Label.setObject(new TextView(c));
            Label.getObject().setLayoutParams(new BALayout.LayoutParams((int) (60 * d), (int) (5 * d), (int) (250 * d), (int) (30 * d)));
            SecondLabel.setObject(new TextView(c));
            SecondLabel.getObject().setLayoutParams(new BALayout.LayoutParams((int) (60 * d), (int) (35 * d), (int) (250 * d), (int) (30 * d)));
            ImageView.setObject(new ImageView(c));
            ImageView.getObject().setScaleType(android.widget.ImageView.ScaleType.FIT_XY);
            ImageView.getObject().setLayoutParams(new BALayout.LayoutParams((int) (5 * d), (int) (5 * d), (int) (50 * d), (int) (50 * d)));
        }

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    private static class Item {
        CharSequence text1, text2;
        Bitmap bitmap;
        Object value;
    }

    private static class Adapter extends BaseAdapter {
        final ArrayList<Item> items = new ArrayList<Item>();
        final TwoLinesAndBitmapLayout template;

        Adapter(TwoLinesAndBitmapLayout template) {
            this.template = template;
        }

        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position).value;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            Context c = parent.getContext();
            Item it = items.get(position);
            BALayout row = new BALayout(c);
            row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, template.itemHeight));
            row.addView(copy(template.Label.getObject(), new TextView(c), it.text1));
            row.addView(copy(template.SecondLabel.getObject(), new TextView(c), it.text2));
            ImageView iv = new ImageView(c);
            iv.setScaleType(template.ImageView.getObject().getScaleType());
            iv.setImageBitmap(it.bitmap);
            iv.setLayoutParams(params(template.ImageView.getObject()));
            row.addView(iv);
            return row;
        }
    }

    private static BALayout.LayoutParams params(View proto) {
        BALayout.LayoutParams p = (BALayout.LayoutParams) proto.getLayoutParams();
        return new BALayout.LayoutParams(p.left, p.top, p.width, p.height);
    }

    private static TextView copy(TextView proto, TextView t, CharSequence text) {
        t.setLayoutParams(params(proto));
        t.setText(text);
        t.setTextColor(proto.getTextColors());
        t.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, proto.getTextSize());
        t.setTypeface(proto.getTypeface());
        t.setGravity(proto.getGravity());
        return t;
    }

    @Override
    protected View createView(Context context) {
        return new ListView(context);
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
        super.innerInitialize(ba, eventName, keepOldObject);
        getObject().setAdapter(new Adapter(new TwoLinesAndBitmapLayout(ba.context)));
        if (eventName != null && eventName.length() > 0 && ba.subExists(eventName + "_itemclick"))
            getObject().setOnItemClickListener((parent, view, position, id) ->
                    ba.raiseEvent(getObject(), eventName + "_itemclick", position, parent.getItemAtPosition(position)));
    }

    private Adapter adapter() {
        return (Adapter) getObject().getAdapter();
    }

    public TwoLinesAndBitmapLayout getTwoLinesAndBitmap() {
        return adapter().template;
    }

    public void AddTwoLinesAndBitmap2(CharSequence text1, CharSequence text2, Bitmap bitmap, Object value) {
        Item it = new Item();
        it.text1 = text1;
        it.text2 = text2;
        it.bitmap = bitmap;
        it.value = value;
        adapter().items.add(it);
        adapter().notifyDataSetChanged();
    }

    public void Clear() {
        adapter().items.clear();
        adapter().notifyDataSetChanged();
    }
}
