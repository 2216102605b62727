package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Stand-in for the reactive pattern library's compound event: which step of the drawing happened
 * (type) and the dots so far.
 */
public class PatternProgressEvent {
    public static final int STARTED = 0;
    public static final int PROGRESS = 1;
    public static final int COMPLETE = 2;
    public static final int CLEARED = 3;

    public final int type;
    public final List<PatternLockView.Dot> pattern;

    public PatternProgressEvent(int type, List<PatternLockView.Dot> pattern) {
        this.type = type;
        this.pattern = pattern;
    }
}
