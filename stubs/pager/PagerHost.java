// Stand-in for react-native-pager-view's NestedScrollableHost.
package pager;

public class PagerHost {
    public boolean didSetInitialIndex;

    public void setDidSetInitialIndex(boolean value) {
        didSetInitialIndex = value;
    }
}
