/*
 * Builds the day counter screen from stored preferences, then keeps it current with a Handler task
 * that reposts itself every second. onCreateView reads the color, titles, font and start date,
 * saves the current time as the start if none is stored, draws the first count and starts the
 * loop. onPause stops the loop and the receiver, and onResume starts both again. Broadcasts
 * repaint the colors or titles directly, while a date change only restarts the loop, so the next
 * tick rereads the stored date.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draritix.beentogether.R;

import java.util.Calendar;

import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Shows whole days since the stored start date in a wave view. The count refreshes once a second.
 * Broadcasts from this app, whose senders hold UPDATE_COUNT, can change the color, the titles or
 * the date.
 */
public class DayCountFragment extends Fragment {

    public WaveLoadingView waveView;
    public TextView dayCountView;
    /**
     * Start date in epoch milliseconds, as read or set in onCreateView; updateTask rereads the
     * preference and does not use this field.
     */
    public long startTime;
    public TextView topTitleView;
    public TextView bottomTitleView;
    public OnWaveClickListener listener;
    /**
     * Created with the looper of the thread that builds the fragment, so updateTask runs on that
     * thread and touches views from it.
     */
    public Handler handler = new Handler();
    /**
     * Seconds since the effective start; integer division by 86400 gives the day number that is
     * shown.
     */
    public long elapsedSeconds = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_1, container, false);

        waveView = view.findViewById(R.id.wvCount);
        // The stored color string, default #F13373, sets the border, and the wave uses the
        // AppUtils.withAlpha variant with 40; Color.parseColor throws IllegalArgumentException on
        // an unparseable string.
        String color = AppPreferences.getInstance(getActivity()).sharedPreferences.getString("color_love", "#F13373");
        String temp = AppUtils.withAlpha(color, 40);
        waveView.setWaveColor(Color.parseColor(temp));
        waveView.setBorderColor(Color.parseColor(color));
        waveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onWaveClick();
            }
        });

        topTitleView = view.findViewById(R.id.tvTopTitle);
        bottomTitleView = view.findViewById(R.id.tvBottomTitle);

        dayCountView = view.findViewById(R.id.tvDayCount);

        AppPreferences topPreferences = AppPreferences.getInstance(getActivity());
        topTitleView.setText(topPreferences.sharedPreferences.getString("top_title", topPreferences.context.getString(R.string.in_love)));
        AppPreferences bottomPreferences = AppPreferences.getInstance(getActivity());
        bottomTitleView.setText(bottomPreferences.sharedPreferences.getString("bottom_title", bottomPreferences.context.getString(R.string.days)));

        // A stored start date of 0 means none is set, so the current time becomes the start and is
        // saved.
        if (AppPreferences.getInstance(getActivity()).getStartDate() == 0) {
            startTime = Calendar.getInstance().getTimeInMillis();
            AppPreferences.getInstance(getActivity()).setStartDate(startTime);
        } else {
            startTime = AppPreferences.getInstance(getActivity()).getStartDate();
        }
        // Without count-from-zero the start is moved back one day, so 3 hours after the start
        // gives 10800 + 86400 = 97200 seconds, which is day 1; with count-from-zero the same
        // moment gives 10800 seconds, which is day 0.
        if(!AppPreferences.getInstance(getActivity()).isCountFromZero()){
            elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - (AppPreferences.getInstance(getActivity()).getStartDate() - DateUtils.DAY_IN_MILLIS)) / 1000;
        }else{
            elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - AppPreferences.getInstance(getActivity()).getStartDate()) / 1000;
        }
        // A positive count shows whole days; zero or negative, as with a start date in the future,
        // shows 0 with the wave at progress 1.
        if (elapsedSeconds > 0 && AppPreferences.getInstance(getActivity()).getStartDate() != 0) {
            dayCountView.setText(String.valueOf(elapsedSeconds / 86400));
            setDayProgress((int) (elapsedSeconds / 86400));
        } else if (elapsedSeconds <= 0) {
            dayCountView.setText("0");
            waveView.setProgressValue(1);
        }
        // The first tick comes one second later, and each tick posts the next one.
        scheduleUpdate();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_color");
        intentFilter.addAction("update_top_title");
        intentFilter.addAction("update_bottom_title");
        intentFilter.addAction("update_date");
        getActivity().registerReceiver(updateReceiver, intentFilter, "com.draritix.beentogether.permission.UPDATE_COUNT", null);

        topTitleView.setTypeface(AppUtils.loadTypeface(getActivity(), AppPreferences.getInstance(getActivity()).getFontName()));
        bottomTitleView.setTypeface(AppUtils.loadTypeface(getActivity(), AppPreferences.getInstance(getActivity()).getFontName()));
        dayCountView.setTypeface(AppUtils.loadTypeface(getActivity(), AppPreferences.getInstance(getActivity()).getFontName()));

        return view;
    }

    /**
     * Maps the day number onto a 0 to 100 progress that cycles every 100 days: 250 gives 50, 200
     * gives 100 (a full wave rather than an empty one), and only day 0 gives 0.
     */
    public void setDayProgress(int dayNumber) {
        int lastDaysWithDigit = dayNumber % 100;
        if (lastDaysWithDigit == 0) {
            if (dayNumber != 0) {
                waveView.setProgressValue(100);
            } else {
                waveView.setProgressValue(lastDaysWithDigit);
            }
        } else {
            waveView.setProgressValue(lastDaysWithDigit);
        }
    }

    /**
     * The receiver and the pending tick are stopped while paused, and onResume restores both, so
     * these two methods must stay paired.
     */
    @Override
    public void onPause() {
        super.onPause();
        getActivity().unregisterReceiver(updateReceiver);
        if (handler != null) handler.removeCallbacks(updateTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("update_color");
        intentFilter.addAction("update_top_title");
        intentFilter.addAction("update_bottom_title");
        intentFilter.addAction("update_date");
        getActivity().registerReceiver(updateReceiver, intentFilter, "com.draritix.beentogether.permission.UPDATE_COUNT", null);
        scheduleUpdate();
    }

    /**
     * On each tick the count is recomputed from the stored start date with the same rule as
     * onCreateView, and the task then reposts itself, so the loop runs until onPause removes it.
     */
    public Runnable updateTask = new Runnable() {
        @Override
        public void run() {

            if(AppPreferences.getInstance(getActivity()).isCountFromZero())
                elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - AppPreferences.getInstance(getActivity()).getStartDate()) / 1000;
            else
                elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - (AppPreferences.getInstance(getActivity()).getStartDate() - DateUtils.DAY_IN_MILLIS)) / 1000;

            if (elapsedSeconds > 0 && AppPreferences.getInstance(getActivity()).getStartDate() != 0) {
                dayCountView.setText(String.valueOf(elapsedSeconds / 86400));
                setDayProgress((int) (elapsedSeconds / 86400));
            } else if (elapsedSeconds <= 0) {
                dayCountView.setText("0");
                waveView.setProgressValue(1);
            }
            scheduleUpdate();

        }
    };

    /**
     * Each action is checked on its own and only updates views from its own extra; nothing here
     * writes preferences.
     */
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("update_color".equals(intent.getAction())) {
                String color = intent.getStringExtra("color");
                waveView.setWaveColor(Color.parseColor(AppUtils.withAlpha(color, 40)));
                waveView.setBorderColor(Color.parseColor(color));
            }
            if("update_top_title".equals(intent.getAction())){
                String toptitle = intent.getStringExtra("top_title");
                topTitleView.setText(toptitle);
            }
            if("update_bottom_title".equals(intent.getAction())){
                String bottomTitle = intent.getStringExtra("bottom_title");
                bottomTitleView.setText(bottomTitle);
            }
            // No date is read from the intent; removing the pending tick before reposting keeps
            // one tick pending instead of two.
            if("update_date".equals(intent.getAction())){
                if(handler != null) handler.removeCallbacks(updateTask);
                scheduleUpdate();
            }
        }
    };


    public final void scheduleUpdate() {
        handler.postDelayed(updateTask, 1000);
    }


    /**
     * Wave clicks reach the activity only if it implements OnWaveClickListener; otherwise listener
     * stays null and clicks are ignored.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() instanceof OnWaveClickListener) {
            listener = (OnWaveClickListener) getActivity();
        }
    }

    public interface OnWaveClickListener {
        public void onWaveClick();
    }
}
