package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Stand-in for the reactive pattern library's complete observable: each finished pattern on the
 * view goes to the subscriber as a PatternDotEvent.
 */
public class PatternDotObservable {
    public final PatternLockView view;
    public final boolean emitInitialValue;

    public PatternDotObservable(PatternLockView view, boolean emitInitialValue) {
        this.view = view;
        this.emitInitialValue = emitInitialValue;
    }

    public void subscribe(final ValueConsumer consumer) {
        if (emitInitialValue) {
            consumer.accept(new PatternDotEvent(view.getPattern()));
        }
        view.mPatternListeners.add(new PatternListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                consumer.accept(new PatternDotEvent(pattern));
            }

            @Override
            public void onCleared() {
            }
        });
    }
}
