package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in one SharedPreferences file, one key per value. Screens read some values
 * under several names (e.g. getStartDate, getStartTime and getStartTimeMillis): those names share
 * the key. The fields preferences, prefs and sharedPreferences are the same SharedPreferences.
 */
public class AppPreferences {
    /** The font shown until another is picked; a file in assets/fonts. */
    public static final String DEFAULT_FONT = "LiberationSans-Regular.ttf";

    private static AppPreferences instance;

    public final Context context;
    public final SharedPreferences preferences;
    public final SharedPreferences prefs;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    private AppPreferences(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("been_together", Context.MODE_PRIVATE);
        prefs = preferences;
        sharedPreferences = preferences;
        editor = preferences.edit();
    }

    /** The instance of the running application; a new application (as in tests) gets a new one. */
    public static synchronized AppPreferences getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AppPreferences(application);
        }
        return instance;
    }

    // The day the couple got together, in milliseconds; 0 means not set yet.
    public long getStartDate() {
        return preferences.getLong("start_date", 0);
    }

    public long getStartTime() {
        return getStartDate();
    }

    public long getStartTimeMillis() {
        return getStartDate();
    }

    public void setStartDate(long startDate) {
        editor.putLong("start_date", startDate).commit();
    }

    /** 0 means the notification is to be rebuilt; reset when the count rule or start changes. */
    public void setLastNotificationTime(long time) {
        editor.putLong("last_notification_time", time).commit();
    }

    public void setCountStart(long time) {
        setLastNotificationTime(time);
    }

    public boolean isCountZero() {
        return preferences.getBoolean("count_zero", false);
    }

    public boolean isCountFromZero() {
        return isCountZero();
    }

    public boolean isShowNickname() {
        return preferences.getBoolean("show_nick_name", false);
    }

    public boolean isNotificationEnabled() {
        return preferences.getBoolean("notification", false);
    }

    public boolean isLockEnabled() {
        return preferences.getBoolean("is_lock", false);
    }

    public boolean isLockScreenEnabled() {
        return isLockEnabled();
    }

    public void setLockEnabled(boolean enabled) {
        editor.putBoolean("is_lock", enabled).commit();
    }

    /** 0 swipe, 1 pattern, 2 PIN. */
    public int getLockType() {
        return preferences.getInt("lock_type", 0);
    }

    public void setLockType(int type) {
        editor.putInt("lock_type", type).commit();
    }

    /** 0 English, then vi, pt, es, fr, ru, ar, ko. */
    public int getLanguage() {
        return preferences.getInt("language", 0);
    }

    public void setLanguage(int language) {
        editor.putInt("language", language).commit();
    }

    /** The font file name in assets/fonts, with ".ttf". */
    public String getFont() {
        return preferences.getString("font", DEFAULT_FONT);
    }

    public String getFontName() {
        return getFont();
    }

    public void setFont(String font) {
        editor.putString("font", font).commit();
    }

    public void setFontName(String font) {
        setFont(font);
    }

    // The background is a bundled one (an index into BackgroundResources.backgrounds) or a
    // picture of the user's (a file path); "default_background" tells which one shows.
    public boolean isDefaultBackground() {
        return preferences.getBoolean("default_background", true);
    }

    public boolean hasImage() {
        return isDefaultBackground();
    }

    public int getBackgroundIndex() {
        return preferences.getInt("background_index", 0);
    }

    public int getImageIndex() {
        return getBackgroundIndex();
    }

    public void setBackgroundIndex(int index) {
        editor.putInt("background_index", index).putBoolean("default_background", true).commit();
    }

    public String getBackgroundPath() {
        return preferences.getString("background_path", null);
    }

    public String getCustomBackgroundPath() {
        return getBackgroundPath();
    }

    public String getImagePath() {
        return getBackgroundPath();
    }

    public void setBackgroundPath(String path) {
        editor.putString("background_path", path).putBoolean("default_background", false).commit();
    }

    /** The floating-images effect: 0 none, else the row of arreffect. */
    public int getEffect() {
        return preferences.getInt("effect", 0);
    }

    public void setEffect(int effect) {
        editor.putInt("effect", effect).commit();
    }

    public boolean isBoy() {
        return preferences.getBoolean("gender_boy", true);
    }

    // The first profile (the boy's row) is the user, who signs the letter; the second the partner.
    public String getBoyName() {
        return preferences.getString("boy_name", "");
    }

    public String getMyName() {
        return getBoyName();
    }

    public String getName() {
        return getBoyName();
    }

    public void setBoyName(String name) {
        editor.putString("boy_name", name).commit();
    }

    public String getGirlName() {
        return preferences.getString("girl_name", "");
    }

    public String getPartnerName() {
        return getGirlName();
    }

    public void setGirlName(String name) {
        editor.putString("girl_name", name).commit();
    }

    public String getBoyImagePath() {
        return preferences.getString("boy_image", null);
    }

    public void setBoyImagePath(String path) {
        editor.putString("boy_image", path).commit();
    }

    public String getGirlImagePath() {
        return preferences.getString("girl_image", null);
    }

    public void setGirlImagePath(String path) {
        editor.putString("girl_image", path).commit();
    }

    /** The line the letter adds under the greeting; null or "" for none. */
    public String getSignature() {
        return preferences.getString("signature", null);
    }

    public void setSignature(String signature) {
        editor.putString("signature", signature).commit();
    }
}
