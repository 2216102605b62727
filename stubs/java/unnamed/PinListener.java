package unnamed;

/**
 * Stand-in for the PIN lock library's listener: PinLockView calls it as digits are typed.
 */
public interface PinListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
