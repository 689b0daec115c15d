// Stand-in for Firestore's bundle proto BundledQuery: parent, structured query and limit type, read from "parent|query|FIRST or LAST" text here.
package proto;

import com.google.protobuf.B_2;

import java.nio.charset.StandardCharsets;

public class BundledQueryProto {
    private final String parent;
    private final String structuredQuery;
    private final LimitType limitType;

    private BundledQueryProto(String parent, String structuredQuery, LimitType limitType) {
        this.parent = parent;
        this.structuredQuery = structuredQuery;
        this.limitType = limitType;
    }

    public enum LimitType {
        FIRST, LAST
    }

    public static BundledQueryProto parseFrom(byte[] bytes) throws B_2 {
        String[] parts = bytes == null ? new String[0] : new String(bytes, StandardCharsets.UTF_8).split("\\|");
        // Here any field count other than three throws, whereas protobuf gives missing fields
        // their defaults.
        if (parts.length != 3) {
            throw new B_2("Protocol message had invalid fields");
        }
        try {
            // Unknown limit types throw here; proto3 would give UNRECOGNIZED.
            return new BundledQueryProto(parts[0], parts[1], LimitType.valueOf(parts[2]));
        } catch (IllegalArgumentException e) {
            throw new B_2("Unknown limit type " + parts[2]);
        }
    }

    public LimitType getLimitType() {
        return limitType;
    }

    public String getParent() {
        return parent;
    }

    public String getStructuredQuery() {
        return structuredQuery;
    }
}
