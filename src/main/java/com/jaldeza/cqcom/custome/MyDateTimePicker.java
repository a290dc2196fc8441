/*
 * Shows a dialog of wheel pickers for year, month, day, hour and minute, and passes the chosen
 * values to an OnDatePickedListener as a JSONObject when the save view is tapped. The Builder
 * collects the listener, the cancelable flag, an upper year and a minute offset, and newInstance
 * copies them into the fragment. onCreateView wires the buttons and wheels, then initView fills
 * the wheels. The init methods cascade: initMonth rebuilds days, initDay rebuilds hours and
 * initHour rebuilds minutes, so changing a higher wheel resets the ones below it. When the
 * selected date so far matches the current date, each lower wheel starts from the current value
 * instead of its minimum.
 */
package com.jaldeza.cqcom.custome;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;
import com.jaldeza.cqcom.R;
import com.jaldeza.cqcom.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Date time picker dialog based on DialogFragment, shown at the bottom of the screen.
 */
public class MyDateTimePicker extends DialogFragment {

    /**
     * Upper clamp for the year range; newInstance uses the smaller of this and the builder's
     * maxYear.
     */
    private static final int DEFAULT_MAX_YEAR = 2900;
    /**
     * Lower clamp; newInstance compares it with the current year, so the first year offered is
     * never below 1900.
     */
    private static final int DEFAULT_MIN_YEAR = 1900;

    private OnDatePickedListener listener;
    /**
     * Each list backs one wheel's adapter and is replaced, not mutated, by its init method; the
     * listeners map a wheel index back to a value through it.
     */
    private List<Integer> yearList;
    private List<Integer> monthList;
    private List<Integer> dayList;
    private List<Integer> hourList;
    private List<Integer> minuteList;
    private List<Integer> secondList;
    private boolean cancelable;
    private int maxYear;
    private int minYear;

    /**
     * Minutes added to the current time to get the earliest selectable moment; copied from
     * Builder.setMinute.
     */
    private int minMin;
    /**
     * The selected* fields are written by the wheel listeners and read again by lower-level init
     * calls to decide whether the current date's limits apply.
     */
    private int selectedMonth;
    private int selectedDay;
    private int selectedHour;
    private int selectedMinute;
    private int selectedSecond;
    private int selectedYear;


    private TextView tv_cancle; //取消
    private TextView tv_sure; //提交
    private WheelView wheelViewYear;
    private WheelView wheelViewMonth;
    private WheelView wheelViewDay;
    private WheelView wheelViewHour;
    private WheelView wheelViewMinute;
    private WheelView wheelViewSecond;

    /**
     * Collects options for MyDateTimePicker; any int that is not set stays 0.
     */
    public static class Builder {
        private boolean cancelable;
        private OnDatePickedListener listener;
        private int maxYear;
        private int minYear;
        private int minute;

        public Builder(OnDatePickedListener listener) {
            this.listener = listener;
        }

