// Stands in for Google's ads SDK: the source of AdChoices info.
package unnamed;

public interface AdChoicesSource {
    AdChoicesInfo getInfo();
}
