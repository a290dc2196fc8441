// Stand-in for Android-PickerView's OptionsPickerView: up to three linked wheels over the screen; OK hands the chosen indexes to the listener.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final FrameLayout overlay;
    private final WheelView[] wheels = new WheelView[3];
    private List<?> items1 = Collections.emptyList();
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        overlay = new FrameLayout(builder.context);
        overlay.setBackgroundColor(0x60000000);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (builder.outSideCancelable) dismiss();
        });
        LinearLayout panel = new LinearLayout(builder.context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);
        LinearLayout bar = new LinearLayout(builder.context);
        Button cancel = new Button(builder.context);
        cancel.setText(builder.cancelText);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(builder.context);
        submit.setText(builder.submitText);
        submit.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                builder.listener.onOptionsSelect(index(0), index(1), index(2), v);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        panel.addView(bar);
        LinearLayout row = new LinearLayout(builder.context);
        for (int i = 0; i < 3; i++) {
            wheels[i] = new WheelView(builder.context);
            int column = i;
            wheels[i].setOnItemSelectedListener(index -> relink(column));
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(row);
        overlay.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private int index(int column) {
        return wheels[column].getVisibility() == View.VISIBLE ? wheels[column].getCurrentItem() : 0;
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        setPicker(options1, options2, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2, List<? extends List<? extends List<?>>> options3) {
        items1 = options1 == null ? Collections.emptyList() : options1;
        items2 = options2;
        items3 = options3;
        show(wheels[0], items1);
        relink(0);
    }

    /** Refills the wheels right of column after its choice changed. */
    private void relink(int column) {
        if (column == 0) {
            show(wheels[1], items2 == null || items2.isEmpty() ? null : items2.get(Math.min(index(0), items2.size() - 1)));
        }
        if (column <= 1) {
            List<? extends List<?>> level = items3 == null || items3.isEmpty() ? null : items3.get(Math.min(index(0), items3.size() - 1));
            show(wheels[2], level == null || level.isEmpty() ? null : level.get(Math.min(index(1), level.size() - 1)));
        }
    }

    private static void show(WheelView wheel, List<?> items) {
        wheel.setVisibility(items == null ? View.GONE : View.VISIBLE);
        if (items == null) return;
        wheel.setAdapter(new WheelAdapter<Object>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public Object getItem(int index) {
                return text(items.get(index));
            }

            @Override
            public int indexOf(Object o) {
                return items.indexOf(o);
            }
        });
    }

    /** The item's getPickerViewText() where it has one, else its string form. */
    private static String text(Object item) {
        try {
            Method m = item.getClass().getMethod("getPickerViewText");
            return String.valueOf(m.invoke(item));
        } catch (ReflectiveOperationException e) {
            return String.valueOf(item);
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        wheels[0].setCurrentItem(option1);
        relink(0);
        wheels[1].setCurrentItem(option2);
        relink(1);
        wheels[2].setCurrentItem(option3);
    }

    public void show() {
        if (isShowing()) return;
        ViewGroup root = builder.decorView != null ? builder.decorView
                : ((Activity) builder.context).findViewById(android.R.id.content);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return overlay.getParent() != null;
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }
}
