// Stand-in for Play services' Api: describes one client API.
package api;

public class ApiDefinition {
    public final String name;

    public ApiDefinition(String name) {
        this.name = name;
    }
}
