// Stands in for Google's ads SDK: a check of enum numbers.
package unnamed;

public interface EnumValueVerifier {
    boolean isValidEnumValue(int number);
}
