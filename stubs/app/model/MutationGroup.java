// Stand-in for Firestore's MutationBatch: its mutations.
package app.model;

import java.util.List;

public class MutationGroup {
    public final List<MutationKey> mutations;

    public MutationGroup(List<MutationKey> mutations) {
        this.mutations = mutations;
    }
}
