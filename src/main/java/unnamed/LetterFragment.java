/*
 * Shows the letter page of the home pager: a greeting, the time since the stored start time, and a
 * closing line. onCreateView connects the edit button to LetterMenuListener, builds the greeting
 * and closing through refreshMessages, draws the text once and starts the tick. tickRunnable
 * recomputes the same text and posts itself again every second on handler. onPause removes the
 * pending ticks and onResume posts one again, and LetterMenuListener calls refreshMessages and
 * runs the tick directly to redraw at once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.draritix.beentogether.R;

import java.util.Calendar;

public class LetterFragment extends Fragment {

    /**
     * Runs tickRunnable on the looper of the thread that creates the fragment; LetterMenuListener
     * also uses it to remove the pending tick.
     */
    public Handler handler = new Handler();
    public TextView contentText;
    public TextView labelText;
    public ImageButton editButton;
    /**
     * Built by refreshMessages: the greeting holds the addressee, the signature line and the
     * been-together text, and the closing holds the writer's name.
     */
    public String greeting;
    public String signature;
    public String closing;
    /**
     * Whole seconds since the stored start time, recomputed on every tick.
     */
    public long elapsedSeconds = 0L;
    public String elapsedText = "";

    /**
     * Each run rewrites the letter when time has passed since a nonzero start time, then posts
     * itself one second later, so it keeps running until its callbacks are removed.
     */
    public Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            // The start time is in milliseconds; a start time in the future gives a negative
            // count.
            elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - AppPreferences.getInstance(getActivity()).getStartTime()) / 1000;

            // A zero start time or a count that is not positive leaves the text as it was.
            if ((elapsedSeconds > 0) && (AppPreferences.getInstance(getActivity()).getStartTime() != 0)) {

                elapsedText = "";

                // Break the elapsed days into years, 30-day months, weeks and days
                long totalSeconds = elapsedSeconds;
                // The cast applies to totalSeconds before the division. The days are split with
                // 365-day years and 30-day months: 100000000 seconds give 1157 days, then 3 years
                // with 62 days left, then 2 months with 2 days left, 0 weeks and 2 days.
                long tempDays = (int) totalSeconds / 86400;
                long years = tempDays / 365;
                long rest = tempDays % 365;
                long months = rest / 30;
                rest = rest % 30;
                long weeks = rest / 7;
                rest = rest % 7;
                long days = rest;
                // Hours and minutes are the remainders within the current day and hour: 100000000
                // seconds give 27777 hours, which is 9 after % 24, and 1666666 minutes, which is
                // 46 after % 60, with 40 seconds.
                long hours = elapsedSeconds / 3600;
                if (hours > 23) {
                    hours = hours % 24;
                }
                long minutes = elapsedSeconds / 60;
                if (minutes > 59) {
                    minutes = minutes % 60;
                }
                long seconds = elapsedSeconds % 60;

                // Parts that are zero are left out for years, months, weeks and days, while hours,
                // minutes and seconds are always written; every part but the seconds ends in a
                // comma.
                if (years != 0) {
                    elapsedText += String.valueOf(years) + " " + getString(R.string.year) + ",";
                }
                if (months != 0) {
                    elapsedText += String.valueOf(months) + " " + getString(R.string.month) + ",";
                }
                if (weeks != 0) {
                    elapsedText += String.valueOf(weeks) + " " + getString(R.string.week) + ",";
                }
                if (days != 0) {
                    elapsedText += String.valueOf(days) + " " + getString(R.string.day) + ",";
                }
                elapsedText += String.valueOf(hours) + " " + getString(R.string.hour) + "," + String.valueOf(minutes) + " " + getString(R.string.min) + "," + String.valueOf(seconds) + " " + getString(R.string.sec);

                // The elapsed text sits between the greeting, after a space, and the closing,
                // after a newline.
                contentText.setText(greeting + " " + elapsedText + "\n" + closing);
            }
            // The next tick is posted even when nothing was drawn, so the text appears once a
            // start time exists.
            scheduleTick();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_3, container, false);

        contentText = (TextView) view.findViewById(R.id.tvContent);
        labelText = (TextView) view.findViewById(R.id.tvlabel);
        editButton = (ImageButton) view.findViewById(R.id.ibEdit);
        // The edit button lists the arayLetter options; LetterMenuListener handles the choice and
        // redraws this fragment.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String[] options = getResources().getStringArray(R.array.arayLetter);
                builder.setItems(options, new LetterMenuListener(LetterFragment.this));
                builder.create().show();
            }
        });
        // Must run before the first draw, as greeting and closing are null until refreshMessages
        // sets them.
        refreshMessages();
        // The same computation as tickRunnable, so the text shows at once instead of after the
        // first one-second delay.
        elapsedSeconds = (Calendar.getInstance().getTimeInMillis() - AppPreferences.getInstance(getActivity()).getStartTime()) / 1000;

        if ((elapsedSeconds > 0) && (AppPreferences.getInstance(getActivity()).getStartTime() != 0)) {

            elapsedText = "";

            long totalSeconds = elapsedSeconds;
            long tempDays = (int) totalSeconds / 86400;
            long years = tempDays / 365;
            long rest = tempDays % 365;
            long months = rest / 30;
            rest = rest % 30;
            long weeks = rest / 7;
            rest = rest % 7;
            long days = rest;
            long hours = elapsedSeconds / 3600;
            if (hours > 23) {
                hours = hours % 24;
            }
            long minutes = elapsedSeconds / 60;
            if (minutes > 59) {
                minutes = minutes % 60;
            }
            long seconds = elapsedSeconds % 60;

            if (years != 0) {
                elapsedText += String.valueOf(years) + " " + getString(R.string.year) + ",";
            }
            if (months != 0) {
                elapsedText += String.valueOf(months) + " " + getString(R.string.month) + ",";
            }
            if (weeks != 0) {
                elapsedText += String.valueOf(weeks) + " " + getString(R.string.week) + ",";
            }
            if (days != 0) {
                elapsedText += String.valueOf(days) + " " + getString(R.string.day) + ",";
            }
            elapsedText += String.valueOf(hours) + " " + getString(R.string.hour) + "," + String.valueOf(minutes) + " " + getString(R.string.min) + "," + String.valueOf(seconds) + " " + getString(R.string.sec);

            contentText.setText(greeting + " " + elapsedText + "\n" + closing);
        }
        scheduleTick();

        // Both text views use the font whose name is stored in the preferences.
        contentText.setTypeface(Logger.getTypeface(getActivity(), AppPreferences.getInstance(getActivity()).getFont()));
        labelText.setTypeface(Logger.getTypeface(getActivity(), AppPreferences.getInstance(getActivity()).getFont()));
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // removeCallbacks drops every pending post of tickRunnable, which stops the chain while
        // the fragment is paused.
        if (handler != null) {
            handler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first tick after resuming comes one second later.
        scheduleTick();
    }

    public final void scheduleTick() {
        handler.postDelayed(tickRunnable, 1000L);
    }

    /**
     * A null or empty signature adds no line; otherwise the signature is followed by a newline.
     */
    public void refreshMessages() {
        if(AppPreferences.getInstance(getActivity()).getSignature() != null) {
            if (AppPreferences.getInstance(getActivity()).getSignature().equals("")) {
                signature = "";
            } else {
                signature = AppPreferences.getInstance(getActivity()).getSignature() + "\n";
            }
        } else {
            signature = "";
        }
        // is_sender counts as true when unset. True addresses the partner and signs with my name;
        // false swaps the two names.
        if(AppPreferences.getInstance(getActivity()).preferences.getBoolean("is_sender", true)) {
            greeting = getString(R.string.str_dear) + " " + AppPreferences.getInstance(getActivity()).getPartnerName() + ",\n" + signature + getString(R.string.str_been_together);
            closing = getString(R.string.str_end) + " " + AppPreferences.getInstance(getActivity()).getMyName();
        } else {
            greeting = getString(R.string.str_dear) + " " + AppPreferences.getInstance(getActivity()).getMyName() + ",\n" + signature + getString(R.string.str_been_together);
            closing = getString(R.string.str_end) + " " + AppPreferences.getInstance(getActivity()).getPartnerName();
        }
    }

}
