// Stand-in for the measurement SDK's conditional user property parcel.
package ads.tasks;

public class PropertyRecord {
    public String packageName;
    public Attribute attribute;

    public static final class Attribute {
        public String name;
        public Object value;

        public Object getValue() {
            return value;
        }
    }
}
