// Stand-in for Play services App Set's AppSetIdInfo.
package ids;

public class AppSetInfo {
    private final String id;
    private final int scope;

    public AppSetInfo(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }

    public String getId() {
        return id;
    }

    public int getScope() {
        return scope;
    }
}