        /**
         * build uses minYear only for its range check; newInstance starts the year list from the
         * current year instead.
         */
        public Builder setYearRange(int minYear, int maxYear) {
            this.minYear = minYear;
            this.maxYear = maxYear;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        /**
         * Offset in minutes from now for the earliest selectable time; for example, 30 at 10:40
         * makes 11:10 the first choice.
         */
        public Builder setMinute(int minute) {
            this.minute = minute;
            return this;
        }


        /**
         * Throws IllegalArgumentException when minYear exceeds maxYear, before any fragment is
         * created.
         */
        public MyDateTimePicker build() {
            if (minYear > maxYear) {
                throw new IllegalArgumentException();
            }
            return newInstance(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The views with ids close and save become the cancel and confirm controls.
        View rootView = inflater.inflate(R.layout.v_select_time, container);
        tv_cancle = rootView.findViewById(R.id.close);
        tv_cancle.setOnClickListener(v -> dismiss());
        tv_sure = rootView.findViewById(R.id.save);
        tv_sure.setOnClickListener(v -> {
            try {
                JSONObject jsonObject = new JSONObject();

                // Values are read from each wheel's adapter at its current index, not taken from
                // the listener fields, so the result matches what is on screen even if no
                // item-selected callback fired.
                selectedYear = (Integer) wheelViewYear.getAdapter().getItem(wheelViewYear.getCurrentItem());

                selectedMonth = (Integer) wheelViewMonth.getAdapter().getItem(wheelViewMonth.getCurrentItem());

                selectedDay = (Integer) wheelViewDay.getAdapter().getItem(wheelViewDay.getCurrentItem());

                selectedHour = (Integer) wheelViewHour.getAdapter().getItem(wheelViewHour.getCurrentItem());

                selectedMinute = (Integer) wheelViewMinute.getAdapter().getItem(wheelViewMinute.getCurrentItem());

                jsonObject.putOpt(MyDateTimePicker.keyYear, selectedYear);
                // Values below 10 are stored as zero-padded strings and the rest as Integers, so
                // month 3 becomes "03" while month 11 stays the number 11; readers must accept
                // both types. No second is written.
                jsonObject.putOpt(MyDateTimePicker.keyMonth, selectedMonth < 10 ? 0 + "" + selectedMonth : selectedMonth);
                jsonObject.putOpt(MyDateTimePicker.keyDay, selectedDay < 10 ? 0 + "" + selectedDay : selectedDay);
                jsonObject.putOpt(MyDateTimePicker.keyHour, selectedHour < 10 ? 0 + "" + selectedHour : selectedHour);
                jsonObject.putOpt(MyDateTimePicker.keyMinute, selectedMinute < 10 ? 0 + "" + selectedMinute : selectedMinute);
                // The listener runs before dismiss; if anything in the block throws, the exception
                // is only printed and the dialog stays open.
                listener.onDatePickCompleted(jsonObject);
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        wheelViewYear = rootView.findViewById(R.id.wv_year);
        wheelViewMonth = rootView.findViewById(R.id.wv_month);
        wheelViewDay = rootView.findViewById(R.id.wv_day);
        wheelViewHour = rootView.findViewById(R.id.wv_hour);
        wheelViewMinute = rootView.findViewById(R.id.wv_minute);
        wheelViewSecond = rootView.findViewById(R.id.wv_second);


        // Must run before the dialog content is attached for the title bar to be removed.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initView uses the wheel fields found above, so it runs only after all the findViewById
        // calls.
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing is done in onStart, once the dialog window exists: the window becomes a
        // full-width, content-high panel pinned to the bottom, with a transparent background and
        // the bottomToTopAnim animation style.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setWindowAnimations(R.style.bottomToTopAnim);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    private static MyDateTimePicker newInstance(Builder builder) {
        MyDateTimePicker picker = new MyDateTimePicker();
        // The first year is the current year, but never below 1900; builder.minYear is not read
        // here.
        picker.minYear = Math.max(Calendar.getInstance().get(Calendar.YEAR), DEFAULT_MIN_YEAR);
        // If the builder never set maxYear it is 0 here, and the year list built from it is then
        // empty.
        picker.maxYear = Math.min(builder.maxYear, DEFAULT_MAX_YEAR);
        picker.minMin = builder.minute;
        picker.cancelable = builder.cancelable;
        picker.listener = builder.listener;
        return picker;
    }

    /**
     * Computes the earliest selectable moment, builds every wheel from it, then installs listeners
     * that rebuild the lower wheels when a higher one changes.
     */
    private void initView() {
        this.setCancelable(cancelable);
        int min = Calendar.getInstance().get(Calendar.MINUTE);
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int day = Calendar.getInstance().get(Calendar.DATE);
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        int year = Calendar.getInstance().get(Calendar.YEAR);


        // When the offset crosses the hour, the time is rebuilt from epoch milliseconds so that
        // hour, day, month and year roll over; for example, 23:50 with minMin 20 gives 00:10 on
        // the next day. Otherwise only the minute changes, so 10:20 plus 30 gives 10:50.
        if (this.minMin + min >= 60) {
            long addTime = System.currentTimeMillis() + this.minMin * 60 * 1000;
            String timeFromDate = TimeUtils.getInstance().getTimeFromDate(new Date(addTime), "yyyy-MM-dd-HH-mm");
            if (timeFromDate.contains("-")) {
                String[] split = timeFromDate.split("-");
                // The parts are used only when the formatted string splits into exactly five
                // pieces; otherwise the current-time values stay.
                if (split.length == 5) {
                    year = Integer.parseInt(split[0]);
                    month = Integer.parseInt(split[1]);
                    day = Integer.parseInt(split[2]);
                    hour = Integer.parseInt(split[3]);
                    min = Integer.parseInt(split[4]);
                }
            }
        } else {
            min = min + this.minMin;
        }

        //年
        initYear(year, maxYear);
        // Order matters: each init call cascades and resets the wheels below it from today's
        // values, so the later explicit calls, made top-down, are what leave the computed day,
        // hour and minute in place.
        initMonth(month);
        initDay(year, month, day);
        initHour(hour);
        initMinute(min);

        // The same divider color is applied to every wheel.
        int color = getResources().getColor(R.color.c333333);

        selectedYear = year;
        wheelViewYear.setLabel("年");
        wheelViewYear.setTextSize(15);
        wheelViewYear.setDividerColor(color);
        wheelViewYear.setVisibility(View.VISIBLE);
        // Choosing the current year limits months to the current month and later; any other year
        // offers all twelve and reselects the previously selected month.
        wheelViewYear.setOnItemSelectedListener(index -> {
            int year1 = yearList.get(index);
            selectedYear = year1;
            if (selectedYear == Calendar.getInstance().get(Calendar.YEAR)) {
                initMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
            } else {
                initMonth(-1);
            }
        });


        //月
        selectedMonth = month;
        wheelViewMonth.setLabel("月");
        wheelViewMonth.setTextSize(15);
        wheelViewMonth.setVisibility(View.VISIBLE);
        wheelViewMonth.setDividerColor(color);
        // Days start at today only when both the year and the month are the current ones;
        // otherwise the whole month for the selected year and month is shown.
        wheelViewMonth.setOnItemSelectedListener(index -> {
            //月
            selectedMonth = monthList.get(index);

            boolean currentYear = selectedYear == Calendar.getInstance().get(Calendar.YEAR);
            boolean currentMonth = selectedMonth == (Calendar.getInstance().get(Calendar.MONTH) + 1);

            if (currentYear && currentMonth) {
                initDay(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DATE));
            } else {
                initDay(selectedYear, selectedMonth, -1);
            }

        });

        //日
        selectedDay = day;
        wheelViewDay.setLabel("日");
        wheelViewDay.setTextSize(15);
        wheelViewDay.setDividerColor(color);
        wheelViewDay.setVisibility(View.VISIBLE);
        // Hours start at the current hour only when the whole selected date is today.
        wheelViewDay.setOnItemSelectedListener(index -> {
            //日
            selectedDay = dayList.get(index);

            boolean currentYear = selectedYear == Calendar.getInstance().get(Calendar.YEAR);
            boolean currentMonth = selectedMonth == (Calendar.getInstance().get(Calendar.MONTH) + 1);
            boolean currentDay = selectedDay == Calendar.getInstance().get(Calendar.DATE);

            if (currentYear && currentMonth && currentDay) {
                initHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
            } else {
                initHour(-1);
            }
        });

        //小时
        selectedHour = hour;
        wheelViewHour.setLabel("时");
        wheelViewHour.setTextSize(15);
        wheelViewHour.setDividerColor(color);
        wheelViewHour.setVisibility(View.VISIBLE);
        // Minutes are limited only when the date and the hour are both the current ones.
        wheelViewHour.setOnItemSelectedListener(index -> {
            //小时
            selectedHour = hourList.get(index);

            boolean currentYear = selectedYear == Calendar.getInstance().get(Calendar.YEAR);
            boolean currentMonth = selectedMonth == (Calendar.getInstance().get(Calendar.MONTH) + 1);
            boolean currentDay = selectedDay == Calendar.getInstance().get(Calendar.DATE);
            boolean currentHour = selectedHour == Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            if (currentYear && currentMonth && currentDay && currentHour) {
                initMinute(Calendar.getInstance().get(Calendar.MINUTE));
            } else {
                initMinute(-1);
            }

        });

        //分钟
        selectedMinute = minuteList.get(0);
        wheelViewMinute.setLabel("分");
        wheelViewMinute.setTextSize(15);
        wheelViewMinute.setDividerColor(color);
        wheelViewMinute.setVisibility(View.VISIBLE);
        wheelViewMinute.setOnItemSelectedListener(index -> selectedMinute = minuteList.get(index));

    }

    //年的数据
    private void initYear(int minYear, int maxYear) {
        // Years run inclusive from minYear to maxYear, so 2024 to 2026 gives three entries; a
        // maxYear below minYear gives an empty list.
        yearList = new ArrayList<>();
        int size = (maxYear + 1) - minYear;
        for (int i = 0; i < size; i++) {
            yearList.add(minYear + i);
        }

        wheelViewYear.setCyclic(false);
        wheelViewYear.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return yearList.size();
            }

            @Override
            public Object getItem(int index) {
                return yearList.get(index);
            }

            @Override
            public int indexOf(Object o) {
                return yearList.indexOf(o);
            }
        });

    }

    //月的数据
    private void initMonth(int minMonth) {
        // A value of -1 means no lower bound and gives months 1 to 12; otherwise months run from
        // minMonth to 12.
        int start = 1;
        if (minMonth != -1) {
            start = minMonth;
        }

        monthList = new ArrayList<>();
        for (int i = start; i < 13; i++) {
            monthList.add(i);
        }

        wheelViewMonth.setCyclic(false);
        wheelViewMonth.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return monthList.size();
            }

            @Override
            public Object getItem(int i) {
                return monthList.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return monthList.indexOf(o);
            }
        });

