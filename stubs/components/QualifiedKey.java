// Stand-in for Firebase components' Qualified: a type, optionally qualified by an annotation.
package components;

public class QualifiedKey {
    public final Class<?> type;

    public QualifiedKey(Class<?> type) {
        this.type = type;
    }
}
