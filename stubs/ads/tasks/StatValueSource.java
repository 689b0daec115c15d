// Stand-in for Google Analytics for Firebase's flag value source (invented package): one flag's value.
package ads.tasks;

public interface StatValueSource {
    Object getStatValue();
}
