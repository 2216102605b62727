package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Stand-in for the reactive pattern library's complete event: the dots of a finished pattern.
 */
public class PatternDotEvent {
    public final List<PatternLockView.Dot> pattern;

    public PatternDotEvent(List<PatternLockView.Dot> pattern) {
        this.pattern = pattern;
    }
}
