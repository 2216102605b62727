/*
 * Handles the option chosen from a MainActivity dialog, using the item position to pick an action.
 * Position 0 edits the start date, 1 and 2 edit the top and bottom titles, 3 opens the wallpaper
 * screen, 4 picks a color and 5 picks an effect. The date and color choices are saved to
 * AppPreferences and then announced with app broadcasts (update_date, update_color, and
 * update_notification when notifications are on). The case numbers must match the order of the
 * dialog's items, and any other position does nothing.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.draritix.beentogether.MainActivity;
import com.draritix.beentogether.R;
import com.draritix.beentogether.activity.ActivityWallpaper;

import java.util.Calendar;

public class OptionsClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public OptionsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * which is the zero-based position of the tapped item.
     */
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case 0: {
                // Seeds the picker with the stored start date so it opens on that day instead of
                // today.
                final Calendar date = Calendar.getInstance();
                date.setTimeInMillis(AppPreferences.getInstance(activity).getStartDate());
                DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.DialogTheme,new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        // Year, month and day come from the picker view rather than the callback
                        // arguments, on a Calendar that starts at the current time.
                        Calendar date = Calendar.getInstance();
                        // MONTH is zero-based, as the picker reports it.
                        date.set(Calendar.YEAR, view.getYear());
                        date.set(Calendar.MONTH, view.getMonth());
                        date.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
                        // Zeroing the time moves the picked day to midnight, e.g. 14:30:10 becomes
                        // 00:00:00.
                        date.set(Calendar.HOUR_OF_DAY, 0);
                        date.set(Calendar.MINUTE, 0);
                        date.set(Calendar.SECOND, 0);

                        // The date is stored and broadcast as epoch milliseconds of that local
                        // midnight, and the same value goes into both.
                        AppPreferences.getInstance(OptionsClickListener.this.activity).setStartDate(date.getTimeInMillis());
                        Intent intent = new Intent("update_date");
                        intent.putExtra("start_date", date.getTimeInMillis());
                        activity.sendBroadcast(intent);

                        // This runs only after the new date is saved and update_date is sent.
                        if (AppPreferences.getInstance(OptionsClickListener.this.activity).isNotificationEnabled()) {
                            AppPreferences.getInstance(OptionsClickListener.this.activity).setLastNotificationTime(0);
                            activity.sendBroadcast(new Intent("update_notification"));
                        }
                    }
                }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.show();
                break;
            }
            case 1: {
                // Cases 1 and 2 share this edit layout; only the preference key, the default
                // string and the button listeners differ.
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(view);
                EditText text = (EditText) view.findViewById(R.id.userInputDialog);
                AppPreferences preferences = AppPreferences.getInstance(activity);
                // Shows the saved top title, or the in_love string when none is stored yet.
                text.setText(preferences.prefs.getString("top_title", preferences.context.getString(R.string.in_love)));
                // Not cancelable, so back presses and outside taps do not close it; only the OK or
                // Cancel button does.
                builder.setCancelable(false);
                builder.setPositiveButton(activity.getString(R.string.ok_text), new TopTitleConfirmListener(activity, text));
                builder.setNegativeButton(activity.getString(R.string.cancel_text), new TopTitleCancelListener(activity));
                builder.create().show();
                break;
            }
            case 2: {
                View view = LayoutInflater.from(activity).inflate(R.layout.dialog_edit_text, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setView(view);
                EditText text = (EditText) view.findViewById(R.id.userInputDialog);
                AppPreferences preferences = AppPreferences.getInstance(activity);
                // Same flow as case 1, with the bottom_title key and the days string as the
                // default.
                text.setText(preferences.prefs.getString("bottom_title", preferences.context.getString(R.string.days)));
                builder.setCancelable(false);
                builder.setPositiveButton(activity.getString(R.string.ok_text), new BottomTitleConfirmListener(activity, text));
                builder.setNegativeButton(activity.getString(R.string.cancel_text), new BottomTitleCancelListener(activity));
                builder.create().show();
                break;
            }
            case 3: {
                Intent intent = new Intent(activity, ActivityWallpaper.class);
                // Request code 500 tags this launch, so MainActivity can tell its result apart
                // when the wallpaper screen returns.
                activity.startActivityForResult(intent, 500);
                break;
            }
            case 4: {
                new ColorPickerDialog(activity, new ColorPickerDialog.ColorPickerListener() {
                    @Override
                    public void onColorSelected(String color) {
                        AppPreferences preferences = AppPreferences.getInstance(activity);
                        // commit writes to storage on this thread and finishes before the
                        // broadcast below is sent.
                        preferences.editor.putString("color_love", color);
                        preferences.editor.commit();

                        Intent intent = new Intent("update_color");
                        intent.putExtra("color", color);
                        activity.sendBroadcast(intent);
                    }
                }).show();
                break;
            }
            case 5: {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                String[] effects = activity.getResources().getStringArray(R.array.arreffect);
                // The stored effect index preselects the matching entry of arreffect, so it must
                // be a valid position in that array; -1 would show no entry checked.
                int selectedEffect = AppPreferences.getInstance(activity).getEffect();
                EffectChoiceListener choiceListener = new EffectChoiceListener(activity);
                // Configures a single-choice list of effects.
                builder.setSingleChoiceItems(effects, selectedEffect, choiceListener);
                builder.setCancelable(false);
                builder.setPositiveButton(activity.getString(R.string.ok_text), new EffectConfirmListener(activity));
                builder.setNegativeButton(activity.getString(R.string.cancel_text), new EffectCancelListener(activity));
                // This is the last case, so falling out of the switch needs no break.
                builder.create().show();
            }

        }

    }
}
