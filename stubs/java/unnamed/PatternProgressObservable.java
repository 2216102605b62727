package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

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

    public void subscribe(final Consumer<Object> consumer) {
        if (emitInitialValue) {
            emit(consumer, new PatternProgressEvent(PatternProgressEvent.PROGRESS, view.getPattern()));
        }
        view.mPatternListeners.add(new PatternListener() {
            @Override
            public void onStarted() {
                emit(consumer, new PatternProgressEvent(PatternProgressEvent.STARTED, view.getPattern()));
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
                emit(consumer, new PatternProgressEvent(PatternProgressEvent.PROGRESS, progressPattern));
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                emit(consumer, new PatternProgressEvent(PatternProgressEvent.COMPLETE, pattern));
            }

            @Override
            public void onCleared() {
                emit(consumer, new PatternProgressEvent(PatternProgressEvent.CLEARED, view.getPattern()));
            }
        });
    }

    /** A consumer's exception is thrown on, as from a subscription without an error handler. */
    private static void emit(Consumer<Object> consumer, Object event) {
        try {
            consumer.accept(event);
        } catch (Exception e) {
            throw Exceptions.propagate(e);
        }
    }
}
