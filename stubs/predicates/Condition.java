// Stand-in for Fresco's Predicate.
package predicates;

public interface Condition {
    boolean matches(Object value);
}
