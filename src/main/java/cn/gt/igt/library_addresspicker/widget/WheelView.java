package cn.gt.igt.library_addresspicker.widget;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import cn.gt.igt.library_addresspicker.wheelview.TextProvider;
import cn.gt.igt.library_addresspicker.wheelview.WheelFormatter;

/** One wheel of the picker: its items, shown by their text, and the item turned to. */
public class WheelView extends NumberPicker implements WheelFormatter {

    private final List<Object> items = new ArrayList<>();

    public WheelView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<?> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = formatItem(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(0);
    }

    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(getValue());
    }

    public void setCurrentItem(int position) {
        if (position >= 0 && position < items.size()) {
            setValue(position);
        }
    }

    @Override
    public String formatItem(Object item) {
        if (item == null) {
            return "";
        }
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : item.toString();
    }
}
