// Stand-in for React Native's UIManagerType: the bridge's (1) or Fabric's (2) UI manager.
package uitypes;

public final class UIManagerKind {
    public static final UIManagerKind DEFAULT = new UIManagerKind(1);
    public static final UIManagerKind FABRIC = new UIManagerKind(2);
    public static final UIManagerKind[] $VALUES = {DEFAULT, FABRIC};

    public final int value;

    private UIManagerKind(int value) {
        this.value = value;
    }
}
