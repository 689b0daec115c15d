// Stand-in for Firebase components' ComponentContainer: hands out components by type.
package components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