        // A bounded list selects its first entry and rebuilds days from today; an unbounded one
        // reselects the previous month and rebuilds the whole month for selectedYear.
        if (minMonth != -1) {
            wheelViewMonth.setCurrentItem(0);
            initDay(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1, Calendar.getInstance().get(Calendar.DATE));
        } else {
            wheelViewMonth.setCurrentItem(monthList.indexOf(selectedMonth));
            initDay(selectedYear, selectedMonth, -1);
        }

    }

    //日的数据
    private void initDay(int dateYear, int dateMonth, int minDate) {
        // The deprecated Date constructor takes a 0-based month, so passing the 1-based month
        // builds the first day of the next month; one second earlier falls on the last day of the
        // requested month, and its "dd" is taken as the month length. For example, month 2 gives
        // March 1 minus a second, day 28 or 29, and month 12 rolls into January and gives 31.
        Date date = new Date(dateYear, dateMonth, 1, 0, 0, 0);
        Date date1 = new Date(date.getTime() - 1000);
        String timeFromDate = TimeUtils.getInstance().getTimeFromDate(date1, "dd");
        int maxDay = Integer.parseInt(timeFromDate);

        int start = 1;
        // With minDate set, days run from it to the end of the month; for example, minDate 29 in a
        // 30-day month gives 29 and 30.
        if (minDate != -1) {
            start = minDate;
        }
        dayList = new ArrayList<>();
        for (int i = start; i < maxDay + 1; i++) {
            dayList.add(i);
        }

        wheelViewDay.setCyclic(false);
        wheelViewDay.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return dayList.size();
            }

            @Override
            public Object getItem(int i) {
                return dayList.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return dayList.indexOf(o);
            }
        });


        // A bounded day list means today is its first entry, so hours are bounded by the current
        // hour; otherwise all 24 hours are offered.
        if (minDate != -1) {
            wheelViewDay.setCurrentItem(0);
            initHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        } else {
            initHour(-1);
        }

    }

    //============小时
    private void initHour(int minHour) {

        // A value of -1 gives hours 0 to 23; otherwise hours run from minHour to 23.
        int start = 0;
        if (minHour != -1) {
            start = minHour;
        }

        hourList = new ArrayList<>();
        for (int i = start; i < 24; i++) {
            hourList.add(i);
        }


        wheelViewHour.setCyclic(false);
        wheelViewHour.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return hourList.size();
            }

            @Override
            public Object getItem(int i) {
                return hourList.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return hourList.indexOf(o);
            }
        });

        // Same cascade as above: a bounded hour list bounds the minutes by the current minute.
        if (minHour != -1) {
            wheelViewHour.setCurrentItem(0);
            initMinute(Calendar.getInstance().get(Calendar.MINUTE));
        } else {
            initMinute(-1);
        }
    }


    //=======分钟
    private void initMinute(int minMinunte) {

        minuteList = new ArrayList<>();

        // Minutes step by 5 starting five past the bound, so they do not snap to multiples of 5:
        // 42 gives 47, 52 and 57. If that start would pass 59 the bound itself is used, so 57
        // gives just 57, and -1 gives 0, 5 … 55. A bound from 0 to 59 always yields at least one
        // entry.
        int start = 0;
        if (minMinunte != -1) {
            start = minMinunte + 5 < 60 ? minMinunte + 5 : minMinunte;
        }
        for (int i = start; i < 60; i += 5) {
            minuteList.add(i);
        }

        wheelViewMinute.setCyclic(false);
        wheelViewMinute.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return minuteList.size();
            }

            @Override
            public Object getItem(int i) {
                return minuteList.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return minuteList.indexOf(o);
            }
        });
        // Only a bounded list sets the selection here; an unbounded rebuild does not set the
        // index.
        if (minMinunte != -1) {
            wheelViewMinute.setCurrentItem(0);
        }
    }

    //=========秒

    private void initSecond(int minsecond) {

        // Seconds step by one from minsecond, or from 0 for -1, up to 59; this follows the same
        // pattern as hours but without a cascade.
        int start = 0;
        if (minsecond != -1) {
            start = minsecond;
        }
        secondList = new ArrayList<>();
        for (int i = start; i < 60; i++) {
            secondList.add(i);
        }

        wheelViewSecond.setCyclic(false);
        wheelViewSecond.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return secondList.size();
            }

            @Override
            public Object getItem(int i) {
                return secondList.get(i);
            }

            @Override
            public int indexOf(Object o) {
                return secondList.indexOf(o);
            }
        });
        if (minsecond != -1) {
            wheelViewSecond.setCurrentItem(0);
        }
    }


    /**
     * Shows the dialog through DialogFragment.show under the given tag.
     */
    public void showPicker(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }


    /**
     * Receives the picked values, keyed by the key* constants below.
     */
    public interface OnDatePickedListener {
        void onDatePickCompleted(JSONObject jsonObject);
    }

    /**
     * Keys of the JSONObject passed to the listener.
     */
    public static final String keyYear = "year";
    public static final String keyMonth = "month";
    public static final String keyDay = "day";
    public static final String keyHour = "hour";
    public static final String keyMinute = "minute";
    public static final String keySecond = "second";

}
