/*
 * Shows how long it has been since a start time stored in AppPreferences, refreshed once a second.
 * onCreateView binds the text views, fills them once, starts the ticker and styles each text
 * through TextViewStyler. tickTask repeats the same calculation on the handler's looper and
 * reposts itself; onPause cancels pending ticks and onResume posts a new one. Elapsed time is
 * split into a clock part (hours, minutes, seconds) and a calendar part (years, months, weeks,
 * days).
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draritix.beentogether.R;

import java.text.DateFormat;
import java.util.Calendar;

public class ElapsedTimerFragment extends Fragment {
    public TextView yearText, monthText, weekText, dayText, hourText, minuteText, secondText, dateText;
    public TextView labelYearText, labelMonthText, labelWeekText, labelDayText, labelHourText, labelMinuteText, labelSecondText, headerText;
    /**
     * Bound to the looper of the thread that creates the fragment; tickTask runs there and writes
     * to the views.
     */
    public Handler handler = new Handler();
    /**
     * Whole seconds from the start time to now; integer division drops the leftover milliseconds.
     */
    public long elapsedSeconds = 0L;

    public Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(
                    AppPreferences.getInstance(getActivity()).getStartTimeMillis()
            );
            dateText.setText(
                    DateFormat.getDateInstance().format(calendar.getTime())
            );
            // A start time in the future gives a negative value, which reaches the reset branch
            // below.
            elapsedSeconds =
                    (Calendar.getInstance().getTimeInMillis() -
                            AppPreferences.getInstance(getActivity()).getStartTimeMillis())
                            / 1000L;
            // A zero start time with positive elapsed seconds matches neither branch, so the texts
            // keep what they showed before.
            if (elapsedSeconds > 0L &&
                    AppPreferences.getInstance(getActivity()).getStartTimeMillis() != 0L) {
                // Seconds within the minute. For example, 100000 elapsed seconds show 40 here,
                // then 46 minutes, 3 hours and 1 day.
                secondText.setText(elapsedSeconds % 60L + "");
                minuteText.setText(elapsedSeconds / 60L + "");
                // Total minutes are written first, then read back from the text and reduced modulo
                // 60 when above 59; 1666 becomes 46.
                if (Integer.parseInt(minuteText.getText().toString()) > 59)
                    minuteText.setText(
                            Integer.parseInt(minuteText.getText().toString()) % 60 + ""
                    );
                hourText.setText(elapsedSeconds / 3600L + "");
                // Hours are reduced modulo 24 the same way, so 27 hours show as 3 while the full
                // day goes into the day count.
                if (Integer.parseInt(hourText.getText().toString()) > 23)
                    hourText.setText(
                            Integer.parseInt(hourText.getText().toString()) % 24 + ""
                    );
                // Years, months and weeks are counted as 365, 30 and 7 days
                int totalDays = (int) elapsedSeconds / 86400;
                // For 400 days: 1 year, 35 days left, 1 month, 5 days left, 0 weeks and 5 days.
                yearText.setText(totalDays / 365 + "");
                monthText.setText(totalDays % 365 / 30 + "");
                weekText.setText(totalDays % 365 % 30 / 7 + "");
                dayText.setText(totalDays % 365 % 30 % 7 + "");
            } else if (elapsedSeconds <= 0L) {
                resetDisplay();
            }
            // Reposting at the end of each run keeps the refresh going until onPause() removes the
            // pending callback.
            scheduleTick();
        }
    };

    /**
     * Each call adds one delayed post; removeCallbacks in onPause clears every pending post of
     * tickTask.
     */
    public final void scheduleTick() {
        handler.postDelayed(tickTask, 1000L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views must be bound before the first fill below and before any tick runs, since both
        // write to these fields.
        View view = inflater.inflate(R.layout.fragment_2, container, false);

        yearText = view.findViewById(R.id.tvYear);
        monthText = view.findViewById(R.id.tvMonth);
        dayText = view.findViewById(R.id.tvDay);
        hourText = view.findViewById(R.id.tvHour);
        minuteText = view.findViewById(R.id.tvMin);
        secondText = view.findViewById(R.id.tvSecond);
        weekText = view.findViewById(R.id.tvWeek);

        labelYearText = view.findViewById(R.id.tvLabelYear);
        labelMonthText = view.findViewById(R.id.tvLabelMonth);
        labelDayText = view.findViewById(R.id.tvLabelDay);
        labelHourText = view.findViewById(R.id.tvLabelHour);
        labelMinuteText = view.findViewById(R.id.tvLabelMin);
        labelSecondText = view.findViewById(R.id.tvLabelSec);
        labelWeekText = view.findViewById(R.id.tvLabelWeek);
        headerText = view.findViewById(R.id.tvHeader);

        dateText = view.findViewById(R.id.tvDate);

        // The first fill repeats tickTask's logic so values appear at once instead of one second
        // later.
        Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(
                AppPreferences.getInstance(getActivity()).getStartTimeMillis()
        );

        dateText.setText(
                DateFormat.getDateInstance().format(calendar.getTime())
        );


        elapsedSeconds =
                (Calendar.getInstance().getTimeInMillis() -
                        AppPreferences.getInstance(getActivity()).getStartTimeMillis()) / 1000L;

        if (elapsedSeconds > 0L &&
                AppPreferences.getInstance(getActivity()).getStartTimeMillis() != 0L) {
            secondText.setText(elapsedSeconds % 60L + "");
            minuteText.setText(elapsedSeconds / 60L + "");
            if (Integer.parseInt(minuteText.getText().toString()) > 59)
                minuteText.setText(
                        Integer.parseInt(minuteText.getText().toString()) % 60 + ""
                );
            hourText.setText(elapsedSeconds / 3600L + "");
            if (Integer.parseInt(hourText.getText().toString()) > 23)
                hourText.setText(
                        Integer.parseInt(hourText.getText().toString()) % 24 + ""
                );
            int totalDays = (int) elapsedSeconds / 86400;

            yearText.setText(totalDays / 365 + "");
            monthText.setText(totalDays % 365 / 30 + "");
            weekText.setText(totalDays % 365 % 30 / 7 + "");
            dayText.setText(totalDays % 365 % 30 % 7 + "");
        } else if (elapsedSeconds <= 0L) {
            resetDisplay();
        }
        // Starts the once-a-second refresh as soon as the view exists.
        scheduleTick();

        // Counters, date, labels and header are each styled with this fragment and its activity.
        TextViewStyler.applyStyle(this, getActivity(), yearText);
        TextViewStyler.applyStyle(this, getActivity(), monthText);
        TextViewStyler.applyStyle(this, getActivity(), dayText);
        TextViewStyler.applyStyle(this, getActivity(), hourText);
        TextViewStyler.applyStyle(this, getActivity(), minuteText);
        TextViewStyler.applyStyle(this, getActivity(), secondText);
        TextViewStyler.applyStyle(this, getActivity(), weekText);

        TextViewStyler.applyStyle(this, getActivity(), dateText);

        TextViewStyler.applyStyle(this, getActivity(), labelYearText);
        TextViewStyler.applyStyle(this, getActivity(), labelMonthText);
        TextViewStyler.applyStyle(this, getActivity(), labelDayText);
        TextViewStyler.applyStyle(this, getActivity(), labelHourText);
        TextViewStyler.applyStyle(this, getActivity(), labelMinuteText);
        TextViewStyler.applyStyle(this, getActivity(), labelSecondText);
        TextViewStyler.applyStyle(this, getActivity(), labelWeekText);

        TextViewStyler.applyStyle(this, getActivity(), headerText);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the refresh while paused, so no tick touches the views until onResume posts again.
        if (handler != null) handler.removeCallbacks(tickTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleTick();
    }

    /**
     * Zeroes the seven counters only; the date, labels and header keep their text.
     */
    public final void resetDisplay() {
        yearText.setText("0");
        monthText.setText("0");
        dayText.setText("0");
        weekText.setText("0");
        hourText.setText("0");
        minuteText.setText("0");
        secondText.setText("0");
    }
}
