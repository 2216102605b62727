package unnamed;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;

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

    public void subscribe(final Consumer<Object> consumer) {
        if (emitInitialValue) {
            emit(consumer, new PatternDotEvent(view.getPattern()));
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
                emit(consumer, new PatternDotEvent(pattern));
            }

            @Override
            public void onCleared() {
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
