package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Stand-in for the reactive pattern library's compound observable: every step on the view (started,
 * progress, complete, cleared) goes to the subscriber as a PatternProgressEvent.
 */
public class PatternProgressObservable {
    public final PatternLockView view;
    public final boolean emitInitialValue;

    public PatternProgressObservable(PatternLockView view, boolean emitInitialValue) {
        this.view = view;
        this.emitInitialValue = emitInitialValue;
    }

    public void subscribe(final ValueConsumer consumer) {
        if (emitInitialValue) {
            consumer.accept(new PatternProgressEvent(PatternProgressEvent.PROGRESS, view.getPattern()));
        }
        view.mPatternListeners.add(new PatternListener() {
            @Override
            public void onStarted() {
                consumer.accept(new PatternProgressEvent(PatternProgressEvent.STARTED, view.getPattern()));
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
                consumer.accept(new PatternProgressEvent(PatternProgressEvent.PROGRESS, progressPattern));
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                consumer.accept(new PatternProgressEvent(PatternProgressEvent.COMPLETE, pattern));
            }

            @Override
            public void onCleared() {
                consumer.accept(new PatternProgressEvent(PatternProgressEvent.CLEARED, view.getPattern()));
            }
        });
    }
}
